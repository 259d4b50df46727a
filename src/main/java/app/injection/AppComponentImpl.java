/*
 * Builds and holds the app's object graph. It covers the shared preference, network and database
 * providers, plus one injector per activity or fragment. That injector fills the screen's
 * presenter and, for some screens, its adapters, bottom sheets and layout managers. The
 * constructor first creates the per-screen factory fields and then chains the shared providers in
 * dependency order. Most of those providers are memoized with DoubleCheck, so one OkHttpClient,
 * both Retrofit objects, the Api and the FileApi serve every screen. activityInjectorMap returns a
 * map from screen class to factory provider. Each nested builder's create makes a screen Impl,
 * whose constructor wraps a UserRepository provider and whose inject writes the screen's fields.
 * provideContext and provideLinearLayoutManager run during injection and ask appModule anew on
 * every call.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import accountlink.AccountLinkModule;
import accountlink.AccountLinkView;
import activityhistory.ActivityHistoryFragment;
import activityhistory.ActivityHistoryModule;
import activityhistory.ActivityHistoryPresenter;
import aktifitasmember.AktifitasMemberModule;
import aktifitas.AktifitasMemberPresenter;
import aktifitasnonmember.AktifitasNonMemberModule;
import nonmember.AktifitasNonMemberPresenter;
import app.help.BantuanMemberModule;
import app.help.BantuanMemberView;
import app.help2.BantuanNonMemberModule;
import app.help2.BantuanNonMemberView;
import app.billing.BillingHistoryAdapter;
import billinghistory.RiwayatTagihanFragment;
import billinghistory.RiwayatTagihanModule;
import billinghistory.RiwayatTagihanPresenter;
import builder.AboutInjectorFactory;
import builder.ActivityHistoryInjectorFactory;
import builder.AkunTerhubungInjectorFactory;
import builder.AktifitasMemberInjectorFactory;
import builder.AktifitasNonMemberInjectorFactory;
import builder.BantuanMemberInjectorFactory;
import builder.BantuanNonMemberInjectorFactory;
import builder.BuatLaporanInjectorFactory;
import builder.CameraFragmentInjectorFactory;
import builder.CameraMainInjectorFactory;
import builder.CekCoverageInjectorFactory;
import builder.DashboardMemberInjectorFactory;
import builder.DashboardNonMemberInjectorFactory;
import builder.DetailFaqInjectorFactory;
import builder.DetailLayananProdukInjectorFactory;
import builder.DetailMetodeBayarInjectorFactory;
import builder.DetailPromoInjectorFactory;
import builder.DetailTagihanInjectorFactory;
import builder.FaqInjectorFactory;
import builder.InfoLanggananInjectorFactory;
import builder.KantorPelayananInjectorFactory;
import builder.KebijakanPrivasiInjectorFactory;
import builder.LacakKomplainInjectorFactory;
import builder.LayananDetailInjectorFactory;
import builder.LayananListInjectorFactory;
import builder.LoginInjectorFactory;
import builder.LoginPhoneInjectorFactory;
import builder.MasterInjectorFactory;
import builder.MetodePembayaranInjectorFactory;
import builder.NewsDetailInjectorFactory;
import builder.NewsInjectorFactory;
import builder.NotifikasiInjectorFactory;
import builder.OtpVerifyMemberInjectorFactory;
import builder.PersonalInjectorFactory;
import builder.PilihMetodeInjectorFactory;
import builder.ProfilMemberInjectorFactory;
import builder.ProfilNonMemberInjectorFactory;
import builder.PromoInjectorFactory;
import builder.RiwayatLaporanInjectorFactory;
import builder.RiwayatTagihanInjectorFactory;
import builder.SplashInjectorFactory;
import builder.SyaratKetentuanInjectorFactory;
import builder.TambahAkunInjectorFactory;
import builder.TentangInjectorFactory;
import builder.TentangMyIconnetInjectorFactory;
import builder.TrackingKomplainInjectorFactory;
import builder.WelcomeInjectorFactory;
import camera.callbacks.CameraPresenterModule;
import camera.callbacks.CameraView;
import cameramain.CameraMainModule;
import id.co.teldarel.myiconnet.ui.camera.contract.CameraMainPresenter;
import connectedaccount.ConnectedAccountAdapter;
import coverage.CoverageModule;
import id.co.teldarel.myiconnet.ui.coverage.contract.CekCoveragePresenter;
import app.customer.ActivationTrackingSheet;
import app.customer.CustomerIdSheet;
import app.customer.FaultCategorySheet;
import app.customer.ProductDetailSheet;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import app.dashboard.member.DashboardMemberView;
import app.dashboard.member.DashboardModule;
import app.dashboard.nonmember.NonMemberModule;
import app.dashboard.nonmember.NonMemberView;
import detailfaq.DetailFaqModule;
import faqdetail.DetailFaqPresenter;
import detaillayananproduk.DetailLayananProdukModule;
import layanandetail.DetailLayananProdukPresenter;
import detailmetodebayar.DetailMetodeBayarModule;
import detailmetode.DetailMetodeBayarPresenter;
import detailpromo.DetailPromoModule;
import promodetail.DetailPromoPresenter;
import detailtagihan.DetailTagihanModule;
import billingdetail.DetailTagihanPresenter;
import app.di.AppModule;
import app.di.AppModuleFactory;
import app.di.AppModuleHelperFactory;
import app.di.DatabaseModule;
import app.di.NetworkClientFactory;
import app.di.NetworkModule;
import app.di.NetworkModuleFactory;
import app.di.PreferenceModule;
import app.di.RepositoryModule;
import faq.FaqModule;
import faq.FaqPresenter;
import help.HelpCategoryAdapter;
import help.MostAskedAdapter;
import help.ReportAdapter;
import app.home.adapter.NewsAdapter;
import app.home.adapter.PaymentMethodAdapter;
import app.home.adapter.RatingAdapter;
import app.home.adapter.TrackingDashboardAdapter;

import id.co.teldarel.myiconnet.data.source.db.AppDatabaseSource;
import id.co.teldarel.myiconnet.data.source.remote.Api;
import id.co.teldarel.myiconnet.ui.akunterhubung.AkunTerhubungActivity;
import id.co.teldarel.myiconnet.ui.camera.CameraMainActivity;
import id.co.teldarel.myiconnet.ui.camera.fragment.CameraFragment;
import id.co.teldarel.myiconnet.ui.coverage.CekCoverageActivity;
import id.co.teldarel.myiconnet.ui.kantorpelayanan.KantorPelayananActivity;
import id.co.teldarel.myiconnet.ui.komplain.LacakKomplainActivity;
import id.co.teldarel.myiconnet.ui.komplain.detail.TrackingKomplainActivity;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivity;
import id.co.teldarel.myiconnet.ui.layanan.layananlist.LayananListActivity;
import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import id.co.teldarel.myiconnet.ui.login.phone.LoginPhoneActivity;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.ui.master.aktifitas.AktifitasMemberFragment;
import id.co.teldarel.myiconnet.ui.master.aktifitas.nonmember.AktifitasNonMemberFragment;
import id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan.detailtagihan.DetailTagihanActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.BantuanMemberFragment;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail.DetailFaqActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.riwayat.RiwayatLaporanActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.nonmember.BantuanNonMemberFragment;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberFragment;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.newacount.TambahAkunActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.NewsActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.PromoActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail.DetailPromoActivity;
import id.co.teldarel.myiconnet.ui.master.profil.ProfilMemberFragment;
import id.co.teldarel.myiconnet.ui.master.profil.about.Aboutctivity;
import id.co.teldarel.myiconnet.ui.master.profil.ketentuan.SyaratKetentuanActivity;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.InfoLanggananActivity;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.detail.DetailLayananProdukActivity;
import id.co.teldarel.myiconnet.ui.master.profil.nonmember.ProfilNonMemberFragment;
import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalActivity;
import id.co.teldarel.myiconnet.ui.master.profil.privasi.KebijakanPrivasiActivity;
import id.co.teldarel.myiconnet.ui.master.profil.tentang.TentangActivity;
import id.co.teldarel.myiconnet.ui.metode.MetodePembayaranActivity;
import id.co.teldarel.myiconnet.ui.metode.detail.DetailMetodeBayarActivity;
import id.co.teldarel.myiconnet.ui.notifikasi.NotifikasiActivity;
import id.co.teldarel.myiconnet.ui.otpmember.PilihMetodeActivity;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;
import id.co.teldarel.myiconnet.ui.splash.SplashActivity;
import id.co.teldarel.myiconnet.ui.splash.welcome.WelcomeActivity;
import id.co.teldarel.myiconnet.ui.tentangmyiconnet.TentangMyIconnetActivity;

import kebijakanprivasi.KebijakanPrivasiModule;
import privacy.KebijakanPrivasiPresenter;
import activation.ActivationTrackingAdapter;
import id.co.teldarel.myiconnet.ui.komplain.adapter.LacakKomplainAdapter;
import lacakkomplain.LacakKomplainModule;
import id.co.teldarel.myiconnet.ui.komplain.contract.LacakKomplainPresenter;
import app.ui.langganan.LanggananModule;
import app.ui.langganan.LanggananPresenter;
import app.ui.langganan.adapter.LanggananAdapter;
import app.laporan.buat.LaporanModule;
import app.laporan.buat.LaporanPresenter;
import ui.detail.LayananDetailModule;
import ui.detail.LayananDetailPresenter;
import layanan.list.LayananListModule;
import layanan.list.LayananListView;
import app.login.LoginModule;
import app.login.LoginPresenter;
import loginphone.LoginPhoneModule;
import loginphone.LoginPhonePresenter;
import master.MasterModule;
import master.MasterPresenter;
import news.NewsModule;
import newsfeed.NewsPresenter;
import app.newsdetail.NewsDetailModule;
import app.newsdetail.NewsDetailPresenter;
import notifikasi.NotifikasiModule;
import notifikasi.NotifikasiPresenter;
import notifikasiadapter.NotifikasiAdapter;
import app.offer.AddonOfferAdapter;
import app.offer.InternetOfferAdapter;
import app.office.OfficeMapView;
import app.office.OfficeModule;
import otpverify.OtpVerifyModule;
import me.OtpVerifyPresenter;
import app.payment.ui.PaymentMethodModule;
import app.payment.ui.PaymentMethodView;
import app.personal.PersonalModule;
import app.personal.PersonalPresenter;
import app.photo.PhotoListAdapter;
import pilihmetode.PilihMetodeModule;
import pilihmetode.PilihMetodePresenter;
import preferences.PrefModule;
import profilmember.ProfilMemberModule;
import profil.ProfilMemberPresenter;
import profilnonmember.ProfilNonMemberModule;
import profilnonmember.ProfilNonMemberPresenter;
import promo.list.PromoModule;
import promo.list.PromoView;
import app.promo.PromoAdapter;
import dagger.internal.DoubleCheck;
import di.provider.InstanceProvider;
import app.data.remote.ApiRepository;
import app.data.remote.AuthInterceptor;
import app.data.remote.InterceptorProvider;
import remote.FileApi;
import app.data.remote.SwitchingProvider;
import app.report.history.ReportHistoryModule;
import app.report.history.ReportHistoryView;
import repository.InformasiRepository;
import repository.UserRepository;
import app.sheet.ImagePickerSheet;
import app.sheet.MessageBottomSheet;
import app.sheet.OtpBottomSheet;
import app.sheet.OtpMethodSheet;
import app.sheet.RatingBottomSheet;
import app.sheet.SolutionBottomSheet;
import splash.SplashModule;
import splash.SplashPresenter;
import adapter.RincianHargaAdapter;
import tambahakun.TambahAkunModule;
import tambahakun.TambahAkunPresenter;
import app.about.TentangModule;
import app.about.TentangView;
import tentangmyiconnet.TentangMyIconnetModule;
import tentang.TentangMyIconnetPresenter;
import terms.TermsModule;
import ketentuan.TermsPresenter;
import tracking.TrackingKomplainModule;
import tracking.TrackingKomplainPresenter;
import util.EmptyListsHolder;
import welcome.WelcomeModule;
import welcome.WelcomePresenter;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.SingleCheck;
import app.di.RepositoryModuleFactory;

/**
 * The nested builders and Impls are inner classes, so each reads this component's fields. An Impl
 * reads them once when it is built and again each time inject runs. Apart from the three final
 * fields, every field is public and assignable. A reassignment is seen by Impls built afterwards
 * and by later inject calls that read the field. Providers and SwitchingProviders already built
 * keep the reference they were given.
 */
