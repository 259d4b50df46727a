/*
 * Gathers the report screen's callbacks from several sheets and from the photo list, and forwards
 * each one to the activity and its presenter. Picking a category resets the dependent sub-category
 * and reloads its list. The solution sheet's next and cancel actions set the form status to "1"
 * and "0". A photo-list click either deletes a photo or requests permissions before the image
 * source sheet opens. Selected photos open in a gallery popup, and a confirmed message of "1"
 * leaves the form for the master screen.
 */
package app.laporan.buat;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hjq.permissions.XXPermissions;

import app.customer.ActivationTrackingSheet;
import app.customer.FaultCategorySheet;
import app.resources.ImagePopupBuilder;
import app.list.OnItemClickListener;
import app.gallery.PopupGalleryOptions;
import app.sheet.MessageBottomSheet;
import app.sheet.SolutionBottomSheet;
import id.co.teldarel.myiconnet.data.model.local.KategoriGangguanDto;
import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import id.co.teldarel.myiconnet.util.widget.InputDropdown;
import id.co.iconpln.icrm.customer.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class LaporanFormListener implements OnItemClickListener, FaultCategorySheet.FaultCategoryListener, MessageBottomSheet.MessageConfirmListener, SolutionBottomSheet.SolutionActionListener, ActivationTrackingSheet.ActivationPhotosListener {
    public final BuatLaporanActivity activity;

    @Override
    public void onMessageConfirmed(String message) {
        // Any message other than "1", including null, is ignored.
        if (Intrinsics.areEqual(message, "1")) {
            BuatLaporanActivity buatLaporanActivity = this.activity;
            MasterActivity.Companion companion = MasterActivity.Companion;
            BuatLaporanActivity buatLaporanActivity2 = this.activity;
            UserDto currentUser = buatLaporanActivity2.getPresenter().getCurrentUser();
            // Passes the current user's type, or null when no user is loaded, when building the
            // master screen intent.
            buatLaporanActivity.startActivity(companion.newIntent(buatLaporanActivity2, currentUser != null ? currentUser.getTipePengguna() : null));
            // finishAffinity closes this screen and the activities beneath it with the same
            // affinity, so pressing back cannot return to the form.
            this.activity.finishAffinity();
        }
    }

    @Override
    public void onPhotosSelected(ArrayList photos) {
        // The popup starts at index 0, closes on tap and shows a counter.
        ImagePopupBuilder imagePopupBuilder = new ImagePopupBuilder(this.activity);
        imagePopupBuilder.setImages(photos, 0);
        imagePopupBuilder.themeRes = R.style.PopupGallery;
        imagePopupBuilder.closeOnTap = true;
        imagePopupBuilder.setOptions(PopupGalleryOptions.DEFAULT);
        imagePopupBuilder.showCounter = true;
        imagePopupBuilder.build().show();
    }

    @Override
    public void onNextClicked() {
        ((LinearLayoutCompat) this.activity.findViewCached(R.id.view_komentar)).setVisibility(View.GONE);
        ((LinearLayoutCompat) this.activity.findViewCached(R.id.view_berkas)).setVisibility(View.GONE);
        // Next hides the comment and attachment sections and then stores status "1"; cancel stores
        // "0" instead.
        LaporanPresenter presenter = this.activity.getPresenter();
        presenter.setFormStatus("1");
    }

    @Override
    public void onItemClick(int position, Object item, int viewId) {
        // item must be a PhotoDto or null whatever viewId is, because the cast runs before the
        // switch.
        PhotoDto photo = (PhotoDto) item;
        // viewId 2 deletes the photo at position. viewId 1 requests storage, camera and location
        // permissions and hands position to PermissionCallback. Any other id does nothing.
        switch (viewId) {
            case 2:
                this.activity.getPresenter().deletePhoto(position);
                return;
            case 1:
                Objects.requireNonNull(this.activity);
                BuatLaporanActivity buatLaporanActivity = this.activity;
                XXPermissions permissionRequest = XXPermissions.with(buatLaporanActivity);
                permissionRequest.permission("android.permission.READ_EXTERNAL_STORAGE");
                permissionRequest.permission("android.permission.CAMERA");
                permissionRequest.permission("android.permission.ACCESS_FINE_LOCATION");
                permissionRequest.permission("android.permission.ACCESS_COARSE_LOCATION");
                permissionRequest.request(new PermissionCallback(this.activity, position));
                return;
            default:
                return;
        }
    }

    @Override
    public void onCancelClicked() {
        // Cancel locks both category fields before setting the status.
        this.activity.isKategoriLocked = true;
        this.activity.isSubKategoriLocked = true;
        LaporanPresenter presenter = this.activity.getPresenter();
        presenter.setFormStatus("0");
    }

    @Override
    public void onCategoryPicked(KategoriGangguanDto kategoriGangguanDto) {
        ((AppCompatTextView) this.activity.findViewCached(R.id.lbl_message_kategori_emtpy)).setVisibility(View.GONE);
        // The dropdown label, stored category and category id are all updated before
        // loadSubKategori runs. Afterwards the sub-category dropdown is reset to the placeholder
        // label and its id to empty, so a sub-category from the previous category cannot stay
        // selected.
        this.activity.getPresenter().setKategori(kategoriGangguanDto);
        ((InputDropdown) this.activity.findViewCached(R.id.input_kategori_dropdown)).setIctmItemDropdownValue(kategoriGangguanDto != null ? kategoriGangguanDto.getNamaKategori() : null);
        LaporanPresenter presenter = this.activity.getPresenter();
        String kategoriId = kategoriGangguanDto != null ? kategoriGangguanDto.getIdKategori() : null;
        // A null category, or one with a null id, throws NullPointerException here, after
        // setKategori has already stored the null.
        Intrinsics.checkNotNull(kategoriId);
        presenter.setKategoriId(kategoriId);
        this.activity.getPresenter().loadSubKategori(kategoriGangguanDto.getIdKategori());
        ((InputDropdown) this.activity.findViewCached(R.id.input_sub_kategori_dropdown)).setIctmItemDropdownValue(this.activity.getString(R.string.label_select_dropdown));
        this.activity.getPresenter().setSubKategoriId("");
        // The submit button is re-checked last, after the sub-category id has been cleared.
        this.activity.updateSubmitButton();
    }

    public LaporanFormListener(BuatLaporanActivity buatLaporanActivity) {
        this.activity = buatLaporanActivity;
    }
}
