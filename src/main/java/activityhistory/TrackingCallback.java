/*
 * Routes user actions from the history list and the activation bottom sheet back to the fragment.
 * Photo picks open a gallery popup starting at the first image, and list clicks store the chosen
 * tracking row, then ask the presenter to show its detail.
 */
package activityhistory;

import app.ui.base.BaseActivity;

import app.customer.ActivationTrackingSheet;

import app.gallery.PopupGalleryOptions;

import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;

import app.list.OnItemClickListener;

import app.resources.ImagePopupBuilder;

import java.util.ArrayList;

public final class TrackingCallback implements ActivationTrackingSheet.ActivationPhotosListener, OnItemClickListener {
    public final ActivityHistoryFragment fragment;

    @Override
    public void onPhotosSelected(ArrayList photos) {
        BaseActivity baseActivity = fragment.getBaseActivity();
        ImagePopupBuilder builder = new ImagePopupBuilder(baseActivity);
        builder.setImages(photos, 0);
        builder.themeRes = R.style.PopupGallery;
        builder.showIndicators = true;
        builder.setOptions(PopupGalleryOptions.DEFAULT);
        builder.showCounter = true;
        builder.build().show();
    }

    @Override
    public void onItemClick(int position, Object data, int clickId) {
        TrackingDashbordDto trackingDashbordDto = (TrackingDashbordDto) data;
        // Only click id 1 reacts; other click ids on a row do nothing.
        if (clickId == 1) {
            fragment.getPresenter()
                    .setSelectedTracking(trackingDashbordDto);
            // The row is stored first so showActivationTracking can later hand it to the sheet; a
            // null row sends a null type id and the ticket text "null".
            fragment.getPresenter()
                    .showTrackingDetail(fragment.getContext(),
                            trackingDashbordDto == null ? null : trackingDashbordDto.getIdJenisTracking(),
                            String.valueOf(trackingDashbordDto != null ? trackingDashbordDto.getIdTiket() : null));
        }
    }

    public TrackingCallback(ActivityHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