public final class AppComponentImpl {
    /**
     * Final and read by every screen Impl's constructor, which passes it to that Impl's
     * RepositoryModuleFactory, so all screens from this component share this one module object.
     */
    public final RepositoryModule repositoryModule;
    /**
     * Final; read by provideContext, by each inject through AppModuleHelperFactory.provideHelper,
     * by the BuatLaporan inject for its store, and by two providers built in the constructor.
     */
    public final AppModule appModule;
    /**
     * Passed to appModule.provideContext on every provideContext call. It is assigned before the
     * constructor's null check, so a null Application is caught only after several providers
     * already exist.
     */
    public final Application application;
    /**
     * One factory per screen, each created with this component. activityInjectorMap registers each
     * one under its screen class. put receives the field's value at the time of the call, so
     * reassigning one of these public fields does not change a map already returned. It does
     * change every map built after the reassignment.
     */
    public MasterInjectorFactoryProvider mainActivitySubcomponentBuilder;
    public SplashInjectorFactoryProvider splashActivitySubcomponentBuilder;
    public WelcomeInjectorFactoryProvider welcomeActivitySubcomponentBuilder;
    public LoginInjectorFactoryProvider loginActivitySubcomponentBuilder;
    public LoginPhoneInjectorFactoryProvider loginPhoneActivitySubcomponentBuilder;
    public DashboardMemberInjectorFactoryProvider dashboardMemberFragmentSubcomponentBuilder;
    public AktifitasMemberInjectorFactoryProvider aktifitasMemberFragmentSubcomponentBuilder;
    public BantuanMemberInjectorFactoryProvider bantuanMemberFragmentSubcomponentBuilder;
    public ProfilMemberInjectorFactoryProvider profilMemberFragmentSubcomponentBuilder;
    public ActivityHistoryInjectorFactoryProvider activityHistoryFragmentSubcomponentBuilder;
    public RiwayatTagihanInjectorFactoryProvider riwayatTagihanFragmentSubcomponentBuilder;
    public DetailTagihanInjectorFactoryProvider detailTagihanActivitySubcomponentBuilder;
    public BuatLaporanInjectorFactoryProvider buatLaporanActivitySubcomponentBuilder;
    public DetailFaqInjectorFactoryProvider detailFaqActivitySubcomponentBuilder;
    public FaqInjectorFactoryProvider faqActivitySubcomponentBuilder;
    public RiwayatLaporanInjectorFactoryProvider riwayatLaporanActivitySubcomponentBuilder;
    public CekCoverageInjectorFactoryProvider cekCoverageActivitySubcomponentBuilder;
    public NotifikasiInjectorFactoryProvider notifikasiActivitySubcomponentBuilder;
    public SyaratKetentuanInjectorFactoryProvider syaratKetentuanActivitySubcomponentBuilder;
    public PersonalInjectorFactoryProvider personalActivitySubcomponentBuilder;
    public KebijakanPrivasiInjectorFactoryProvider kebijakanPrivasiActivitySubcomponentBuilder;
    public LacakKomplainInjectorFactoryProvider lacakKomplainActivitySubcomponentBuilder;
    public InfoLanggananInjectorFactoryProvider infoLanggananActivitySubcomponentBuilder;
    public TrackingKomplainInjectorFactoryProvider trackingKomplainActivitySubcomponentBuilder;
    public DashboardNonMemberInjectorFactoryProvider dashboardNonMemberFragmentSubcomponentBuilder;
    public AktifitasNonMemberInjectorFactoryProvider aktifitasNonMemberFragmentSubcomponentBuilder;
    public BantuanNonMemberInjectorFactoryProvider bantuanNonMemberFragmentSubcomponentBuilder;
    public ProfilNonMemberInjectorFactoryProvider profilNonMemberFragmentSubcomponentBuilder;
    public PilihMetodeInjectorFactoryProvider pilihMetodeActivitySubcomponentBuilder;
    public OtpVerifyMemberInjectorFactoryProvider otpVerifyMemberActivitySubcomponentBuilder;
    public CameraMainInjectorFactoryProvider cameraMainActivitySubcomponentBuilder;
    public CameraFragmentInjectorFactoryProvider cameraFragmentSubcomponentBuilder;
    public LayananListInjectorFactoryProvider layananListActivitySubcomponentBuilder;
    public LayananDetailInjectorFactoryProvider layananDetailActivitySubcomponentBuilder;
    public MetodePembayaranInjectorFactoryProvider metodePembayaranActivitySubcomponentBuilder;
    public NewsInjectorFactoryProvider newsActivitySubcomponentBuilder;
    public NewsDetailInjectorFactoryProvider newsDetailActivitySubcomponentBuilder;
    public DetailPromoInjectorFactoryProvider detailPromoActivitySubcomponentBuilder;
    public PromoInjectorFactoryProvider promoActivitySubcomponentBuilder;
    public AkunTerhubungInjectorFactoryProvider akunTerhubungActivitySubcomponentBuilder;
    public TentangInjectorFactoryProvider tentangActivitySubcomponentBuilder;
    public TambahAkunInjectorFactoryProvider tambahAkunActivitySubcomponentBuilder;
    public AboutInjectorFactoryProvider aboutActivitySubcomponentBuilder;
    public DetailMetodeBayarInjectorFactoryProvider detailMetodeBayarActivitySubcomponentBuilder;
    public TentangMyIconnetInjectorFactoryProvider tentangMyIconnetActivitySubcomponentBuilder;
    public KantorPelayananInjectorFactoryProvider kantorPelayananActivitySubcomponentBuilder;
    public DetailLayananProdukInjectorFactoryProvider detailLayananProdukActivitySubcomponentBuilder;

    /**
     * DoubleCheck makes the first get build the font configuration and every later get, from any
     * thread, return that same object.
     */
    public Provider<CalligraphyConfig> calligraphyConfigProvider;
    /**
     * Memoized preferences built from preferenceModule. Read by sessionRepositoryProvider, by
     * every screen's RepositoryModuleFactory and by every inject that builds an
     * InformasiRepository, so all of them see one preferences object.
     */
    public Provider<PrefModule> sharedPreferencesProvider;
    /**
     * Memoized AuthInterceptor built over sharedPreferencesProvider; the client provider takes it
     * together with networkServiceFactory.
     */
    public Provider<AuthInterceptor> sessionRepositoryProvider;
    /**
     * Wraps the Application as a provider; in this class only sessionRepository is given it.
     */
    public InstanceProvider applicationContextHolder;
    /**
     * Built from appModule and the application holder. Unlike most of its neighbours, it is not
     * wrapped in DoubleCheck.provider. Both networkServiceFactory and databaseSourceProvider read
     * it.
     */
    public SwitchingProvider sessionRepository;
    /**
     * InterceptorProvider over sessionRepository, not memoized in this class; its only consumer
     * here is okHttpClientProvider.
     */
    public InterceptorProvider networkServiceFactory;
    /**
     * One memoized OkHttpClient for the component, so both Retrofit providers share its
     * interceptors and connection pool.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    /**
     * First memoized Retrofit, built from the shared client; apiProvider is its only consumer
     * here.
     */
    public Provider<Retrofit> retrofitProvider;
    /**
     * Memoized Api; every ApiRepository created during injection wraps this same instance.
     */
    public Provider<Api> apiProvider;
    /**
     * A second memoized Retrofit, built by a separate NetworkModuleFactory over the same client;
     * apiRepositoryProvider is its only consumer here.
     */
    public Provider<Retrofit> retrofitProviderTwo;
    /**
     * Memoized FileApi from retrofitProviderTwo. It is the second argument of every ApiRepository
     * and of every screen's SwitchingProvider.
     */
    public Provider<FileApi> apiRepositoryProvider;
    /**
     * Memoized database source; every screen's RepositoryModuleFactory receives this same
     * provider.
     */
    public Provider<AppDatabaseSource> databaseSourceProvider;

