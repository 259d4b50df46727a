/*
 * Builds the activation tracking and complaint report requests and returns each call's Observable
 * to the caller, who subscribes and chooses the schedulers.
 */
package repository;

import id.co.teldarel.myiconnet.data.model.api.request.ActivationRequest;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;

import io.reactivex.Observable;

import java.util.ArrayList;

import app.data.remote.ApiRepository;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import preferences.PrefModule;

/**
 * Content repository over the same ApiRepository as UserRepository. Most presenters call
 * apiRepository.apiService directly; the tracking and report calls go through here.
 */
public final class InformasiRepository {
    /**
     * Holds the apiService that both calls go to.
     */
    public final ApiRepository apiRepository;
    public final PrefModule prefModule;

    public InformasiRepository(ApiRepository apiRepository, PrefModule prefModule) {
        this.apiRepository = apiRepository;
        this.prefModule = prefModule;
    }

    public Observable<BaseResponse<DashboardDto>> getActivationTracking(ActivationRequest request) {
        // The request object is passed on unchanged.
        return apiRepository.apiService.getTrackingDashboard(request);
    }

    /**
     * Each argument is forwarded in the same order to sendLaporan: files are the multipart
     * attachments, every other field is its own text part.
     */
    public Observable<BaseResponse<DashboardDto>> updateLaporan(ArrayList<MultipartBody.Part> files, RequestBody idPengguna, RequestBody serviceId, RequestBody idJenis, RequestBody idKomplain, RequestBody telepon, RequestBody isiLaporan, RequestBody waktuGangguan, RequestBody idDeviceCondition) {
        return apiRepository.apiService.sendLaporan(files, idPengguna, serviceId, idJenis, idKomplain, telepon, isiLaporan, waktuGangguan, idDeviceCondition);
    }
}
