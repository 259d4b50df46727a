package id.co.teldarel.myiconnet.ui.coverage.contract;

import app.ui.base.ViewAttachable;
import com.google.android.gms.maps.model.LatLng;

/**
 * Coverage check presenter: holds the chosen map point.
 */
public interface CekCoveragePresenter extends ViewAttachable<CekCoverageView> {
    void checkCoverage();

    LatLng getLocation();

    void setLocation(LatLng latLng);
}
