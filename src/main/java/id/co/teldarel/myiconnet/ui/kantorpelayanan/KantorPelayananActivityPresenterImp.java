/*
 * Loads service offices near the map's current point. moveCamera stores the new LatLng and at once
 * calls refreshMap. refreshMap builds a GetKantorPelayananRequest with an empty search term, the
 * point's latitude and longitude as text, a limit of 15 and page 1. The request goes through the
 * Informasi repository's API service on the IO scheduler and returns on the UI scheduler, where
 * OfficeResponseCallback instances receive the outcome. Any exception while building or
 * subscribing is recorded as a non-fatal crash tagged with the user's id. getLatLng returns
 * whatever moveCamera last stored, or null before the first move.
 */
package id.co.teldarel.myiconnet.ui.kantorpelayanan;

import com.google.android.gms.maps.model.LatLng;

import app.laporan.buat.CallbackSlot;
import app.data.remote.ApiRepository;
import repository.InformasiRepository;
import repository.UserRepository;
import io.reactivex.disposables.CompositeDisposable;
import text.MessageFormatter;
import scheduler.SchedulerProvider;

import id.co.teldarel.myiconnet.data.model.api.request.GetKantorPelayananRequest;
import id.co.teldarel.myiconnet.data.model.local.KantorPelayananDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import app.office.OfficeListView;
import app.office.OfficeMapView;
import app.office.OfficeResponseCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import util.CrashReporter;

public final class KantorPelayananActivityPresenterImp extends BasePresenterImp<OfficeListView> implements OfficeMapView {
    /**
     * Written only by moveCamera and read back by getLatLng and refreshMap.
     */
    public LatLng location;
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    public final SchedulerProvider provider;
    public ArrayList<KantorPelayananDto> kantorList;

    @Inject
    public KantorPelayananActivityPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = schedulerProvider;
        this.kantorList = new ArrayList<>();
    }

    @Override
    public void refreshMap() {
        try {
            // mask 31 leaves all 5 arguments at their defaults
            GetKantorPelayananRequest getKantorPelayananRequest = new GetKantorPelayananRequest();
            getKantorPelayananRequest.setCari("");
            LatLng latLngForLatitude = this.location;
            BigDecimal longitude = null;
            // The ternary's type is BigDecimal, so String.valueOf takes the Object overload. A
            // missing location sends the text "null", and a latitude of -6.2 is sent as "-6.2".
            getKantorPelayananRequest.setLatitude(String.valueOf(latLngForLatitude == null ? null : new BigDecimal(String.valueOf(latLngForLatitude.latitude))));
            LatLng latLngForLongitude = this.location;
            if (latLngForLongitude != null) {
                longitude = new BigDecimal(String.valueOf(latLngForLongitude.longitude));
            }
            // Longitude follows the same rule: 106.8 becomes "106.8", and no location gives
            // "null".
            getKantorPelayananRequest.setLongitude(String.valueOf(longitude));
            // refreshMap always requests page 1 with a limit of 15, so at most the first 15
            // offices come back for each position.
            getKantorPelayananRequest.setLimit("15");
            getKantorPelayananRequest.setPageIn("1");
            CompositeDisposable disposables = this.disposables;
            InformasiRepository repository = this.informasiRepository;
            // Null repositories throw here and are reported by the catch block rather than
            // propagated.
            Objects.requireNonNull(repository);
            ApiRepository apiRepository = repository.apiRepository;
            Objects.requireNonNull(apiRepository);
            // Subscribe and finally use the shared CallbackSlot hooks. OfficeResponseCallback 0
            // takes the response and 1 takes the error.
            disposables.add(apiRepository.apiService.getKantorPelayanan(getKantorPelayananRequest).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).doOnSubscribe(CallbackSlot.ON_SUBSCRIBE).doFinally(CallbackSlot.ON_FINALLY).subscribe(new OfficeResponseCallback(this, 0), new OfficeResponseCallback(this, 1)));
        } catch (Exception e) {
            // getUser may return null, in which case the id argument in the message is null.
            UserDto user = this.userRepository.getUser();
            Exception exception = new Exception(MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", user == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
            CrashReporter crashReporter = new CrashReporter();
            UserDto reportUser = this.userRepository.getUser();
            crashReporter.recordNonFatal(exception, MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", reportUser == null ? null : reportUser.getIdPengguna(), ", ", e.getMessage()));
        }
    }

    @Override
    public LatLng getLatLng() {
        return this.location;
    }

    @Override
    public void moveCamera(LatLng latLng) {
        this.location = latLng;
        // Each move sends a new request for the new point right away, without waiting for an
        // earlier request to finish.
        refreshMap();
    }
}
