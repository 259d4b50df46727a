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

import ye.l_2;

/**
 * Every path is an absolute URL, and Retrofit uses an absolute path as-is, ignoring any base URL.
 * Changing a host means editing each annotation.
 */
public interface Api {
    /**
     * This login OTP request uses the auth path with LoginOtpRequest. requestOtp uses another path
     * with OtpRequest.
     */
    @POST("https://api.portal.example/auth/otp/kirim")
    l_2<BaseResponse<DashboardDto>> loginRequestOtp(@Body LoginOtpRequest request);

    @POST("https://api.portal.example/auth/login")
    l_2<BaseResponse<LoginDto>> login(@Body LoginRequest request);

    /**
     * This is one of only two calls whose payload type is not DashboardDto. It returns
     * OtpMemberDto.
     */
    @POST("https://api.portal.example/otp/terima")
    l_2<BaseResponse<OtpMemberDto>> sendOtp(@Body OtpRequest request);

    @POST("https://api.portal.example/otp/kirim")
    l_2<BaseResponse<DashboardDto>> requestOtp(@Body OtpRequest request);

    /**
     * This is the only GET, and it takes no parameters.
     */
    @GET("https://api.portal.example/bantuan/lihat")
    l_2<BaseResponse<DashboardDto>> getBantuan();

    /**
     * The logout body is an OtpRequest, the same type the OTP calls use.
     */
    @POST("https://api.portal.example/auth/logout")
    l_2<BaseResponse<DashboardDto>> logout(@Body OtpRequest request);

    @POST("https://api.portal.example/dashboard/tracking")
    l_2<BaseResponse<DashboardDto>> getTrackingDashboard(@Body ActivationRequest request);

    @POST("https://api.portal.example/dashboard/lihat")
    l_2<BaseResponse<DashboardDto>> getDashboard(@Body DashboardRequest request);

    @POST("https://api.portal.example/dashboard/produk/detail")
    l_2<BaseResponse<DashboardDto>> getTentangMyICONNET();

    @POST("https://api.portal.example/pelanggan/produk/detail")
    l_2<BaseResponse<DashboardDto>> getDetailCard(@Body ActivationRequest request);

    @POST("https://api.portal.example/pelanggan/produk/lihat")
    l_2<BaseResponse<DashboardDto>> getLayanan(@Body KomplainRincianRequest request);

    @POST("https://api.portal.example/layanan/produk/detail")
    l_2<BaseResponse<DashboardDto>> getDetailLayanan(@Body DetailLayananRequest request);

    @POST("https://api.portal.example/bantuan/pertanyaan/cari")
    l_2<BaseResponse<DashboardDto>> searchFaq(@Body FaqRequest request);

    /**
     * updateFaq, getViewFaq and searchFaq all post a FaqRequest but to different paths. Swapping
     * the annotations swaps the server action.
     */
    @POST("https://api.portal.example/bantuan/pertanyaan/feedback/update")
    l_2<BaseResponse<DashboardDto>> updateFaq(@Body FaqRequest request);

    @POST("https://api.portal.example/bantuan/pertanyaan/feedback/simpan")
    l_2<BaseResponse<DashboardDto>> getViewFaq(@Body FaqRequest request);

    @POST("https://api.portal.example/gangguan/lihat")
    l_2<BaseResponse<DashboardDto>> getGangguan(@Body GangguanRequest request);

    @POST("https://api.portal.example/rating/simpan")
    l_2<BaseResponse<DashboardDto>> saveRating(@Body RatingRequest requests);

    @Multipart
    @POST("https://cdn.portal.example/icrm-be-cdn-production/tiket/korporat/simpan")
    l_2<BaseResponse<DashboardDto>> sendLaporan(@Part ArrayList<MultipartBody.Part> profileImage,
                                                @Part("idPengguna") RequestBody idPengguna ,
                                                @Part("serviceId") RequestBody serviceId ,
                                                @Part("idJenis") RequestBody idJenis ,
                                                @Part("idKomplain") RequestBody idKomplain ,
                                                @Part("telepon") RequestBody telepon ,
                                                @Part("isiLaporan") RequestBody isiLaporan ,
                                                @Part("waktuGangguan") RequestBody waktuGangguan ,
                                                @Part("idDeviceCondition") RequestBody idDeviceCondition);

