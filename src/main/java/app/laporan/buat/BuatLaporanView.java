/*
 * Lists what the presenter callbacks can show on top of FormView: a dashboard header, activation
 * tracking entries, info and error messages, a screen-wide progress indicator, a per-button
 * loading state and photos.
 */
package app.laporan.buat;

import app.ui.base.FormView;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;

import java.util.ArrayList;

public interface BuatLaporanView extends FormView{
    void showDashboard(String namaMitra, String alamat, String data1);

    void showActivationTrackings(ArrayList<ActivationTrackingDto> activationTrackings);

    void showInfo(String info);

    void showErrorMessage(String info);

    void showProgress();

    void hideProgress();

    void showButtonLoading(ButtonLoading loading);

    void hideButtonLoading(ButtonLoading loading);

    void showPhotos(ArrayList<PhotoDto> photos);

}