    /**
     * Wires every field eagerly, but this constructor calls get on no provider. No client,
     * Retrofit, API or database object is made here; each is built when a provider is first asked.
     */
    public AppComponentImpl(
            NetworkModule networkModule,
            AppModule appModule,
            DatabaseModule databaseModule,
            RepositoryModule repositoryModule,
            PreferenceModule preferenceModule,
            Application application) {
        // Stored first. Impl constructors read repositoryModule later, and appModule is also
        // handed to two providers below.
        this.repositoryModule = repositoryModule;
        this.appModule = appModule;
        this.application = application;

        // Each factory provider receives this component while it is still being built. The shared
        // providers further down are still null at that point, so a factory provider must not read
        // them in its own constructor.
        mainActivitySubcomponentBuilder = new MasterInjectorFactoryProvider(this);
        splashActivitySubcomponentBuilder = new SplashInjectorFactoryProvider(this);
        welcomeActivitySubcomponentBuilder = new WelcomeInjectorFactoryProvider(this);
        loginActivitySubcomponentBuilder = new LoginInjectorFactoryProvider(this);
        loginPhoneActivitySubcomponentBuilder = new LoginPhoneInjectorFactoryProvider(this);
        dashboardMemberFragmentSubcomponentBuilder = new DashboardMemberInjectorFactoryProvider(this);
        aktifitasMemberFragmentSubcomponentBuilder = new AktifitasMemberInjectorFactoryProvider(this);
        bantuanMemberFragmentSubcomponentBuilder = new BantuanMemberInjectorFactoryProvider(this);
        profilMemberFragmentSubcomponentBuilder = new ProfilMemberInjectorFactoryProvider(this);
        activityHistoryFragmentSubcomponentBuilder = new ActivityHistoryInjectorFactoryProvider(this);
        riwayatTagihanFragmentSubcomponentBuilder = new RiwayatTagihanInjectorFactoryProvider(this);
        detailTagihanActivitySubcomponentBuilder = new DetailTagihanInjectorFactoryProvider(this);
        buatLaporanActivitySubcomponentBuilder = new BuatLaporanInjectorFactoryProvider(this);
        detailFaqActivitySubcomponentBuilder = new DetailFaqInjectorFactoryProvider(this);
        faqActivitySubcomponentBuilder = new FaqInjectorFactoryProvider(this);
        riwayatLaporanActivitySubcomponentBuilder = new RiwayatLaporanInjectorFactoryProvider(this);
        cekCoverageActivitySubcomponentBuilder = new CekCoverageInjectorFactoryProvider(this);
        notifikasiActivitySubcomponentBuilder = new NotifikasiInjectorFactoryProvider(this);
        syaratKetentuanActivitySubcomponentBuilder = new SyaratKetentuanInjectorFactoryProvider(this);
        personalActivitySubcomponentBuilder = new PersonalInjectorFactoryProvider(this);
        kebijakanPrivasiActivitySubcomponentBuilder = new KebijakanPrivasiInjectorFactoryProvider(this);
        lacakKomplainActivitySubcomponentBuilder = new LacakKomplainInjectorFactoryProvider(this);
        infoLanggananActivitySubcomponentBuilder = new InfoLanggananInjectorFactoryProvider(this);
        trackingKomplainActivitySubcomponentBuilder = new TrackingKomplainInjectorFactoryProvider(this);
        dashboardNonMemberFragmentSubcomponentBuilder = new DashboardNonMemberInjectorFactoryProvider(this);
        aktifitasNonMemberFragmentSubcomponentBuilder = new AktifitasNonMemberInjectorFactoryProvider(this);
        bantuanNonMemberFragmentSubcomponentBuilder = new BantuanNonMemberInjectorFactoryProvider(this);
        profilNonMemberFragmentSubcomponentBuilder = new ProfilNonMemberInjectorFactoryProvider(this);
        pilihMetodeActivitySubcomponentBuilder = new PilihMetodeInjectorFactoryProvider(this);
        otpVerifyMemberActivitySubcomponentBuilder = new OtpVerifyMemberInjectorFactoryProvider(this);
        cameraMainActivitySubcomponentBuilder = new CameraMainInjectorFactoryProvider(this);
        cameraFragmentSubcomponentBuilder = new CameraFragmentInjectorFactoryProvider(this);
        layananListActivitySubcomponentBuilder = new LayananListInjectorFactoryProvider(this);
        layananDetailActivitySubcomponentBuilder = new LayananDetailInjectorFactoryProvider(this);
        metodePembayaranActivitySubcomponentBuilder = new MetodePembayaranInjectorFactoryProvider(this);
        newsActivitySubcomponentBuilder = new NewsInjectorFactoryProvider(this);
        newsDetailActivitySubcomponentBuilder = new NewsDetailInjectorFactoryProvider(this);
        detailPromoActivitySubcomponentBuilder = new DetailPromoInjectorFactoryProvider(this);
        promoActivitySubcomponentBuilder = new PromoInjectorFactoryProvider(this);
        akunTerhubungActivitySubcomponentBuilder = new AkunTerhubungInjectorFactoryProvider(this);
        tentangActivitySubcomponentBuilder = new TentangInjectorFactoryProvider(this);
        tambahAkunActivitySubcomponentBuilder = new TambahAkunInjectorFactoryProvider(this);
        aboutActivitySubcomponentBuilder = new AboutInjectorFactoryProvider(this);
        detailMetodeBayarActivitySubcomponentBuilder = new DetailMetodeBayarInjectorFactoryProvider(this);
        tentangMyIconnetActivitySubcomponentBuilder = new TentangMyIconnetInjectorFactoryProvider(this);
        kantorPelayananActivitySubcomponentBuilder = new KantorPelayananInjectorFactoryProvider(this);
        detailLayananProdukActivitySubcomponentBuilder = new DetailLayananProdukInjectorFactoryProvider(this);

        // Font configuration from appModule, memoized so the whole app gets one instance.
        calligraphyConfigProvider = DoubleCheck.provider(new AppModuleFactory(appModule, 0));
        // The only use of preferenceModule. It must come before sessionRepositoryProvider, which
        // copies this field's value at construction and would otherwise receive null.
        sharedPreferencesProvider = DoubleCheck.provider(new AppModuleFactory(preferenceModule, 1));
        // Takes sharedPreferencesProvider as it stands now, which is why the two previous
        // statements must stay in this order.
        sessionRepositoryProvider = DoubleCheck.provider(new InterceptorProvider(sharedPreferencesProvider, 0));
        // Throws NullPointerException with this message for a null Application, after the factory
        // fields and three providers are already set.
        Objects.requireNonNull(application, "instance cannot be null");
        // Gives sessionRepository a provider view of the same Application stored in the field.
        this.applicationContextHolder = new InstanceProvider<Application>(application);
        // Reads appModule and the application holder, so it must come after both. It is the one
        // network-side provider here left without DoubleCheck.provider.
        this.sessionRepository =
                new SwitchingProvider(appModule, applicationContextHolder, 1);
        // Copies sessionRepository's current value, so it must follow that assignment; moved above
        // it, the InterceptorProvider would receive null.
        this.networkServiceFactory = new InterceptorProvider(sessionRepository, 1);
        // The client combines both interceptor providers. It therefore comes after
        // sessionRepositoryProvider and networkServiceFactory are both assigned.
        okHttpClientProvider =
                DoubleCheck.provider(new NetworkClientFactory(networkModule, sessionRepositoryProvider, networkServiceFactory));
        // Built over the memoized client; placed above okHttpClientProvider it would be handed
        // null.
        this.retrofitProvider = DoubleCheck.provider(new NetworkModuleFactory(networkModule, okHttpClientProvider, 2));
        // Chains off retrofitProvider. Because each link is memoized, the client, the first
        // Retrofit and the Api are each built at most once for the component's life.
        this.apiProvider = DoubleCheck.provider(new NetworkModuleFactory(networkModule, retrofitProvider, 0));
        // A Retrofit separate from retrofitProvider, though both sit on the one shared client.
        this.retrofitProviderTwo = DoubleCheck.provider(new NetworkModuleFactory(networkModule, okHttpClientProvider, 3));
        // Chains off retrofitProviderTwo, mirroring the Api pair above for FileApi.
        this.apiRepositoryProvider = DoubleCheck.provider(new NetworkModuleFactory(networkModule, retrofitProviderTwo, 1));
        // Reads sessionRepository, which is not memoized, but is itself wrapped in DoubleCheck, so
        // it builds its database source at most once.
        this.databaseSourceProvider = DoubleCheck.provider(new SwitchingProvider(databaseModule, sessionRepository, 2));
    }

    /**
     * Asks appModule for a Context built from the stored Application on every call, with no
     * caching. Each adapter and each layout manager created during injection costs one call; the
     * DashboardMember inject makes three.
     */
    public final Context provideContext() {
        final Context provided = this.appModule.provideContext(this.application);
        // A null Context from appModule fails here as a NullPointerException, before it can reach
        // an adapter or layout manager.
        Objects.requireNonNull(
                provided,
                "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Static, so the inner Impls pass AppComponentImpl.this explicitly. Every call fetches a
     * Context and asks appModule for a layout manager again. InfoLanggananSubcomponentImpl makes
     * two separate calls for its two list fields, since a LinearLayoutManager can be attached to
     * only one RecyclerView at a time.
     */
    public static LinearLayoutManager provideLinearLayoutManager(AppComponentImpl appComponent) {
        // The Context comes through provideContext, so a null Context fails there before
        // provideLayoutManager runs.
        final LinearLayoutManager provided = appComponent.appModule.provideLayoutManager(appComponent.provideContext());
        // Callers assign the result without a check of their own, relying on this one.
        Objects.requireNonNull(
                provided,
                "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    // Maps each injectable screen class to the provider of its injector factory.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        // Built afresh on every call. Each put gets the current value of its factory field.
        MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> callback = MapBuilder.newMapBuilder(47);
        // One entry per factory field set in the constructor: 47 screens. Keys are exact classes,
        // so a screen class with no line here has no factory in the returned map. Adding a screen
        // needs a field, its construction and a put line.
        callback.put(MasterActivity.class, mainActivitySubcomponentBuilder);
        callback.put(SplashActivity.class, splashActivitySubcomponentBuilder);
        callback.put(WelcomeActivity.class, welcomeActivitySubcomponentBuilder);
        callback.put(LoginActivity.class, loginActivitySubcomponentBuilder);
        callback.put(LoginPhoneActivity.class, loginPhoneActivitySubcomponentBuilder);
        callback.put(DashboardMemberFragment.class, dashboardMemberFragmentSubcomponentBuilder);
        callback.put(AktifitasMemberFragment.class, aktifitasMemberFragmentSubcomponentBuilder);
        callback.put(BantuanMemberFragment.class, bantuanMemberFragmentSubcomponentBuilder);
        callback.put(ProfilMemberFragment.class, profilMemberFragmentSubcomponentBuilder);
        callback.put(ActivityHistoryFragment.class, activityHistoryFragmentSubcomponentBuilder);
        callback.put(RiwayatTagihanFragment.class, riwayatTagihanFragmentSubcomponentBuilder);
        callback.put(DetailTagihanActivity.class, detailTagihanActivitySubcomponentBuilder);
        callback.put(BuatLaporanActivity.class, buatLaporanActivitySubcomponentBuilder);
        callback.put(DetailFaqActivity.class, detailFaqActivitySubcomponentBuilder);
        callback.put(FaqActivity.class, faqActivitySubcomponentBuilder);
        callback.put(RiwayatLaporanActivity.class, riwayatLaporanActivitySubcomponentBuilder);
        callback.put(CekCoverageActivity.class, cekCoverageActivitySubcomponentBuilder);
        callback.put(NotifikasiActivity.class, notifikasiActivitySubcomponentBuilder);
        callback.put(SyaratKetentuanActivity.class, syaratKetentuanActivitySubcomponentBuilder);
        callback.put(PersonalActivity.class, personalActivitySubcomponentBuilder);
        callback.put(KebijakanPrivasiActivity.class, kebijakanPrivasiActivitySubcomponentBuilder);
        callback.put(LacakKomplainActivity.class, lacakKomplainActivitySubcomponentBuilder);
        callback.put(InfoLanggananActivity.class, infoLanggananActivitySubcomponentBuilder);
        callback.put(TrackingKomplainActivity.class, trackingKomplainActivitySubcomponentBuilder);
        callback.put(DashboardNonMemberFragment.class, dashboardNonMemberFragmentSubcomponentBuilder);
        callback.put(AktifitasNonMemberFragment.class, aktifitasNonMemberFragmentSubcomponentBuilder);
        callback.put(BantuanNonMemberFragment.class, bantuanNonMemberFragmentSubcomponentBuilder);
        callback.put(ProfilNonMemberFragment.class, profilNonMemberFragmentSubcomponentBuilder);
        callback.put(PilihMetodeActivity.class, pilihMetodeActivitySubcomponentBuilder);
        callback.put(OtpVerifyMemberActivity.class, otpVerifyMemberActivitySubcomponentBuilder);
        callback.put(CameraMainActivity.class, cameraMainActivitySubcomponentBuilder);
        callback.put(CameraFragment.class, cameraFragmentSubcomponentBuilder);
        callback.put(LayananListActivity.class, layananListActivitySubcomponentBuilder);
        callback.put(LayananDetailActivity.class, layananDetailActivitySubcomponentBuilder);
        callback.put(MetodePembayaranActivity.class, metodePembayaranActivitySubcomponentBuilder);
        callback.put(NewsActivity.class, newsActivitySubcomponentBuilder);
        callback.put(NewsDetailActivity.class, newsDetailActivitySubcomponentBuilder);
        callback.put(DetailPromoActivity.class, detailPromoActivitySubcomponentBuilder);
        callback.put(PromoActivity.class, promoActivitySubcomponentBuilder);
        callback.put(AkunTerhubungActivity.class, akunTerhubungActivitySubcomponentBuilder);
        callback.put(TentangActivity.class, tentangActivitySubcomponentBuilder);
        callback.put(TambahAkunActivity.class, tambahAkunActivitySubcomponentBuilder);
        callback.put(Aboutctivity.class, aboutActivitySubcomponentBuilder);
        callback.put(DetailMetodeBayarActivity.class, detailMetodeBayarActivitySubcomponentBuilder);
        callback.put(TentangMyIconnetActivity.class, tentangMyIconnetActivitySubcomponentBuilder);
        callback.put(KantorPelayananActivity.class, kantorPelayananActivitySubcomponentBuilder);
        callback.put(DetailLayananProdukActivity.class, detailLayananProdukActivitySubcomponentBuilder);
        // An empty result becomes the shared empty map. Any other result is a read-only view, so
        // callers cannot add screens. Entries come only from the put calls above.
        return callback.build();
    }

    /**
     * Stateless factory for MasterActivity's injector. Any number of create calls can share one
     * instance, and each call yields an independent Impl with its own module.
     */
    public final class MasterSubcomponentBuilder implements MasterInjectorFactory {
        public MasterSubcomponentBuilder() {
        }
        @Override
        public final AndroidInjector create(Object instance) {
            // The cast rejects a non-MasterActivity with ClassCastException. A null passes the
            // cast and is rejected by requireNonNull. The instance is only checked, never stored.
            Objects.requireNonNull((MasterActivity) instance);
            // A fresh MasterModule per create call; the Impl keeps it for providePresenter.
            return new MasterSubcomponentImpl(new MasterModule());
        }
    }

    /**
     * Injector for MasterActivity. It owns only per-Impl state; the Api, FileApi, preferences and
     * database source come from the outer component.
     */
    public final class MasterSubcomponentImpl implements AndroidInjector {
        /**
         * SingleCheck memoizes without locking. One Impl returns the same UserRepository on
         * repeated gets from one thread, while concurrent first gets may each build one. A new
         * Impl means a new UserRepository.
         */
        public Provider<UserRepository> userRepositoryProvider;
        /**
         * Holds the outer API providers as they were when this Impl was built.
         */
        public SwitchingProvider switchingProvider;
        public final MasterModule module;
        public MasterSubcomponentImpl(MasterModule module) {
            this.module = module;
            // Copies the outer apiProvider and apiRepositoryProvider now. Later reassignment of
            // those outer fields does not reach this SwitchingProvider.
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            // Receives this Impl's switchingProvider, which is why that assignment comes first;
            // swapped, the factory would get null.
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            // A null instance passes this cast and fails only at the field write below, after the
            // presenter has already been built.
            MasterActivity masterActivity = (MasterActivity) instance;
            // Java evaluates the arguments left to right. The UserRepository is fetched first,
            // then a new ApiRepository wraps the shared Api and FileApi, and a new
            // InformasiRepository wraps that with the shared preferences. Finally appModule
            // supplies the helper.
            MasterPresenter masterPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            // A null presenter throws here, leaving the activity's presenter field untouched.
            Objects.requireNonNull(
                    masterPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The activity lives in another package, so this direct write needs its presenter
            // field to stay public.
            masterActivity.presenter = masterPresenter;
        }
    }

    /**
     * Stateless factory for SplashActivity; each create returns a new Impl with a new
     * SplashModule.
     */
    public final class SplashSubcomponentBuilder implements SplashInjectorFactory {
        public SplashSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // A wrong type fails with ClassCastException and null with NullPointerException; the
            // instance is not kept.
            Objects.requireNonNull((SplashActivity) instance);
            return new SplashSubcomponentImpl(new SplashModule());
        }
    }

    /**
     * Injector for SplashActivity; its UserRepository is cached per Impl by SingleCheck.
     */
    public final class SplashSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final SplashModule module;
        /**
         * Builds the per-Impl SwitchingProvider and UserRepository provider from outer fields read
         * at this moment.
         */
        public SplashSubcomponentImpl(SplashModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            SplashActivity splashActivity = (SplashActivity) instance;
            // The InformasiRepository and ApiRepository are new on every inject, while the Api,
            // FileApi and preferences inside them are the component's memoized instances.
            SplashPresenter splashPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    splashPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Written directly; the presenter field must accept a SplashPresenter and stay public.
            splashActivity.presenter = splashPresenter;
        }
    }

    /**
     * Stateless factory for WelcomeActivity.
     */
    public final class WelcomeSubcomponentBuilder implements WelcomeInjectorFactory {
        public WelcomeSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check only; the activity is not passed to the Impl.
            Objects.requireNonNull((WelcomeActivity) instance);
            return new WelcomeSubcomponentImpl(new WelcomeModule());
        }
    }

    /**
     * Injector for WelcomeActivity, built with its own WelcomeModule.
     */
    public final class WelcomeSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final WelcomeModule module;
        /**
         * Same wiring as the other screens: the SwitchingProvider first, then the
         * SingleCheck-wrapped repository factory that uses it.
         */
        public WelcomeSubcomponentImpl(WelcomeModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            WelcomeActivity welcomeActivity = (WelcomeActivity) instance;
            // Takes only two inputs. No InformasiRepository is built, so this inject itself calls
            // get on neither apiProvider nor apiRepositoryProvider. The UserRepository's factory
            // still holds switchingProvider.
            WelcomePresenter welcomePresenter = module.providePresenter(userRepositoryProvider.get(), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    welcomePresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Only field this injector sets on the activity.
            welcomeActivity.presenter = welcomePresenter;
        }
    }

    /**
     * Stateless factory for LoginActivity.
     */
    public final class LoginSubcomponentBuilder implements LoginInjectorFactory {
        public LoginSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // The cast enforces the type; requireNonNull rejects null.
            Objects.requireNonNull((LoginActivity) instance);
            return new LoginSubcomponentImpl(new LoginModule());
        }
    }

