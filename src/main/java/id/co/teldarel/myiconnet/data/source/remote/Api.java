/*
 * Retrofit service interface for the app's backend. Each method maps one HTTP call to an RxJava
 * Observable of BaseResponse, and each annotation carries an absolute URL, which Retrofit uses
 * instead of any configured base URL. Most calls post a request object as the body and read a
 * DashboardDto payload; login and OTP receipt read their own payload types. Three multipart
 * methods send files and form fields to a separate upload host. No request is sent until the
 * returned Observable is subscribed.
 */
package id.co.teldarel.myiconnet.data.source.remote;

import id.co.teldarel.myiconnet.data.model.api.request.ActivationRequest;
import id.co.teldarel.myiconnet.data.model.api.request.AktifitasRequest;
import id.co.teldarel.myiconnet.data.model.api.request.CheckCoverageRequest;
import id.co.teldarel.myiconnet.data.model.api.request.DashboardRequest;
import id.co.teldarel.myiconnet.data.model.api.request.DetailLayananRequest;
import id.co.teldarel.myiconnet.data.model.api.request.DisconnectAccountRequest;
import id.co.teldarel.myiconnet.data.model.api.request.FaqRequest;
import id.co.teldarel.myiconnet.data.model.api.request.GangguanRequest;
import id.co.teldarel.myiconnet.data.model.api.request.GetAkunTerhubungRequest;
import id.co.teldarel.myiconnet.data.model.api.request.GetKantorPelayananRequest;
import id.co.teldarel.myiconnet.data.model.api.request.KomplainRincianRequest;
import id.co.teldarel.myiconnet.data.model.api.request.ListPromoRequest;
import id.co.teldarel.myiconnet.data.model.api.request.LoginOtpRequest;
import id.co.teldarel.myiconnet.data.model.api.request.LoginRequest;
import id.co.teldarel.myiconnet.data.model.api.request.MetodeBayarRequest;
import id.co.teldarel.myiconnet.data.model.api.request.NewsRequest;
import id.co.teldarel.myiconnet.data.model.api.request.OtpRequest;
import id.co.teldarel.myiconnet.data.model.api.request.RatingRequest;
import id.co.teldarel.myiconnet.data.model.api.request.RincianRequest;
import id.co.teldarel.myiconnet.data.model.api.request.TiketRequest;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.LoginDto;
import id.co.teldarel.myiconnet.data.model.local.OtpMemberDto;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import io.reactivex.Observable;

public interface Api {
    /**
     * Starts OTP-based login and reads the shared DashboardDto wrapper in reply.
     */
    @POST("https://api.portal.example/auth/otp/kirim")
    Observable<BaseResponse<DashboardDto>> loginRequestOtp(@Body LoginOtpRequest request);

    /**
     * The only call whose payload type is LoginDto.
     */
    @POST("https://api.portal.example/auth/login")
    Observable<BaseResponse<LoginDto>> login(@Body LoginRequest request);

    /**
     * sendOtp, requestOtp and logout all take OtpRequest, but only sendOtp reads its result as
     * OtpMemberDto.
     */
    @POST("https://api.portal.example/otp/terima")
    Observable<BaseResponse<OtpMemberDto>> sendOtp(@Body OtpRequest request);

    @POST("https://api.portal.example/otp/kirim")
    Observable<BaseResponse<DashboardDto>> requestOtp(@Body OtpRequest request);

    /**
     * The only GET in this interface, and it sends neither a body nor parameters.
     */
    @GET("https://api.portal.example/bantuan/lihat")
    Observable<BaseResponse<DashboardDto>> getBantuan();

    @POST("https://api.portal.example/auth/logout")
    Observable<BaseResponse<DashboardDto>> logout(@Body OtpRequest request);

    /**
     * getTrackingDashboard, getDetailCard and updateTelepon share ActivationRequest, so a field
     * added to that type is sent to all three endpoints.
     */
    @POST("https://api.portal.example/dashboard/tracking")
    Observable<BaseResponse<DashboardDto>> getTrackingDashboard(@Body ActivationRequest request);

    @POST("https://api.portal.example/dashboard/lihat")
    Observable<BaseResponse<DashboardDto>> getDashboard(@Body DashboardRequest request);

    @POST("https://api.portal.example/dashboard/produk/detail")
    Observable<BaseResponse<DashboardDto>> getTentangMyICONNET();

    @POST("https://api.portal.example/pelanggan/produk/detail")
    Observable<BaseResponse<DashboardDto>> getDetailCard(@Body ActivationRequest request);

    /**
     * getLayanan, getListNews and getLacakGangguan all reuse KomplainRincianRequest as their body.
     */
    @POST("https://api.portal.example/pelanggan/produk/lihat")
    Observable<BaseResponse<DashboardDto>> getLayanan(@Body KomplainRincianRequest request);

    @POST("https://api.portal.example/layanan/produk/detail")
    Observable<BaseResponse<DashboardDto>> getDetailLayanan(@Body DetailLayananRequest request);

    /**
     * searchFaq, updateFaq and getViewFaq share FaqRequest, so a field added to it is sent to all
     * three endpoints.
     */
    @POST("https://api.portal.example/bantuan/pertanyaan/cari")
    Observable<BaseResponse<DashboardDto>> searchFaq(@Body FaqRequest request);

    @POST("https://api.portal.example/bantuan/pertanyaan/feedback/update")
    Observable<BaseResponse<DashboardDto>> updateFaq(@Body FaqRequest request);

    @POST("https://api.portal.example/bantuan/pertanyaan/feedback/simpan")
    Observable<BaseResponse<DashboardDto>> getViewFaq(@Body FaqRequest request);

