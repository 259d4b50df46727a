/*
 * Presenter for a news detail screen that asks the server for one news item by its id. openLink
 * fills a NewsRequest with the id and device fields. It then runs getDetailNews on the io
 * scheduler and delivers results on the ui scheduler. The subscribe, finally, success and error
 * events go to NewsDetailCallback objects told apart by the codes 0 to 3. Any exception thrown
 * while building or starting the request is caught and recorded by CrashReporter as a non-fatal
 * error tagged with the stored user's id.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.news.detail;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import id.co.teldarel.myiconnet.data.model.api.request.NewsRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import javax.inject.Inject;

import app.newsdetail.NewsDetailCallback;
import app.newsdetail.NewsDetailPresenter;
import app.newsdetail.NewsDetailView;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

import util.CrashReporter;

public final class NewsDetailPresenterImp extends BasePresenterImp<NewsDetailView> implements NewsDetailPresenter {

    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    /**
     * Holds the same scheduler provider that is handed to the superclass constructor.
     */
    public final SchedulerProvider provider;

    @Inject
    public NewsDetailPresenterImp(UserRepository userRepository,
            InformasiRepository informasiRepository,
            SchedulerProvider provider) {
        super(provider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = provider;
    }

    @Override
    public void openLink(String idBerita, Context context) {
        try {
            NewsRequest detailNewsRequest = new NewsRequest();
            detailNewsRequest.setIdBerita(idBerita);
            detailNewsRequest.setDeviceType("ANDROID-" + Build.MODEL);
            detailNewsRequest.setDeviceVersion("1.0.0");
            detailNewsRequest.setDeviceMerk(Build.MODEL);
            detailNewsRequest.setAppVersion("1");
            detailNewsRequest.setDeviceOs("1");
            // This second setDeviceType call replaces the "ANDROID-" + model value set above, so
            // the request goes out with device type "1".
            detailNewsRequest.setDeviceType("1");
            // The ternary avoids dereferencing a null context; the value read is the device's
            // ANDROID_ID, sent in the imei field.
            detailNewsRequest.setImei(Settings.Secure.getString(context == null ? null : context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));

            // The call reaches the API service through the repository's apiRepository field, and
            // the resulting Disposable is added to the inherited disposables container.
            disposables.add(informasiRepository.apiRepository.apiService.getDetailNews(detailNewsRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(new NewsDetailCallback(this, 0))
                    .doFinally(new NewsDetailCallback(this, 1))
                    .subscribe(new NewsDetailCallback(this, 2), new NewsDetailCallback(this, 3)));
        } catch (Exception e) {
            // The user is read from the repository for each message, and its id is null when no
            // user is stored; the same text goes into the wrapped exception and the log message.
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("PilihPaket - getLayananTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            CrashReporter crashReporter = new CrashReporter();
            UserDto currentUser = userRepository.getUser();
            crashReporter.recordNonFatal(exception, "PilihPaket - getLayananTryCatch: " + (currentUser == null ? null : currentUser.getIdPengguna()) + ", " + e.getMessage());
        }
    }
}