    /**
     * Injector for LoginActivity; like the welcome screen, it needs no InformasiRepository.
     */
    public final class LoginSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final LoginModule module;
        public LoginSubcomponentImpl(LoginModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            LoginActivity loginActivity = (LoginActivity) instance;
            // Presenter from the cached UserRepository and the appModule helper only.
            LoginPresenter loginPresenter = module.providePresenter(userRepositoryProvider.get(), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    loginPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The activity's presenter field must be public and accept a LoginPresenter.
            loginActivity.presenter = loginPresenter;
        }
    }

    /**
     * Stateless factory for LoginPhoneActivity.
     */
    public final class LoginPhoneSubcomponentBuilder implements LoginPhoneInjectorFactory {
        public LoginPhoneSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check; create keeps nothing from the activity.
            Objects.requireNonNull((LoginPhoneActivity) instance);
            return new LoginPhoneSubcomponentImpl(new LoginPhoneModule());
        }
    }

    /**
     * Injector for LoginPhoneActivity. Unusually, it sets a bottom sheet before the presenter.
     */
    public final class LoginPhoneSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final LoginPhoneModule module;
        public LoginPhoneSubcomponentImpl(LoginPhoneModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            LoginPhoneActivity loginPhoneActivity = (LoginPhoneActivity) instance;
            // The sheet comes first, so if providePresenter later returns null the activity keeps
            // its router field set and its presenter unset.
            OtpBottomSheet otpBottomSheet = module.provideOtpSheet();
            Objects.requireNonNull(
                    otpBottomSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The field named loginPhoneRouter receives the OtpBottomSheet, so its declared type
            // must accept one.
            loginPhoneActivity.loginPhoneRouter = otpBottomSheet;
            // Presenter built from the UserRepository and helper only, without an
            // InformasiRepository.
            LoginPhonePresenter loginPhonePresenter = module.providePresenter(userRepositoryProvider.get(), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    loginPhonePresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Final write; reached only if both provide calls returned non-null.
            loginPhoneActivity.presenter = loginPhonePresenter;
        }
    }

    /**
     * Stateless factory for DashboardMemberFragment.
     */
    public final class DashboardMemberSubcomponentBuilder implements DashboardMemberInjectorFactory {
        public DashboardMemberSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // A fragment is accepted only if it is exactly castable to DashboardMemberFragment.
            Objects.requireNonNull((DashboardMemberFragment) instance);
            // DashboardModule supplies the presenter, four sheets' worth of calls and three
            // adapters for this screen.
            return new DashboardMemberSubcomponentImpl(new DashboardModule());
        }
    }

    /**
     * Injector for the member dashboard. It sets eight fragment fields, more than most screens.
     */
    public final class DashboardMemberSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final DashboardModule module;
        public DashboardMemberSubcomponentImpl(DashboardModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            DashboardMemberFragment dashboardMemberFragment = (DashboardMemberFragment) instance;
            // DashboardModule's providePresenter returns a DashboardMemberView, and the fragment's
            // presenter field takes that type.
            DashboardMemberView dashboardMemberView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    dashboardMemberView,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Written first. Each later field is set right after its own check, so a null stops
            // injection with the earlier fields already assigned.
            dashboardMemberFragment.presenter = dashboardMemberView;
            // Tracking sheet; the same sheet type is also injected into the activity-history
            // fragment, the non-member dashboard and BuatLaporan, each through its own module.
            ActivationTrackingSheet activationTrackingSheet = module.provideTrackingSheet();
            Objects.requireNonNull(
                    activationTrackingSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            dashboardMemberFragment.trackingActivationBottomSheet = activationTrackingSheet;
            // Rating sheet goes into the field named ratingGangguanBottomSheet.
            RatingBottomSheet ratingBottomSheet = module.provideRatingSheet();
            Objects.requireNonNull(
                    ratingBottomSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            dashboardMemberFragment.ratingGangguanBottomSheet = ratingBottomSheet;
            // CustomerIdSheet goes into idpelangganBottomSheet.
            CustomerIdSheet customerIdSheet = module.provideCustomerIdSheet();
            Objects.requireNonNull(
                    customerIdSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            dashboardMemberFragment.idpelangganBottomSheet = customerIdSheet;
            // ProductDetailSheet goes into sheetDetailProduk.
            ProductDetailSheet productDetailSheet = module.provideProductDetailSheet();
            Objects.requireNonNull(
                    productDetailSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            dashboardMemberFragment.sheetDetailProduk = productDetailSheet;
            // Each of the three adapters calls provideContext separately, three Context requests
            // per inject.
            RatingAdapter ratingAdapter = module.provideRatingAdapter(provideContext());
            Objects.requireNonNull(
                    ratingAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            dashboardMemberFragment.adapter = ratingAdapter;
            // The app.home.adapter TrackingDashboardAdapter, the same class the non-member
            // dashboard receives.
            TrackingDashboardAdapter trackingDashboardAdapter = module.provideTrackingAdapter(provideContext());
            Objects.requireNonNull(
                    trackingDashboardAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            dashboardMemberFragment.adapterTracking = trackingDashboardAdapter;
            // The top news adapter, again from app.home.adapter, set last.
            NewsAdapter newsAdapter = module.provideNewsAdapter(provideContext());
            Objects.requireNonNull(
                    newsAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            dashboardMemberFragment.adapterTopNews = newsAdapter;
        }
    }

    /**
     * Stateless factory for AktifitasMemberFragment.
     */
    public final class AktifitasMemberSubcomponentBuilder implements AktifitasMemberInjectorFactory {
        public AktifitasMemberSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check; a non-matching fragment fails with ClassCastException.
            Objects.requireNonNull((AktifitasMemberFragment) instance);
            return new AktifitasMemberSubcomponentImpl(new AktifitasMemberModule());
        }
    }

    /**
     * Injector for the member activity fragment; it sets only the presenter.
     */
    public final class AktifitasMemberSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final AktifitasMemberModule module;
        public AktifitasMemberSubcomponentImpl(AktifitasMemberModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            AktifitasMemberFragment aktifitasMemberFragment = (AktifitasMemberFragment) instance;
            // Presenter built from the three usual inputs: cached UserRepository, fresh
            // InformasiRepository and appModule helper.
            AktifitasMemberPresenter aktifitasMemberPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    aktifitasMemberPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Direct write; the field must be public and accept an AktifitasMemberPresenter.
            aktifitasMemberFragment.presenter = aktifitasMemberPresenter;
        }
    }

    /**
     * Stateless factory for BantuanMemberFragment.
     */
    public final class BantuanMemberSubcomponentBuilder implements BantuanMemberInjectorFactory {
        public BantuanMemberSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Rejects a wrong type or null before any Impl is built.
            Objects.requireNonNull((BantuanMemberFragment) instance);
            return new BantuanMemberSubcomponentImpl(new BantuanMemberModule());
        }
    }

    /**
     * Injector for the member help fragment: a presenter, two adapters and a layout manager.
     */
    public final class BantuanMemberSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final BantuanMemberModule module;
        public BantuanMemberSubcomponentImpl(BantuanMemberModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            BantuanMemberFragment bantuanMemberFragment = (BantuanMemberFragment) instance;
            // The presenter type here is BantuanMemberView, which the fragment's presenter field
            // must accept.
            BantuanMemberView bantuanMemberView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    bantuanMemberView,
                    "Cannot return null from a non-@Nullable @Provides method");
            bantuanMemberFragment.presenter = bantuanMemberView;
            // Two adapters follow the presenter, each with its own Context request.
            MostAskedAdapter mostAskedAdapter = module.provideMostAskedAdapter(provideContext());
            Objects.requireNonNull(
                    mostAskedAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            bantuanMemberFragment.adapterAsked = mostAskedAdapter;
            // Category adapter, set after the most-asked adapter.
            HelpCategoryAdapter helpCategoryAdapter = module.provideHelpCategoryAdapter(provideContext());
            Objects.requireNonNull(
                    helpCategoryAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            bantuanMemberFragment.adapterCategory = helpCategoryAdapter;
            // No local null check, because provideLinearLayoutManager already throws on null. This
            // fragment's field is named mManager, while the non-member help fragment uses
            // layoutManager.
            bantuanMemberFragment.mManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for ProfilMemberFragment.
     */
    public final class ProfilMemberSubcomponentBuilder implements ProfilMemberInjectorFactory {
        public ProfilMemberSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check only.
            Objects.requireNonNull((ProfilMemberFragment) instance);
            return new ProfilMemberSubcomponentImpl(new ProfilMemberModule());
        }
    }

    /**
     * Injector for the member profile fragment; presenter only.
     */
    public final class ProfilMemberSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final ProfilMemberModule module;
        public ProfilMemberSubcomponentImpl(ProfilMemberModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            ProfilMemberFragment profilMemberFragment = (ProfilMemberFragment) instance;
            // Same three-input presenter call as most screens.
            ProfilMemberPresenter profilMemberPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    profilMemberPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field written by this injector.
            profilMemberFragment.presenter = profilMemberPresenter;
        }
    }

    /**
     * Serves RiwayatTagihanFragment and builds its Impl with a RiwayatTagihanModule, although the
     * class name says BillingHistory.
     */
    public final class BillingHistorySubcomponentBuilder implements RiwayatTagihanInjectorFactory {
        public BillingHistorySubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Accepts only a RiwayatTagihanFragment.
            Objects.requireNonNull((RiwayatTagihanFragment) instance);
            return new BillingHistorySubcomponentImpl(new RiwayatTagihanModule());
        }
    }

    /**
     * Injector for the billing-history fragment: a presenter, an adapter and a layout manager.
     */
    public final class BillingHistorySubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final RiwayatTagihanModule module;
        public BillingHistorySubcomponentImpl(RiwayatTagihanModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            RiwayatTagihanFragment riwayatTagihanFragment = (RiwayatTagihanFragment) instance;
            // The presenter is built from the usual three inputs.
            RiwayatTagihanPresenter riwayatTagihanPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    riwayatTagihanPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            riwayatTagihanFragment.presenter = riwayatTagihanPresenter;
            // Adapter needs a Context, fetched fresh through provideContext.
            BillingHistoryAdapter billingHistoryAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    billingHistoryAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // A BillingHistoryAdapter is written into the field named adapterRiwayatTagihan.
            riwayatTagihanFragment.adapterRiwayatTagihan = billingHistoryAdapter;
            // Layout manager last; it has already been null-checked inside
            // provideLinearLayoutManager.
            riwayatTagihanFragment.layoutRiwayatTagihan = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for ActivityHistoryFragment.
     */
    public final class ActivityHistorySubcomponentBuilder implements ActivityHistoryInjectorFactory {
        public ActivityHistorySubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check before any module is created.
            Objects.requireNonNull((ActivityHistoryFragment) instance);
            return new ActivityHistorySubcomponentImpl(new ActivityHistoryModule());
        }
    }

    /**
     * Injector for the activity-history fragment. It sets four fields: presenter, adapter,
     * tracking sheet and layout manager.
     */
    public final class ActivityHistorySubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final ActivityHistoryModule module;
        public ActivityHistorySubcomponentImpl(ActivityHistoryModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            ActivityHistoryFragment activityHistoryFragment = (ActivityHistoryFragment) instance;
            // The presenter is built with the usual three inputs.
            ActivityHistoryPresenter activityHistoryPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    activityHistoryPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            activityHistoryFragment.presenter = activityHistoryPresenter;
            // Qualified as adapter.TrackingDashboardAdapter because the simple name is already
            // imported from app.home.adapter. The two are different classes, and this fragment's
            // adapter field takes the one from the adapter package.
            adapter.TrackingDashboardAdapter activityHistoryAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    activityHistoryAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            activityHistoryFragment.adapter = activityHistoryAdapter;
            // The same sheet type as on the dashboards, produced here by ActivityHistoryModule.
            ActivationTrackingSheet activationTrackingSheet = module.provideTrackingSheet();
            Objects.requireNonNull(
                    activationTrackingSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            activityHistoryFragment.trackingActivationBottomSheet = activationTrackingSheet;
            // The layout manager lands in a field named layoutRiwayatTagihan on this fragment.
            activityHistoryFragment.layoutRiwayatTagihan = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for DetailTagihanActivity.
     */
    public final class DetailTagihanSubcomponentBuilder implements DetailTagihanInjectorFactory {
        public DetailTagihanSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check; the activity is not retained.
            Objects.requireNonNull((DetailTagihanActivity) instance);
            return new DetailTagihanSubcomponentImpl(new DetailTagihanModule());
        }
    }

    /**
     * Injector for the bill-detail activity: presenter, price-breakdown adapter and layout
     * manager.
     */
    public final class DetailTagihanSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final DetailTagihanModule module;
        public DetailTagihanSubcomponentImpl(DetailTagihanModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            DetailTagihanActivity detailTagihanActivity = (DetailTagihanActivity) instance;
            // Usual three-input presenter.
            DetailTagihanPresenter detailTagihanPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    detailTagihanPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            detailTagihanActivity.presenter = detailTagihanPresenter;
            // The module's provideAdapter returns a RincianHargaAdapter here, though other
            // modules' methods of that name return other types.
            RincianHargaAdapter rincianHargaAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    rincianHargaAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The adapter goes into a field named adapterRiwayatTagihan.
            detailTagihanActivity.adapterRiwayatTagihan = rincianHargaAdapter;
            // A new Context and a new appModule call for the list layout.
            detailTagihanActivity.layoutRiwayatTagihan = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for BuatLaporanActivity.
     */
    public final class BuatLaporanSubcomponentBuilder implements BuatLaporanInjectorFactory {
        public BuatLaporanSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((BuatLaporanActivity) instance);
            // The module for this screen is LaporanModule.
            return new BuatLaporanSubcomponentImpl(new LaporanModule());
        }
    }

    /**
     * Injector for the report-creation activity. It sets nine fields, the most of any screen here.
     */
    public final class BuatLaporanSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final LaporanModule module;
        public BuatLaporanSubcomponentImpl(LaporanModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            BuatLaporanActivity buatLaporanActivity = (BuatLaporanActivity) instance;
            // The presenter is set first; the eight writes after it each follow their own null
            // check.
            LaporanPresenter laporanPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    laporanPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            buatLaporanActivity.presenter = laporanPresenter;
            // provideKategoriSheet is called twice, once per field. The category and sub-category
            // fields each get the result of a separate call.
            FaultCategorySheet faultCategorySheet = module.provideKategoriSheet();
            Objects.requireNonNull(
                    faultCategorySheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            buatLaporanActivity.kategoriBottomSheet = faultCategorySheet;
            // Second call for the sub-category field; whether it returns a distinct object is up
            // to LaporanModule.
            FaultCategorySheet faultCategorySheet2 = module.provideKategoriSheet();
            Objects.requireNonNull(
                    faultCategorySheet2,
                    "Cannot return null from a non-@Nullable @Provides method");
            buatLaporanActivity.kategoriSubBottomSheet = faultCategorySheet2;
            // Message sheet; CekCoverage gets one of the same type from its own module.
            MessageBottomSheet messageBottomSheet = module.provideMessageSheet();
            Objects.requireNonNull(
                    messageBottomSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            buatLaporanActivity.messageBottomSheet = messageBottomSheet;
            // Solution sheet goes into the field named solusiSheet.
            SolutionBottomSheet solutionBottomSheet = module.provideSolusiSheet();
            Objects.requireNonNull(
                    solutionBottomSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            buatLaporanActivity.solusiSheet = solutionBottomSheet;
            // Image picker sheet goes into choseImageSheet, the same field name PersonalActivity
            // uses.
            ImagePickerSheet imagePickerSheet = module.provideImageSheet();
            Objects.requireNonNull(
                    imagePickerSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            buatLaporanActivity.choseImageSheet = imagePickerSheet;
            // Tracking sheet, also produced by LaporanModule.
            ActivationTrackingSheet activationTrackingSheet = module.provideTrackingSheet();
            Objects.requireNonNull(
                    activationTrackingSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            buatLaporanActivity.trackingActivationBottomSheet = activationTrackingSheet;
            // The only screen-level value taken from appModule instead of the screen's module. It
            // still needs a Context, fetched through provideContext.
            EmptyListsHolder emptyListsHolder = appModule.provideStore(provideContext());
            Objects.requireNonNull(
                    emptyListsHolder,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Assigned to emptyListsHolder on the activity.
            buatLaporanActivity.emptyListsHolder = emptyListsHolder;
            // Photo list adapter, with one more Context request.
            PhotoListAdapter photoListAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    photoListAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Last of the nine writes; reached only if every provide call before it returned
            // non-null.
            buatLaporanActivity.adapter = photoListAdapter;
        }
    }

    /**
     * Stateless factory for DetailFaqActivity.
     */
    public final class DetailFaqSubcomponentBuilder implements DetailFaqInjectorFactory {
        public DetailFaqSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((DetailFaqActivity) instance);
            return new DetailFaqSubcomponentImpl(new DetailFaqModule());
        }
    }

    /**
     * Injector for the FAQ detail activity; presenter only.
     */
    public final class DetailFaqSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final DetailFaqModule module;
        public DetailFaqSubcomponentImpl(DetailFaqModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            DetailFaqActivity detailFaqActivity = (DetailFaqActivity) instance;
            // Usual three-input presenter.
            DetailFaqPresenter detailFaqPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    detailFaqPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            detailFaqActivity.presenter = detailFaqPresenter;
        }
    }

    /**
     * Stateless factory for FaqActivity.
     */
    public final class FaqSubcomponentBuilder implements FaqInjectorFactory {
        public FaqSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Accepts only a FaqActivity.
            Objects.requireNonNull((FaqActivity) instance);
            return new FaqSubcomponentImpl(new FaqModule());
        }
    }

    /**
     * Injector for the FAQ list: presenter, adapter and layout manager.
     */
    public final class FaqSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final FaqModule module;
        public FaqSubcomponentImpl(FaqModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            FaqActivity faqActivity = (FaqActivity) instance;
            // The presenter is built with the three usual inputs.
            FaqPresenter faqPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    faqPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            faqActivity.presenter = faqPresenter;
            // FaqModule's provideAdapter returns a MostAskedAdapter, the same type the two help
            // fragments get from provideMostAskedAdapter.
            MostAskedAdapter mostAskedAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    mostAskedAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            faqActivity.adapter = mostAskedAdapter;
            // Layout manager set last, already checked for null.
            faqActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for RiwayatLaporanActivity.
     */
    public final class RiwayatLaporanSubcomponentBuilder implements RiwayatLaporanInjectorFactory {
        public RiwayatLaporanSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((RiwayatLaporanActivity) instance);
            // Built with a ReportHistoryModule.
            return new RiwayatLaporanSubcomponentImpl(new ReportHistoryModule());
        }
    }

    /**
     * Injector for the report-history activity: presenter, ReportAdapter and layout manager.
     */
    public final class RiwayatLaporanSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final ReportHistoryModule module;
        public RiwayatLaporanSubcomponentImpl(ReportHistoryModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            RiwayatLaporanActivity riwayatLaporanActivity = (RiwayatLaporanActivity) instance;
            // The presenter is typed ReportHistoryView, which the activity's presenter field must
            // accept.
            ReportHistoryView reportHistoryView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    reportHistoryView,
                    "Cannot return null from a non-@Nullable @Provides method");
            riwayatLaporanActivity.presenter = reportHistoryView;
            // Adapter with its own Context request.
            ReportAdapter reportAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    reportAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            riwayatLaporanActivity.adapter = reportAdapter;
            // Layout manager last.
            riwayatLaporanActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for CekCoverageActivity.
     */
    public final class CekCoverageSubcomponentBuilder implements CekCoverageInjectorFactory {
        public CekCoverageSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((CekCoverageActivity) instance);
            // The module for this screen is CoverageModule.
            return new CekCoverageSubcomponentImpl(new CoverageModule());
        }
    }

    /**
     * Injector for the coverage check activity. It sets no adapter or layout manager, only a
     * presenter and one sheet.
     */
    public final class CekCoverageSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final CoverageModule module;
        public CekCoverageSubcomponentImpl(CoverageModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            CekCoverageActivity cekCoverageActivity = (CekCoverageActivity) instance;
            // The presenter is built with the usual three inputs.
            CekCoveragePresenter coveragePresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    coveragePresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            cekCoverageActivity.presenter = coveragePresenter;
            // Message sheet, set after the presenter.
            MessageBottomSheet messageBottomSheet = module.provideMessageSheet();
            Objects.requireNonNull(
                    messageBottomSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            // If the sheet is null, the presenter has already been set and this field stays unset.
            cekCoverageActivity.messageBottomSheet = messageBottomSheet;
        }
    }

    /**
     * Stateless factory for NotifikasiActivity.
     */
    public final class NotifikasiSubcomponentBuilder implements NotifikasiInjectorFactory {
        public NotifikasiSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((NotifikasiActivity) instance);
            return new NotifikasiSubcomponentImpl(new NotifikasiModule());
        }
    }

    /**
     * Injector for the notification list: presenter, adapter and layout manager.
     */
    public final class NotifikasiSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final NotifikasiModule module;
        public NotifikasiSubcomponentImpl(NotifikasiModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            NotifikasiActivity notifikasiActivity = (NotifikasiActivity) instance;
            // The presenter is built with the usual three inputs.
            NotifikasiPresenter notifikasiPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    notifikasiPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            notifikasiActivity.presenter = notifikasiPresenter;
            // A NotifikasiAdapter is built with a fresh Context.
            NotifikasiAdapter notifikasiAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    notifikasiAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            notifikasiActivity.adapter = notifikasiAdapter;
            // Layout manager last.
            notifikasiActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for SyaratKetentuanActivity.
     */
    public final class SyaratKetentuanSubcomponentBuilder implements SyaratKetentuanInjectorFactory {
        public SyaratKetentuanSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((SyaratKetentuanActivity) instance);
            // The module here is TermsModule.
            return new SyaratKetentuanSubcomponentImpl(new TermsModule());
        }
    }

    /**
     * Injector for the terms screen; presenter only.
     */
    public final class SyaratKetentuanSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final TermsModule module;
        public SyaratKetentuanSubcomponentImpl(TermsModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            SyaratKetentuanActivity syaratKetentuanActivity = (SyaratKetentuanActivity) instance;
            // The presenter is typed TermsPresenter.
            TermsPresenter termsPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    termsPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            syaratKetentuanActivity.presenter = termsPresenter;
        }
    }

    /**
     * Stateless factory for PersonalActivity.
     */
    public final class PersonalSubcomponentBuilder implements PersonalInjectorFactory {
        public PersonalSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((PersonalActivity) instance);
            return new PersonalSubcomponentImpl(new PersonalModule());
        }
    }

    /**
     * Injector for the personal data activity: presenter and image picker sheet.
     */
    public final class PersonalSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final PersonalModule module;
        public PersonalSubcomponentImpl(PersonalModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            PersonalActivity personalActivity = (PersonalActivity) instance;
            // Usual three-input presenter.
            PersonalPresenter personalPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    personalPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            personalActivity.presenter = personalPresenter;
            // Image sheet from PersonalModule, set after the presenter.
            ImagePickerSheet imagePickerSheet = module.provideImageSheet();
            Objects.requireNonNull(
                    imagePickerSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Goes into choseImageSheet, the same field name BuatLaporanActivity uses.
            personalActivity.choseImageSheet = imagePickerSheet;
        }
    }

    /**
     * Stateless factory for KebijakanPrivasiActivity.
     */
    public final class KebijakanPrivasiSubcomponentBuilder implements KebijakanPrivasiInjectorFactory {
        public KebijakanPrivasiSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Accepts only a KebijakanPrivasiActivity.
            Objects.requireNonNull((KebijakanPrivasiActivity) instance);
            return new KebijakanPrivasiSubcomponentImpl(new KebijakanPrivasiModule());
        }
    }

    /**
     * Injector for the privacy policy screen; presenter only.
     */
    public final class KebijakanPrivasiSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final KebijakanPrivasiModule module;
        public KebijakanPrivasiSubcomponentImpl(KebijakanPrivasiModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            KebijakanPrivasiActivity kebijakanPrivasiActivity = (KebijakanPrivasiActivity) instance;
            // Usual three-input presenter.
            KebijakanPrivasiPresenter kebijakanPrivasiPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    kebijakanPrivasiPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            kebijakanPrivasiActivity.presenter = kebijakanPrivasiPresenter;
        }
    }

    /**
     * Stateless factory for LacakKomplainActivity.
     */
    public final class LacakKomplainSubcomponentBuilder implements LacakKomplainInjectorFactory {
        public LacakKomplainSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((LacakKomplainActivity) instance);
            return new LacakKomplainSubcomponentImpl(new LacakKomplainModule());
        }
    }

    /**
     * Injector for the complaint list: presenter, adapter and layout manager.
     */
    public final class LacakKomplainSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final LacakKomplainModule module;
        public LacakKomplainSubcomponentImpl(LacakKomplainModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            LacakKomplainActivity lacakKomplainActivity = (LacakKomplainActivity) instance;
            // The presenter is built with the usual three inputs.
            LacakKomplainPresenter lacakKomplainPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    lacakKomplainPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            lacakKomplainActivity.presenter = lacakKomplainPresenter;
            // A LacakKomplainAdapter is built with a fresh Context.
            LacakKomplainAdapter komplainAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    komplainAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            lacakKomplainActivity.adapter = komplainAdapter;
            // Layout manager last.
            lacakKomplainActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for InfoLanggananActivity.
     */
    public final class InfoLanggananSubcomponentBuilder implements InfoLanggananInjectorFactory {
        public InfoLanggananSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((InfoLanggananActivity) instance);
            // The module here is LanggananModule.
            return new InfoLanggananSubcomponentImpl(new LanggananModule());
        }
    }

    /**
     * Injector for the subscription info activity. It is the only screen given two layout
     * managers.
     */
    public final class InfoLanggananSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final LanggananModule module;
        public InfoLanggananSubcomponentImpl(LanggananModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            InfoLanggananActivity infoLanggananActivity = (InfoLanggananActivity) instance;
            // The presenter is built with the usual three inputs.
            LanggananPresenter languaganPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    languaganPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            infoLanggananActivity.presenter = languaganPresenter;
            // Subscription list adapter.
            LanggananAdapter langganAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    langganAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            infoLanggananActivity.adapter = langganAdapter;
            // This PaymentMethodAdapter is the imported app.home.adapter class, not the
            // app.payment one used by MetodePembayaran.
            PaymentMethodAdapter paymentMethodAdapter = module.providePaymentAdapter(provideContext());
            Objects.requireNonNull(
                    paymentMethodAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Set in adapterBayar.
            infoLanggananActivity.adapterBayar = paymentMethodAdapter;
            // First of two separate provideLinearLayoutManager calls, one per list.
            infoLanggananActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
            // The second call feeds layoutManagerMetode. Reusing the first result would attach one
            // manager to two RecyclerViews, which RecyclerView rejects.
            infoLanggananActivity.layoutManagerMetode = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for TrackingKomplainActivity.
     */
    public final class TrackingKomplainSubcomponentBuilder implements TrackingKomplainInjectorFactory {
        public TrackingKomplainSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((TrackingKomplainActivity) instance);
            return new TrackingKomplainSubcomponentImpl(new TrackingKomplainModule());
        }
    }

    /**
     * Injector for complaint tracking: presenter, ActivationTrackingAdapter and layout manager.
     */
    public final class TrackingKomplainSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final TrackingKomplainModule module;
        public TrackingKomplainSubcomponentImpl(TrackingKomplainModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            TrackingKomplainActivity trackingKomplainActivity = (TrackingKomplainActivity) instance;
            // Usual three-input presenter.
            TrackingKomplainPresenter trackingKomplainPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    trackingKomplainPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            trackingKomplainActivity.presenter = trackingKomplainPresenter;
            // The adapter type is ActivationTrackingAdapter, with a fresh Context.
            ActivationTrackingAdapter activationTrackingAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    activationTrackingAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            trackingKomplainActivity.adapter = activationTrackingAdapter;
            // Layout manager last.
            trackingKomplainActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for DashboardNonMemberFragment.
     */
    public final class DashboardNonMemberSubcomponentBuilder implements DashboardNonMemberInjectorFactory {
        public DashboardNonMemberSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((DashboardNonMemberFragment) instance);
            // The module here is NonMemberModule.
            return new DashboardNonMemberSubcomponentImpl(new NonMemberModule());
        }
    }

    /**
     * Injector for the non-member dashboard. It sets four fields, against eight on the member
     * dashboard.
     */
    public final class DashboardNonMemberSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final NonMemberModule module;
        public DashboardNonMemberSubcomponentImpl(NonMemberModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            DashboardNonMemberFragment dashboardNonMemberFragment = (DashboardNonMemberFragment) instance;
            // The presenter is typed NonMemberView.
            NonMemberView nonMemberView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    nonMemberView,
                    "Cannot return null from a non-@Nullable @Provides method");
            dashboardNonMemberFragment.presenter = nonMemberView;
            // News adapter comes before tracking here, the reverse of the member dashboard. There
            // is no rating adapter and there are no customer-id or product sheets.
            NewsAdapter newsAdapter = module.provideNewsAdapter(provideContext());
            Objects.requireNonNull(
                    newsAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            dashboardNonMemberFragment.adapterTopNews = newsAdapter;
            // Tracking adapter from app.home.adapter, with its own Context request.
            TrackingDashboardAdapter trackingDashboardAdapter = module.provideTrackingAdapter(provideContext());
            Objects.requireNonNull(
                    trackingDashboardAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            dashboardNonMemberFragment.adapterTracking = trackingDashboardAdapter;
            // Tracking sheet set last.
            ActivationTrackingSheet activationTrackingSheet = module.provideTrackingSheet();
            Objects.requireNonNull(
                    activationTrackingSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Reached only if all three earlier provide calls returned non-null.
            dashboardNonMemberFragment.trackingActivationBottomSheet = activationTrackingSheet;
        }
    }

    /**
     * Stateless factory for AktifitasNonMemberFragment.
     */
    public final class AktifitasNonMemberSubcomponentBuilder implements AktifitasNonMemberInjectorFactory {
        public AktifitasNonMemberSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((AktifitasNonMemberFragment) instance);
            return new AktifitasNonMemberSubcomponentImpl(new AktifitasNonMemberModule());
        }
    }

    /**
     * Injector for the non-member activity fragment; presenter only.
     */
    public final class AktifitasNonMemberSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final AktifitasNonMemberModule module;
        public AktifitasNonMemberSubcomponentImpl(AktifitasNonMemberModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            AktifitasNonMemberFragment aktifitasNonMemberFragment = (AktifitasNonMemberFragment) instance;
            // Usual three-input presenter.
            AktifitasNonMemberPresenter aktifitasNonMemberPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    aktifitasNonMemberPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            aktifitasNonMemberFragment.presenter = aktifitasNonMemberPresenter;
        }
    }

    /**
     * Stateless factory for BantuanNonMemberFragment.
     */
    public final class BantuanNonMemberSubcomponentBuilder implements BantuanNonMemberInjectorFactory {
        public BantuanNonMemberSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((BantuanNonMemberFragment) instance);
            return new BantuanNonMemberSubcomponentImpl(new BantuanNonMemberModule());
        }
    }

    /**
     * Injector for the non-member help fragment, mirroring the member one with its own module.
     */
    public final class BantuanNonMemberSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final BantuanNonMemberModule module;
        public BantuanNonMemberSubcomponentImpl(BantuanNonMemberModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            BantuanNonMemberFragment bantuanNonMemberFragment = (BantuanNonMemberFragment) instance;
            // The presenter is typed BantuanNonMemberView.
            BantuanNonMemberView bantuanNonMemberView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    bantuanNonMemberView,
                    "Cannot return null from a non-@Nullable @Provides method");
            bantuanNonMemberFragment.presenter = bantuanNonMemberView;
            // Most-asked and category adapters follow, each with its own Context request.
            MostAskedAdapter mostAskedAdapter = module.provideMostAskedAdapter(provideContext());
            Objects.requireNonNull(
                    mostAskedAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            bantuanNonMemberFragment.adapterAsked = mostAskedAdapter;
            HelpCategoryAdapter helpCategoryAdapter = module.provideHelpCategoryAdapter(provideContext());
            Objects.requireNonNull(
                    helpCategoryAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            bantuanNonMemberFragment.adapterCategory = helpCategoryAdapter;
            // Same layout source as the member help fragment, but the field here is named
            // layoutManager.
            bantuanNonMemberFragment.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for ProfilNonMemberFragment.
     */
    public final class ProfilNonMemberSubcomponentBuilder implements ProfilNonMemberInjectorFactory {
        public ProfilNonMemberSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((ProfilNonMemberFragment) instance);
            return new ProfilNonMemberSubcomponentImpl(new ProfilNonMemberModule());
        }
    }

    /**
     * Injector for the non-member profile; presenter only.
     */
    public final class ProfilNonMemberSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final ProfilNonMemberModule module;
        public ProfilNonMemberSubcomponentImpl(ProfilNonMemberModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            ProfilNonMemberFragment profilNonMemberFragment = (ProfilNonMemberFragment) instance;
            // Usual three-input presenter.
            ProfilNonMemberPresenter profilNonMemberPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    profilNonMemberPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            profilNonMemberFragment.presenter = profilNonMemberPresenter;
        }
    }

    /**
     * Stateless factory for PilihMetodeActivity.
     */
    public final class PilihMetodeSubcomponentBuilder implements PilihMetodeInjectorFactory {
        public PilihMetodeSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((PilihMetodeActivity) instance);
            return new PilihMetodeSubcomponentImpl(new PilihMetodeModule());
        }
    }

    /**
     * Injector for the OTP method choice: presenter and OTP method sheet.
     */
    public final class PilihMetodeSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final PilihMetodeModule module;
        public PilihMetodeSubcomponentImpl(PilihMetodeModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            PilihMetodeActivity pilihMetodeActivity = (PilihMetodeActivity) instance;
            // The presenter is built with the usual three inputs.
            PilihMetodePresenter pilihMetodePresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    pilihMetodePresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            pilihMetodeActivity.presenter = pilihMetodePresenter;
            // Sheet set after the presenter.
            OtpMethodSheet otpMethodSheet = module.provideOtpMethodSheet();
            Objects.requireNonNull(
                    otpMethodSheet,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Stored in inputMetodeOtpBottomSheet.
            pilihMetodeActivity.inputMetodeOtpBottomSheet = otpMethodSheet;
        }
    }

    /**
     * Stateless factory for OtpVerifyMemberActivity.
     */
    public final class OtpVerifyMemberSubcomponentBuilder implements OtpVerifyMemberInjectorFactory {
        public OtpVerifyMemberSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((OtpVerifyMemberActivity) instance);
            // The module here is OtpVerifyModule.
            return new OtpVerifyMemberSubcomponentImpl(new OtpVerifyModule());
        }
    }

    /**
     * Injector for OTP verification; presenter only.
     */
    public final class OtpVerifyMemberSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final OtpVerifyModule module;
        public OtpVerifyMemberSubcomponentImpl(OtpVerifyModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            OtpVerifyMemberActivity otpVerifyMemberActivity = (OtpVerifyMemberActivity) instance;
            // Usual three-input presenter.
            OtpVerifyPresenter otpVerifyPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    otpVerifyPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            otpVerifyMemberActivity.presenter = otpVerifyPresenter;
        }
    }

    /**
     * Stateless factory for CameraMainActivity.
     */
    public final class CameraMainSubcomponentBuilder implements CameraMainInjectorFactory {
        public CameraMainSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((CameraMainActivity) instance);
            return new CameraMainSubcomponentImpl(new CameraMainModule());
        }
    }

    /**
     * Injector for the camera host activity, one of four screens whose presenter takes no
     * InformasiRepository.
     */
    public final class CameraMainSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final CameraMainModule module;
        public CameraMainSubcomponentImpl(CameraMainModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            CameraMainActivity cameraMainActivity = (CameraMainActivity) instance;
            // Two inputs only, so no ApiRepository is built during this inject.
            CameraMainPresenter cameraMainPresenter = module.providePresenter(userRepositoryProvider.get(), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    cameraMainPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            cameraMainActivity.presenter = cameraMainPresenter;
        }
    }

    /**
     * Stateless factory for CameraFragment.
     */
    public final class CameraFragmentSubcomponentBuilder implements CameraFragmentInjectorFactory {
        public CameraFragmentSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((CameraFragment) instance);
            // The module here is CameraPresenterModule.
            return new CameraFragmentSubcomponentImpl(new CameraPresenterModule());
        }
    }

    /**
     * Injector for the camera fragment. Unlike its host activity, it builds the full three-input
     * presenter.
     */
    public final class CameraFragmentSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final CameraPresenterModule module;
        public CameraFragmentSubcomponentImpl(CameraPresenterModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            CameraFragment cameraFragment = (CameraFragment) instance;
            // The presenter is typed CameraView.
            CameraView cameraView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    cameraView,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            cameraFragment.presenter = cameraView;
        }
    }

    /**
     * Stateless factory for LayananListActivity.
     */
    public final class LayananListSubcomponentBuilder implements LayananListInjectorFactory {
        public LayananListSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((LayananListActivity) instance);
            return new LayananListSubcomponentImpl(new LayananListModule());
        }
    }

    /**
     * Injector for the service list: presenter, two offer adapters and one layout manager.
     */
    public final class LayananListSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final LayananListModule module;
        public LayananListSubcomponentImpl(LayananListModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            LayananListActivity layananListActivity = (LayananListActivity) instance;
            // The presenter is typed LayananListView.
            LayananListView layananListView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    layananListView,
                    "Cannot return null from a non-@Nullable @Provides method");
            layananListActivity.presenter = layananListView;
            // Internet offer adapter, set before the add-on adapter.
            InternetOfferAdapter internetOfferAdapter = module.provideInternetAdapter(provideContext());
            Objects.requireNonNull(
                    internetOfferAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            layananListActivity.adapterLayananInternet = internetOfferAdapter;
            // Add-on offer adapter, with a separate Context request.
            AddonOfferAdapter addonOfferAdapter = module.provideAddonAdapter(provideContext());
            Objects.requireNonNull(
                    addonOfferAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            layananListActivity.adapterLayananAddon = addonOfferAdapter;
            // Only one layout manager is injected for the two adapters.
            layananListActivity.layoutLayanan = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for LayananDetailActivity.
     */
    public final class LayananDetailSubcomponentBuilder implements LayananDetailInjectorFactory {
        public LayananDetailSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((LayananDetailActivity) instance);
            return new LayananDetailSubcomponentImpl(new LayananDetailModule());
        }
    }

    /**
     * Injector for the service detail screen; presenter only.
     */
    public final class LayananDetailSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final LayananDetailModule module;
        public LayananDetailSubcomponentImpl(LayananDetailModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            LayananDetailActivity layananDetailActivity = (LayananDetailActivity) instance;
            // Usual three-input presenter.
            LayananDetailPresenter layananDetailPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    layananDetailPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            layananDetailActivity.presenter = layananDetailPresenter;
        }
    }

    /**
     * Stateless factory for MetodePembayaranActivity.
     */
    public final class MetodePembayaranSubcomponentBuilder implements MetodePembayaranInjectorFactory {
        public MetodePembayaranSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((MetodePembayaranActivity) instance);
            // The module here is PaymentMethodModule.
            return new MetodePembayaranSubcomponentImpl(new PaymentMethodModule());
        }
    }

    /**
     * Injector for the payment method list: presenter, adapter and layout manager.
     */
    public final class MetodePembayaranSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final PaymentMethodModule module;
        public MetodePembayaranSubcomponentImpl(PaymentMethodModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            MetodePembayaranActivity metodePembayaranActivity = (MetodePembayaranActivity) instance;
            // The presenter is typed PaymentMethodView.
            PaymentMethodView paymentMethodView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    paymentMethodView,
                    "Cannot return null from a non-@Nullable @Provides method");
            metodePembayaranActivity.presenter = paymentMethodView;
            // Fully qualified because PaymentMethodAdapter is already imported from
            // app.home.adapter. The variable named localStorage holds the app.payment adapter.
            app.payment.PaymentMethodAdapter localStorage = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    localStorage,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The activity's adapter field must accept the app.payment class.
            metodePembayaranActivity.adapter = localStorage;
            // Layout manager last.
            metodePembayaranActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for NewsActivity.
     */
    public final class NewsSubcomponentBuilder implements NewsInjectorFactory {
        public NewsSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((NewsActivity) instance);
            return new NewsSubcomponentImpl(new NewsModule());
        }
    }

    /**
     * Injector for the news list: presenter, adapter and layout manager.
     */
    public final class NewsSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final NewsModule module;
        public NewsSubcomponentImpl(NewsModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            NewsActivity newsActivity = (NewsActivity) instance;
            // The presenter is built with the usual three inputs.
            NewsPresenter newsPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    newsPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            newsActivity.presenter = newsPresenter;
            // Qualified as news.NewsAdapter because the simple name is imported from
            // app.home.adapter for the dashboards; this activity gets the news package class.
            news.NewsAdapter newsAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    newsAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            newsActivity.adapter = newsAdapter;
            // Layout manager last.
            newsActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for NewsDetailActivity.
     */
    public final class NewsDetailSubcomponentBuilder implements NewsDetailInjectorFactory {
        public NewsDetailSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((NewsDetailActivity) instance);
            return new NewsDetailSubcomponentImpl(new NewsDetailModule());
        }
    }

    /**
     * Injector for the news detail screen; presenter only.
     */
    public final class NewsDetailSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final NewsDetailModule module;
        public NewsDetailSubcomponentImpl(NewsDetailModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            NewsDetailActivity newsDetailActivity = (NewsDetailActivity) instance;
            // Usual three-input presenter.
            NewsDetailPresenter newsDetailPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    newsDetailPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            newsDetailActivity.presenter = newsDetailPresenter;
        }
    }

    /**
     * Stateless factory for PromoActivity.
     */
    public final class PromoSubcomponentBuilder implements PromoInjectorFactory {
        public PromoSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((PromoActivity) instance);
            return new PromoSubcomponentImpl(new PromoModule());
        }
    }

    /**
     * Injector for the promo list: presenter, adapter and layout manager.
     */
    public final class PromoSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final PromoModule module;
        public PromoSubcomponentImpl(PromoModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            PromoActivity promoActivity = (PromoActivity) instance;
            // The presenter is typed PromoView.
            PromoView promoView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    promoView,
                    "Cannot return null from a non-@Nullable @Provides method");
            promoActivity.presenter = promoView;
            // A PromoAdapter is built with a fresh Context.
            PromoAdapter promoAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    promoAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            promoActivity.adapter = promoAdapter;
            // Layout manager last.
            promoActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for DetailPromoActivity.
     */
    public final class DetailPromoSubcomponentBuilder implements DetailPromoInjectorFactory {
        public DetailPromoSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((DetailPromoActivity) instance);
            return new DetailPromoSubcomponentImpl(new DetailPromoModule());
        }
    }

    /**
     * Injector for the promo detail screen; presenter only.
     */
    public final class DetailPromoSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final DetailPromoModule module;
        public DetailPromoSubcomponentImpl(DetailPromoModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            DetailPromoActivity detailPromoActivity = (DetailPromoActivity) instance;
            // Usual three-input presenter.
            DetailPromoPresenter detailPromoPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    detailPromoPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            detailPromoActivity.presenter = detailPromoPresenter;
        }
    }

    /**
     * Stateless factory for AkunTerhubungActivity.
     */
    public final class AkunTerhubungSubcomponentBuilder implements AkunTerhubungInjectorFactory {
        public AkunTerhubungSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AkunTerhubungActivity) instance);
            // The module here is AccountLinkModule.
            return new AkunTerhubungSubcomponentImpl(new AccountLinkModule());
        }
    }

    /**
     * Injector for the linked accounts screen: presenter, adapter and layout manager.
     */
    public final class AkunTerhubungSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final AccountLinkModule module;
        public AkunTerhubungSubcomponentImpl(AccountLinkModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            AkunTerhubungActivity akunTerhubungActivity = (AkunTerhubungActivity) instance;
            // The presenter is typed AccountLinkView.
            AccountLinkView accountLinkView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    accountLinkView,
                    "Cannot return null from a non-@Nullable @Provides method");
            akunTerhubungActivity.presenter = accountLinkView;
            // A ConnectedAccountAdapter is built with a fresh Context.
            ConnectedAccountAdapter connectedAccountAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    connectedAccountAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            akunTerhubungActivity.adapter = connectedAccountAdapter;
            // Layout manager last.
            akunTerhubungActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Stateless factory for TentangActivity.
     */
    public final class TentangSubcomponentBuilder implements TentangInjectorFactory {
        public TentangSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((TentangActivity) instance);
            return new TentangSubcomponentImpl(new TentangModule());
        }
    }

    /**
     * Injector for TentangActivity; presenter only.
     */
    public final class TentangSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final TentangModule module;
        public TentangSubcomponentImpl(TentangModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            TentangActivity tentangActivity = (TentangActivity) instance;
            // The presenter is typed TentangView.
            TentangView tentangView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    tentangView,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            tentangActivity.presenter = tentangView;
        }
    }

    /**
     * Stateless factory for TambahAkunActivity.
     */
    public final class TambahAkunSubcomponentBuilder implements TambahAkunInjectorFactory {
        public TambahAkunSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((TambahAkunActivity) instance);
            return new TambahAkunSubcomponentImpl(new TambahAkunModule());
        }
    }

    /**
     * Injector for the add-account screen; presenter only.
     */
    public final class TambahAkunSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final TambahAkunModule module;
        public TambahAkunSubcomponentImpl(TambahAkunModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            TambahAkunActivity tambahAkunActivity = (TambahAkunActivity) instance;
            // Usual three-input presenter.
            TambahAkunPresenter tambahAkunPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    tambahAkunPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            tambahAkunActivity.presenter = tambahAkunPresenter;
        }
    }

    /**
     * Stateless factory for Aboutctivity, the class name as it is keyed in the map.
     */
    public final class AboutSubcomponentBuilder implements AboutInjectorFactory {
        public AboutSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // The same type and null check as the other factories, though nothing will be
            // injected.
            Objects.requireNonNull((Aboutctivity) instance);
            // No module and no arguments, unlike every other screen's Impl.
            return new AboutSubcomponentImpl();
        }
    }

    // The about screen has nothing to inject.
    public final class AboutSubcomponentImpl implements AndroidInjector {
        /**
         * Holds no fields, so it reads no provider of the outer component.
         */
        public AboutSubcomponentImpl() {
        }
        @Override
        public final void inject(Object instance) {
            // The cast still runs, so a wrong type throws ClassCastException, while a null passes
            // and nothing else happens.
            Aboutctivity aboutctivity = (Aboutctivity) instance;
        }
    }

    /**
     * Stateless factory for DetailMetodeBayarActivity.
     */
    public final class DetailMetodeBayarSubcomponentBuilder implements DetailMetodeBayarInjectorFactory {
        public DetailMetodeBayarSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((DetailMetodeBayarActivity) instance);
            return new DetailMetodeBayarSubcomponentImpl(new DetailMetodeBayarModule());
        }
    }

    /**
     * Injector for the payment method detail screen; presenter only.
     */
    public final class DetailMetodeBayarSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final DetailMetodeBayarModule module;
        public DetailMetodeBayarSubcomponentImpl(DetailMetodeBayarModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            DetailMetodeBayarActivity detailMetodeBayarActivity = (DetailMetodeBayarActivity) instance;
            // Usual three-input presenter.
            DetailMetodeBayarPresenter detailMetodeBayarPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    detailMetodeBayarPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            detailMetodeBayarActivity.presenter = detailMetodeBayarPresenter;
        }
    }

    /**
     * Stateless factory for TentangMyIconnetActivity.
     */
    public final class TentangMyIconnetSubcomponentBuilder implements TentangMyIconnetInjectorFactory {
        public TentangMyIconnetSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((TentangMyIconnetActivity) instance);
            return new TentangMyIconnetSubcomponentImpl(new TentangMyIconnetModule());
        }
    }

    /**
     * Injector for TentangMyIconnetActivity; presenter only.
     */
    public final class TentangMyIconnetSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final TentangMyIconnetModule module;
        public TentangMyIconnetSubcomponentImpl(TentangMyIconnetModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            TentangMyIconnetActivity tentangMyIconnetActivity = (TentangMyIconnetActivity) instance;
            // Usual three-input presenter.
            TentangMyIconnetPresenter tentangMyIconnetPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    tentangMyIconnetPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            tentangMyIconnetActivity.presenter = tentangMyIconnetPresenter;
        }
    }

    /**
     * Stateless factory for KantorPelayananActivity.
     */
    public final class KantorPelayananSubcomponentBuilder implements KantorPelayananInjectorFactory {
        public KantorPelayananSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((KantorPelayananActivity) instance);
            // The module here is OfficeModule.
            return new KantorPelayananSubcomponentImpl(new OfficeModule());
        }
    }

    /**
     * Injector for the service office screen; presenter only.
     */
    public final class KantorPelayananSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final OfficeModule module;
        public KantorPelayananSubcomponentImpl(OfficeModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            KantorPelayananActivity kantorPelayananActivity = (KantorPelayananActivity) instance;
            // The presenter is typed OfficeMapView.
            OfficeMapView officeMapView = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    officeMapView,
                    "Cannot return null from a non-@Nullable @Provides method");
            // The only field set.
            kantorPelayananActivity.presenter = officeMapView;
        }
    }

    /**
     * Stateless factory for DetailLayananProdukActivity.
     */
    public final class DetailLayananProdukSubcomponentBuilder implements DetailLayananProdukInjectorFactory {
        public DetailLayananProdukSubcomponentBuilder() {}
        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null check.
            Objects.requireNonNull((DetailLayananProdukActivity) instance);
            return new DetailLayananProdukSubcomponentImpl(new DetailLayananProdukModule());
        }
    }

    /**
     * Injector for the product service detail: presenter, payment adapter and layout manager.
     */
    public final class DetailLayananProdukSubcomponentImpl implements AndroidInjector {
        public Provider<UserRepository> userRepositoryProvider;
        public SwitchingProvider switchingProvider;
        public final DetailLayananProdukModule module;
        public DetailLayananProdukSubcomponentImpl(DetailLayananProdukModule module) {
            this.module = module;
            this.switchingProvider = new SwitchingProvider(apiProvider, apiRepositoryProvider);
            this.userRepositoryProvider = SingleCheck.provider(new RepositoryModuleFactory(repositoryModule, sharedPreferencesProvider, this.switchingProvider, databaseSourceProvider));
        }
        @Override
        public final void inject(Object instance) {
            DetailLayananProdukActivity detailLayananProdukActivity = (DetailLayananProdukActivity) instance;
            // The presenter is built with the usual three inputs.
            DetailLayananProdukPresenter detailLayananProdukPresenter = module.providePresenter(userRepositoryProvider.get(), new InformasiRepository(new ApiRepository(apiProvider.get(), apiRepositoryProvider.get()), sharedPreferencesProvider.get()), AppModuleHelperFactory.provideHelper(appModule));
            Objects.requireNonNull(
                    detailLayananProdukPresenter,
                    "Cannot return null from a non-@Nullable @Provides method");
            detailLayananProdukActivity.presenter = detailLayananProdukPresenter;
            // Here PaymentMethodAdapter is the imported app.home.adapter class, the same one
            // InfoLangganan gets, not the app.payment class MetodePembayaran receives.
            PaymentMethodAdapter paymentMethodAdapter = module.provideAdapter(provideContext());
            Objects.requireNonNull(
                    paymentMethodAdapter,
                    "Cannot return null from a non-@Nullable @Provides method");
            // Adapter write, after the presenter.
            detailLayananProdukActivity.adapter = paymentMethodAdapter;
            // Layout manager last, already null-checked inside provideLinearLayoutManager.
            detailLayananProdukActivity.layoutManager = provideLinearLayoutManager(AppComponentImpl.this);
        }
    }

    /**
     * Static, so it can exist before any component. It collects the Application through a chained
     * setter.
     */
    public static final class AppComponentBuilder implements ComponentBuilder {
        /**
         * Stays null until setApplication is called with a non-null value.
         */
        public Application application;

        /**
         * Rejects null at once with NullPointerException and leaves any earlier value in place. It
         * returns this builder so calls can be chained.
         */
        @Override
        public final ComponentBuilder setApplication(Application application) {
            Objects.requireNonNull(application);
            this.application = application;
            // Returns the builder itself, not a copy.
            return this;
        }

        /**
         * Creates an empty builder; the application field starts null.
         */
        public AppComponentBuilder() {
        }
    }
}
