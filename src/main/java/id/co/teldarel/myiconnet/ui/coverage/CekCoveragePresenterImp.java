/*
 * Asks the backend whether the point last stored on the presenter lies inside service coverage.
 * The view stores a LatLng through setLocation, and checkCoverage then turns it into a
 * "latitude,longitude" string and sends it through the Informasi repository's API service. The
 * call runs on the IO scheduler and delivers results on the UI scheduler. Subscription start,
 * completion, success and error go to CekCoverageHandler instances tagged 0 to 3, and the
 * subscription joins the base presenter's shared disposables. Any exception thrown while building
 * or subscribing is caught and recorded as a non-fatal crash carrying the user's id.
 */
package id.co.teldarel.myiconnet.ui.coverage;

import com.google.android.gms.maps.model.LatLng;

import app.data.remote.ApiRepository;
import repository.InformasiRepository;
import repository.UserRepository;
import io.reactivex.disposables.CompositeDisposable;
import text.MessageFormatter;
import scheduler.SchedulerProvider;

import id.co.teldarel.myiconnet.data.model.api.request.CheckCoverageRequest;
import id.co.teldarel.myiconnet.data.model.local.SplitterLokasiDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.ui.coverage.contract.CekCoverageHandler;
import id.co.teldarel.myiconnet.ui.coverage.contract.CekCoveragePresenter;
import id.co.teldarel.myiconnet.ui.coverage.contract.CekCoverageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import util.CrashReporter;

public final class CekCoveragePresenterImp extends BasePresenterImp<CekCoverageView> implements CekCoveragePresenter {
    /**
     * Null until setLocation is called. checkCoverage reads it on each call rather than taking the
     * point as a parameter.
     */
    public LatLng location;
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    public final SchedulerProvider provider;
    public ArrayList<SplitterLokasiDto> splitterList;
    public SplitterLokasiDto selectedSplitter;

    @Inject
    public CekCoveragePresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = schedulerProvider;
        this.splitterList = new ArrayList<>();
        // mask 16383 leaves all 14 arguments at their defaults
        this.selectedSplitter = new SplitterLokasiDto();
    }

    @Override
    public void checkCoverage() {
        try {
            CheckCoverageRequest checkCoverageRequest = new CheckCoverageRequest(null);
            LatLng latLngForLatitude = this.location;
            BigDecimal longitude = null;
            // Each coordinate goes through String.valueOf before BigDecimal, so the decimal keeps
            // the double's short printed form. For example, latitude -6.2 becomes BigDecimal -6.2
            // rather than the long binary expansion that new BigDecimal(double) would give.
            BigDecimal latitude = latLngForLatitude == null ? null : new BigDecimal(String.valueOf(latLngForLatitude.latitude));
            LatLng latLngForLongitude = this.location;
            if (latLngForLongitude != null) {
                longitude = new BigDecimal(String.valueOf(latLngForLongitude.longitude));
            }
            // Concatenation prints each decimal with toString, so the point (-6.2, 106.8) gives
            // "-6.2,106.8". With no location set, both parts are null and the text is "null,null".
            checkCoverageRequest.setLatlong(latitude + "," + longitude);
            CompositeDisposable disposables = this.disposables;
            InformasiRepository repository = this.informasiRepository;
            // A missing repository or API repository throws NullPointerException here, and the
            // catch below reports it instead of letting it reach the caller.
            Objects.requireNonNull(repository);
            ApiRepository apiRepository = repository.apiRepository;
            Objects.requireNonNull(apiRepository);
            disposables.add(apiRepository.apiService.checkCoverage(checkCoverageRequest).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(new CekCoverageHandler(this, 0)).doFinally(new CekCoverageHandler(this, 1)).subscribe(new CekCoverageHandler(this, 2), new CekCoverageHandler(this, 3)));
        } catch (Exception e) {
            // getUser may return null, in which case the id passed to the message is null.
            UserDto user = this.userRepository.getUser();
            Exception exception = new Exception(MessageFormatter.concat("checkCoverageTryCatch: ", user == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
            CrashReporter crashReporter = new CrashReporter();
            UserDto reportUser = this.userRepository.getUser();
            crashReporter.recordNonFatal(exception, MessageFormatter.concat("checkCoverageTryCatch: ", reportUser == null ? null : reportUser.getIdPengguna(), ", ", e.getMessage()));
        }
    }

    @Override
    public LatLng getLocation() {
        return this.location;
    }

    @Override
    public void setLocation(LatLng latLng) {
        // Only stores the point; no request is sent until checkCoverage is called.
        this.location = latLng;
    }
}