    @POST("https://api.portal.example/sbu/kp/lihat")
    l_2<BaseResponse<DashboardDto>> getKantorPelayanan(@Body GetKantorPelayananRequest request);

    /**
     * Uploads go to the cdn host, not the api host that the JSON calls use.
     */
    @Multipart
    @POST("https://cdn.portal.example/icrm-be-cdn-production/profile/myiconnet/simpan")
    l_2<BaseResponse<DashboardDto>> photoProfileSimpan(@Part MultipartBody.Part profileImage , @Part("idPengguna") RequestBody idPengguna);

    @POST("https://api.portal.example/pelanggan/rincian/tagihan")
    l_2<BaseResponse<DashboardDto>> getDetailtagihan(@Body RincianRequest rincianRequest);

    @POST("https://api.portal.example/pelanggan/tagihan/riwayat/lihat")
    l_2<BaseResponse<DashboardDto>> getRiwayattagihan(@Body RincianRequest rincianRequest);

    @POST("https://api.portal.example/promo/lihat")
    l_2<BaseResponse<DashboardDto>> getListPromo(@Body ListPromoRequest request);

    @POST("https://api.portal.example/promo/detail")
    l_2<BaseResponse<DashboardDto>> getDetailPromo(@Body NewsRequest request);

    @POST("https://api.portal.example/berita/lihat")
    l_2<BaseResponse<DashboardDto>> getListNews(@Body KomplainRincianRequest request);

    @POST("https://api.portal.example/berita/detail")
    l_2<BaseResponse<DashboardDto>> getDetailNews(@Body NewsRequest request);

    @POST("https://api.portal.example/pengguna/akun/lihat")
    l_2<BaseResponse<DashboardDto>> getAkunTerhubung(@Body GetAkunTerhubungRequest request);

    @POST("https://api.portal.example/pengguna/akun/delete")
    l_2<BaseResponse<DashboardDto>> disconnectAccount(@Body DisconnectAccountRequest request);

    @POST("https://api.portal.example/pelanggan/metode/pembayaran/detail")
    l_2<BaseResponse<DashboardDto>> getDetailMetodeBayar(@Body MetodeBayarRequest request);

    /**
     * Another POST without a body.
     */
    @POST("https://api.portal.example/pelanggan/metode/pembayaran/lihat")
    l_2<BaseResponse<DashboardDto>> getMetodePembayaram();

    @POST("https://api.portal.example/pelanggan/aktifitas/lihat")
    l_2<BaseResponse<DashboardDto>> getAktifitas(@Body AktifitasRequest request);

    @POST("https://api.portal.example/kebijakan/privasi/lihat")
    l_2<BaseResponse<DashboardDto>> getPrivasi(@Body NewsRequest request);

    @POST("https://api.portal.example/splitter/cek/lokasi")
    l_2<BaseResponse<DashboardDto>> checkCoverage(@Body CheckCoverageRequest request);

    @POST("https://api.portal.example/pengguna/telepon/simpan")
    l_2<BaseResponse<DashboardDto>> updateTelepon(@Body ActivationRequest request);

    /**
     * The part named idPengguna is bound to the parameter called RequestBody. The images follow
     * the same unnamed-part rule as sendLaporan.
     */
    @Multipart
    @POST("https://cdn.portal.example/icrm-be-cdn-production/tiket/korporat/update")
    l_2<BaseResponse<DashboardDto>> updateTiket(
            @Part ArrayList<MultipartBody.Part> profileImage,
            @Part("idPengguna") RequestBody RequestBody,
            @Part("idPelanggan") RequestBody idPelanggan,
            @Part("idTiket") RequestBody idTiket,
            @Part("isiLaporan") RequestBody isiLaporan
    );

    /**
     * Takes a TiketRequest, but the path is under gangguan, not the ticket paths.
     */
    @POST("https://api.portal.example/gangguan/kelompok/laporan/pengguna/simpan")
    l_2<BaseResponse<DashboardDto>> saveAksiKlik(
            @Body TiketRequest request
    );

    @POST("https://api.portal.example/pelanggan/tiket/lihat")
    l_2<BaseResponse<DashboardDto>> getLacakGangguan(@Body KomplainRincianRequest request);

}