    @POST("https://api.portal.example/gangguan/lihat")
    Observable<BaseResponse<DashboardDto>> getGangguan(@Body GangguanRequest request);

    @POST("https://api.portal.example/rating/simpan")
    Observable<BaseResponse<DashboardDto>> saveRating(@Body RatingRequest requests);

    /**
     * The unnamed list parameter adds each MultipartBody.Part as given, so every part must already
     * carry its own form name. Each named RequestBody becomes a form field with that name, and an
     * empty list sends only these text fields.
     */
    @Multipart
    @POST("https://cdn.portal.example/icrm-be-cdn-production/tiket/korporat/simpan")
    Observable<BaseResponse<DashboardDto>> sendLaporan(@Part ArrayList<MultipartBody.Part> profileImage,
                                                @Part("idPengguna") RequestBody idPengguna ,
                                                @Part("serviceId") RequestBody serviceId ,
                                                @Part("idJenis") RequestBody idJenis ,
                                                @Part("idKomplain") RequestBody idKomplain ,
                                                @Part("telepon") RequestBody telepon ,
                                                @Part("isiLaporan") RequestBody isiLaporan ,
                                                @Part("waktuGangguan") RequestBody waktuGangguan ,
                                                @Part("idDeviceCondition") RequestBody idDeviceCondition);

    @POST("https://api.portal.example/sbu/kp/lihat")
    Observable<BaseResponse<DashboardDto>> getKantorPelayanan(@Body GetKantorPelayananRequest request);

    /**
     * Sends one file part plus the user id as a multipart form.
     */
    @Multipart
    @POST("https://cdn.portal.example/icrm-be-cdn-production/profile/myiconnet/simpan")
    Observable<BaseResponse<DashboardDto>> photoProfileSimpan(@Part MultipartBody.Part profileImage , @Part("idPengguna") RequestBody idPengguna);

    /**
     * Bill detail and bill history take the same RincianRequest and differ only in endpoint.
     */
    @POST("https://api.portal.example/pelanggan/rincian/tagihan")
    Observable<BaseResponse<DashboardDto>> getDetailtagihan(@Body RincianRequest rincianRequest);

    @POST("https://api.portal.example/pelanggan/tagihan/riwayat/lihat")
    Observable<BaseResponse<DashboardDto>> getRiwayattagihan(@Body RincianRequest rincianRequest);

    @POST("https://api.portal.example/promo/lihat")
    Observable<BaseResponse<DashboardDto>> getListPromo(@Body ListPromoRequest request);

    /**
     * getDetailPromo, getDetailNews and getPrivasi share NewsRequest as their body.
     */
    @POST("https://api.portal.example/promo/detail")
    Observable<BaseResponse<DashboardDto>> getDetailPromo(@Body NewsRequest request);

    @POST("https://api.portal.example/berita/lihat")
    Observable<BaseResponse<DashboardDto>> getListNews(@Body KomplainRincianRequest request);

    @POST("https://api.portal.example/berita/detail")
    Observable<BaseResponse<DashboardDto>> getDetailNews(@Body NewsRequest request);

    @POST("https://api.portal.example/pengguna/akun/lihat")
    Observable<BaseResponse<DashboardDto>> getAkunTerhubung(@Body GetAkunTerhubungRequest request);

    @POST("https://api.portal.example/pengguna/akun/delete")
    Observable<BaseResponse<DashboardDto>> disconnectAccount(@Body DisconnectAccountRequest request);

    @POST("https://api.portal.example/pelanggan/metode/pembayaran/detail")
    Observable<BaseResponse<DashboardDto>> getDetailMetodeBayar(@Body MetodeBayarRequest request);

    /**
     * Another POST without a body, so Retrofit sends it empty.
     */
    @POST("https://api.portal.example/pelanggan/metode/pembayaran/lihat")
    Observable<BaseResponse<DashboardDto>> getMetodePembayaram();

    @POST("https://api.portal.example/pelanggan/aktifitas/lihat")
    Observable<BaseResponse<DashboardDto>> getAktifitas(@Body AktifitasRequest request);

    @POST("https://api.portal.example/kebijakan/privasi/lihat")
    Observable<BaseResponse<DashboardDto>> getPrivasi(@Body NewsRequest request);

    @POST("https://api.portal.example/splitter/cek/lokasi")
    Observable<BaseResponse<DashboardDto>> checkCoverage(@Body CheckCoverageRequest request);

    @POST("https://api.portal.example/pengguna/telepon/simpan")
    Observable<BaseResponse<DashboardDto>> updateTelepon(@Body ActivationRequest request);

    /**
     * Same multipart pattern as sendLaporan, sent to the update path with user, customer and
     * ticket ids.
     */
    @Multipart
    @POST("https://cdn.portal.example/icrm-be-cdn-production/tiket/korporat/update")
    Observable<BaseResponse<DashboardDto>> updateTiket(
            @Part ArrayList<MultipartBody.Part> profileImage,
            @Part("idPengguna") RequestBody RequestBody,
            @Part("idPelanggan") RequestBody idPelanggan,
            @Part("idTiket") RequestBody idTiket,
            @Part("isiLaporan") RequestBody isiLaporan
    );

    /**
     * Takes a TiketRequest body and returns the shared DashboardDto wrapper.
     */
    @POST("https://api.portal.example/gangguan/kelompok/laporan/pengguna/simpan")
    Observable<BaseResponse<DashboardDto>> saveAksiKlik(
            @Body TiketRequest request
    );

    /**
     * Reuses KomplainRincianRequest, like getLayanan and getListNews.
     */
    @POST("https://api.portal.example/pelanggan/tiket/lihat")
    Observable<BaseResponse<DashboardDto>> getLacakGangguan(@Body KomplainRincianRequest request);

}
