/*
 * Contract that the report form's listeners use to hold form state and to start loading, draft
 * saving and submission. Form state covers categories, sub-categories, the description, photo
 * slots and the form status. A BuatLaporanView is attached through ViewAttachable. The listeners
 * write values through the setters and then call the activity's updateSubmitButton.
 */
package app.laporan.buat;

import android.content.Context;

import app.ui.base.ViewAttachable;
import id.co.teldarel.myiconnet.data.model.local.KategoriGangguanDto;
import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;

import java.util.ArrayList;

public interface LaporanPresenter extends ViewAttachable<BuatLaporanView> {

    public void clearForm();

    public void deletePhoto(int position);

    public UserDto getCurrentUser();

    public String getIdKondisi();

    public void setSubKategori(KategoriGangguanDto kategori);

    public ArrayList<KategoriGangguanDto> getKategoriList();

    public String getIdKelompok();

    public KategoriGangguanDto getSelectedSubKategori();

    public int getPhotoPosition();

    public void submit(String useCase, ButtonLoading mSubmitButton);

    public void loadInitialData();

    public void openDocument(Context context, String doc, String dir);

    public ArrayList getPhotoList();

    public void setSubKategoriId(String subKategoriId);

    public void setDeskripsi(String deskripsi);

    public void bindSubmitButton(ButtonLoading mSubmitButton);

    /**
     * Set to "1" by the solution sheet's next action and to "0" by its cancel action.
     */
    public void setFormStatus(String value);

    public KategoriGangguanDto getSelectedKategori();

    /**
     * The photo position acts as a shared cursor. It is set when a slot's image source is opened
     * and read again in PhotoUploadCallback, which passes it to addPhoto to choose the slot the
     * new photo fills.
     */
    public void setPhotoPosition(int initialPhotoPosition);

    public ArrayList<KategoriGangguanDto> getSubKategoriList();

    public void setKategoriId(String kategoriId);

    public void setKategori(KategoriGangguanDto kategori);

    public void addPhoto(PhotoDto photo, int position);

    public void loadSubKategori(String idKategori);

    public void saveDraft();
}
