/*
 * Presenter for the personal profile screen. It reads the stored user and sends OTP requests,
 * phone updates and profile photo uploads. Each request method builds its payload from the stored
 * user, subscribes through the base class's scheduler provider, and adds the subscription to the
 * inherited disposables. Results go to numerically tagged PersonalPresenterCallback or
 * IndexedConsumer instances, with subscribe and finish hooks taken from CallbackSlot constants. An
 * exception thrown while building a request is recorded as a non-fatal CrashReporter event with
 * the user id and message instead of propagating.
 */
package id.co.teldarel.myiconnet.ui.master.profil.personal;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.personal.PersonalPresenter;
import app.personal.PersonalPresenterCallback;
import app.personal.PersonalView;

import id.co.teldarel.myiconnet.data.model.api.request.ActivationRequest;
import id.co.teldarel.myiconnet.data.model.api.request.OtpRequest;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import kotlin.jvm.internal.Intrinsics;

import util.CrashReporter;

import scheduler.SchedulerProvider;
import text.MessageFormatter;
import repository.InformasiRepository;
import repository.UserRepository;
import app.laporan.buat.CallbackSlot;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import callbacks.IndexedConsumer;

public final class PersonalPresenterImp extends BasePresenterImp<PersonalView> implements PersonalPresenter {
    public final InformasiRepository informasiRepository;
    public final UserRepository userRepository;

    /**
     * Each dependency is checked with checkNotNullParameter, which throws NullPointerException on
     * null.
     */
    @Inject
    public PersonalPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
    }

    @Override // app.personal.PersonalPresenter
    public UserDto getUser() {
        // May return null; onCreate guards against that before filling the screen.
        return this.userRepository.getUser();
    }

    @Override // app.personal.PersonalPresenter
    public void requestOtp(Context context) {
        try {
            OtpRequest request = new OtpRequest();
            UserDto user = userRepository.getUser();
            // With no stored user, the request goes out with a null id.
            request.setIdPengguna(user == null ? null : user.getIdPengguna());
            // The device's android_id from Settings.Secure fills the imei field.
            request.setImei(Settings.Secure.getString(context.getContentResolver(), "android_id"));
            // The logout call runs on io and results arrive on ui. Lifecycle hooks run on
            // subscribe and on finish. Consumer tag 3 gets success, 4 gets errors.
            disposables.add(userRepository.requestUserOtp(request).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).doOnSubscribe(CallbackSlot.OTP_ON_SUBSCRIBE).doFinally(CallbackSlot.OTP_ON_FINALLY).subscribe(new PersonalPresenterCallback(this, 3), new PersonalPresenterCallback(this, 4)));
        } catch (Exception e) {
            UserDto user;
            // The user is read again because the one above is out of scope here. The same text
            // becomes both the exception message and the accompanying log message.
            new CrashReporter().recordNonFatal(new Exception(MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", (user = userRepository.getUser()) == null ? null : user.getIdPengguna(), ", ", e.getMessage())), MessageFormatter.concat("PilihPaket - getLayananTryCatch: ", (user = userRepository.getUser()) == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
        }
    }

    @Override // app.personal.PersonalPresenter
    public void updatePhone(String phone, Context context) {
        try {
            final ActivationRequest request = new ActivationRequest();
            UserDto user = userRepository.getUser();
            request.setIdPengguna(user == null ? null : user.getIdPengguna());
            request.setTelepon(phone);
            // The model fills two fields: for a model "Pixel 7", the device type becomes
            // "ANDROID-Pixel 7" and the brand "Pixel 7".
            String str = Build.MODEL;
            request.setDeviceType("ANDROID-"+str);
            request.setDeviceVersion("1.0.0");
            request.setDeviceMerk(str);
            request.setAppVersion("1");
            request.setDeviceOs("1");
            request.setImei(Settings.Secure.getString(context.getContentResolver(), "android_id"));

            // The API service is reached through the repository's fields. Success goes to
            // IndexedConsumer tag 17, which also carries the new phone number; errors go to
            // callback tag 2.
            disposables.add(informasiRepository.apiRepository.apiService.updateTelepon(request).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).doOnSubscribe(CallbackSlot.PHONE_SUBSCRIBE).doFinally(CallbackSlot.PHONE_FINALLY).subscribe(new IndexedConsumer(this, phone, 17), new PersonalPresenterCallback(this, 2)));
        } catch (Exception e) {
            UserDto user;
            new CrashReporter().recordNonFatal(new Exception(MessageFormatter.concat("DashboardgetDataDashboardTryCatch: ", (user = userRepository.getUser()) == null ? null : user.getIdPengguna(), ", ", e.getMessage())), MessageFormatter.concat("getDataDashboardTryCatch: ", (user = userRepository.getUser()) == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
        }
    }

    @Override // app.personal.PersonalPresenter
    public void uploadPhoto(File file) {
        try {
            // Sends the file as form field "file" under its own name, typed
            // application/octet-stream.
            final MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("file", file.getName(), RequestBody.Companion.create(file, MediaType.Companion.parse("application/octet-stream")));
            UserDto user = userRepository.getUser();
            String idPengguna;
            // A missing user or id leaves this null, so the next check throws. The catch below
            // records it and no upload is sent.
            final RequestBody body = (user != null && (idPengguna = user.getIdPengguna()) != null) ? RequestBody.Companion.create(idPengguna, MediaType.Companion.parse("text/plain")) : null;
            Intrinsics.checkNotNull(body);
            // Tag 0 receives the upload result and tag 1 receives errors, both on the ui
            // scheduler.
            disposables.add(informasiRepository.apiRepository.apiService.photoProfileSimpan(part, body).observeOn(schedulerProvider.ui()).doOnSubscribe(CallbackSlot.PHOTO_SUBSCRIBE).doFinally(CallbackSlot.PHOTO_FINALLY).subscribe(new PersonalPresenterCallback(this, 0), new PersonalPresenterCallback(this, 1)));
        } catch (Exception e) {
            UserDto user;
            new CrashReporter().recordNonFatal(new Exception(MessageFormatter.concat("savePhotoTryCatch: ", (user = userRepository.getUser()) == null ? null : user.getIdPengguna(), ", ", e.getMessage())), MessageFormatter.concat("savePhotoTryCatch: ", (user = userRepository.getUser()) == null ? null : user.getIdPengguna(), ", ", e.getMessage()));
        }
    }
}
