/*
 * Builds and sends a problem report from mutable form fields that the view fills through setters:
 * category and condition ids, a description and a list of photo slots. Each network call
 * subscribes on the io scheduler, observes on the ui scheduler and is added to disposables. One
 * callback class, picked by an integer code, handles start, finish, result and error.
 * loadInitialData fetches the top-level list and setKategoriId fetches the sub-list. submit and
 * bindSubmitButton send the photos as multipart "file" parts plus text fields. An exception thrown
 * while building a request is caught and recorded as non-fatal with the user id instead of
 * reaching the caller.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.laporan.buat.BuatLaporanCallback;
import app.laporan.buat.ButtonLoadingCallback;
import app.laporan.buat.BuatLaporanView;
import app.laporan.buat.LaporanPresenter;

import id.co.teldarel.myiconnet.data.model.api.request.ActivationRequest;
import id.co.teldarel.myiconnet.data.model.api.request.GangguanRequest;
import id.co.teldarel.myiconnet.data.model.api.request.TiketRequest;
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.KategoriGangguanDto;
import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import util.CrashReporter;

import scheduler.SchedulerProvider;
import repository.InformasiRepository;
import repository.UserRepository;

public final class BuatLaporanPresenterImp extends BasePresenterImp<BuatLaporanView> implements LaporanPresenter {

    /**
     * Repositories and scheduler come in through the injected constructor and are exposed as
     * public fields.
     */
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    public final SchedulerProvider provider;
    public final ArrayList<KategoriGangguanDto> kategoriList = new ArrayList<>();
    public final ArrayList<KategoriGangguanDto> subKategoriList = new ArrayList<>();
    /**
     * Nothing in the methods here reads or writes this list.
     */
    public final ArrayList<ActivationTrackingDto> activations = new ArrayList<>();

    /**
     * Selected category objects are held apart from the string ids idKelompok and idKondisi, which
     * are the values actually sent to the server.
     */
    public KategoriGangguanDto kategori;
    public KategoriGangguanDto subKategori;
    public String deskripsi = "";
    /**
     * Only stored here, so the view can read back which slot it is working on via
     * getPhotoPosition.
     */
    public int photoPosition;
    /**
     * Holds the photo grid. An empty PhotoDto is a slot waiting for a picture, and entries built
     * with the dummy flag true are placeholders. getPhotoList hands out this same list object.
     */
    public ArrayList<PhotoDto> photos = new ArrayList<>();

    /**
     * Set by loadSubKategori and setSubKategoriId, and must be non-null before bindSubmitButton or
     * that method throws and sends nothing.
     */
    public String idKelompok;
    public String idKondisi;
    /**
     * Overwritten on every submit from the stored user, so any value set beforehand is lost.
     */
    public String idPelanggan = "";
    public String telepon = "";
    /**
     * Sent unchanged by bindSubmitButton. kanal defaults to an empty body, and tipe defaults to
     * "G" unless the public field is changed.
     */
    public String kanal = "";
    public String tipe = "G";

    @Inject
    public BuatLaporanPresenterImp(UserRepository userRepository,
                                   InformasiRepository informasiRepository,
                                   SchedulerProvider provider) {
        // The provider is handed to the base class and also kept in this class's own field.
        super(provider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = provider;
    }

    @Override
    public void setSubKategoriId(String subId) {
        // Only records the id, and no request is made. The id is later used by setFormStatus and
        // bindSubmitButton.
        this.idKondisi = subId;
    }

    @Override
    public void loadSubKategori(String kategoriId) {
        // Only records the group id. Subcategories are actually fetched by setKategoriId.
        this.idKelompok = kategoriId;
    }

    @Override
    public void clearForm() {
        // Seeds a single empty slot when there are no photos, so the view has somewhere to add
        // one. Existing photos, ids and description are left untouched.
        if (photos.isEmpty()) photos.add(new PhotoDto());
        ((BuatLaporanView) getViewHelper()).showPhotos(photos);
    }

    @Override
    public void setFormStatus(String status) {
        try {
            // Records a user action: the current group and condition ids plus the given status go
            // to saveAksiKlik.
            TiketRequest item = new TiketRequest();
            item.setIdKelompok(idKelompok);
            item.setIdKondisi(idKondisi);
            item.setAksi(status);
            disposables.add(
                    informasiRepository.apiRepository.apiService.saveAksiKlik(item)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doOnSubscribe(disposable -> { })
                            .doFinally(() -> { })
                            .subscribe(request -> {
                                        // A null result shows nothing; otherwise the view gets
                                        // back the same status string it passed in.
                                        if (request == null) return;
                                        ((BuatLaporanView) getViewHelper()).showInfo(status);
                                    },
                                    error -> handleError(error)
                            ));
        } catch (Exception e) {
            UserDto user = userRepository.getUser();
            // Only exceptions thrown while building or subscribing reach this block; errors from
            // the call itself go to handleError. The user id is logged, or null when no user is
            // stored.
            Exception exception = new Exception("PilihPaket - getLayananTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            UserDto currentUser = userRepository.getUser();
            new CrashReporter().recordNonFatal(exception, "PilihPaket - getLayananTryCatch: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
        }
    }

    @Override
    public void submit(String photo, ButtonLoading button) {
        try {
            // Objects.equals against Boolean.FALSE lets through only entries whose dummy flag is
            // false, so placeholders and empty slots without a file are skipped.
            List<PhotoDto> image = photos.stream().filter(photoDto -> photoDto.getFile() != null && Objects.equals(photoDto.isDummy(), Boolean.FALSE)).collect(Collectors.toList());
            ArrayList<MultipartBody.Part> partFile1 = new ArrayList<>();
            for (PhotoDto photoDto : image) {
                // Every photo uses the same part name "file", and ".jpg" is appended to the file's
                // own name. For example, a file named "a1" is sent as "a1.jpg".
                partFile1.add(MultipartBody.Part.createFormData("file",
                        (photoDto.getFile() == null ? null : photoDto.getFile().getName()) + ".jpg",
                        RequestBody.Companion.create(
                                Objects.requireNonNull(photoDto.getFile()),
                                MediaType.parse("application/octet-stream"))
                ));
            }
            UserDto currentUser = getCurrentUser();
            // String.valueOf on a null id yields the text "null", so a missing user still produces
            // a non-null body here.
            idPelanggan = String.valueOf(currentUser == null ? null : currentUser.getIdPelanggan());
            UserDto user = userRepository.getUser();
            telepon = String.valueOf(user == null ? null : user.getTelepon());
            UserDto pengguna = getCurrentUser();
            // Null when there is no user or no user id, which makes the requireNonNull below
            // throw. The catch block then records it, and no request is sent.
            RequestBody idPengguna = pengguna == null || pengguna.getIdPengguna() == null ? null :
                    RequestBody.Companion.create(pengguna.getIdPengguna(), MediaType.parse("text/plain"));
            RequestBody idPelangganReqBody = RequestBody.Companion.create(idPelanggan, MediaType.parse("text/plain"));
            // A null photo argument leads to the same abort as a missing user id.
            RequestBody aksiPhoto = photo == null ? null : RequestBody.Companion.create(photo, MediaType.parse("text/plain"));

            // deskripsi starts as an empty string, so this is null only if setDeskripsi was given
            // null.
            RequestBody deskripsiBody = deskripsi == null ? null :
                    RequestBody.Companion.create(deskripsi, MediaType.parse("text/plain"));
            // all parts are required by the request
            Objects.requireNonNull(idPengguna);
            Objects.requireNonNull(idPelangganReqBody);
            Objects.requireNonNull(aksiPhoto);
            Objects.requireNonNull(deskripsiBody);
            // The button callback runs with code 0 on subscribe and code 1 in doFinally. Because
            // doFinally runs after success, error or disposal, the button leaves its loading state
            // in every case. Results go to codes 0 and 1.
            disposables.add(
                    informasiRepository.apiRepository.apiService.updateTiket(partFile1, idPengguna, idPelangganReqBody, aksiPhoto, deskripsiBody)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doOnSubscribe(new ButtonLoadingCallback(button, this, 0))
                            .doFinally(new ButtonLoadingCallback(button, this, 1))
                            .subscribe(new BuatLaporanCallback(this, 0), new BuatLaporanCallback(this, 1))
            );
        } catch (Exception e) {
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("DashboardgetDataDashboardTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            UserDto currentUser = userRepository.getUser();
            new CrashReporter().recordNonFatal(exception, "getDataDashboardTryCatch: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
        }
    }

    @Override
    public void deletePhoto(int position) {
        photos.size();
        // drop the dummy placeholder before removing the photo
        photos.remove(new PhotoDto(null, null, null, "https://images.example/load/jpg/2a8c5eb",
                null, null, null, null,
                null, true, null, null,
                null));
        // remove(int) removes by index and shifts later entries left. An index at or past the size
        // throws IndexOutOfBoundsException, which is not caught here.
        photos.remove(position);
        // Only deleting index 5 appends a fresh empty slot.
        if (position == 5) photos.add(new PhotoDto());
        ((BuatLaporanView) getViewHelper()).showPhotos(photos);
    }

    @Override
    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    @Override
    public KategoriGangguanDto getSelectedKategori() {
        return kategori;
    }

    @Override
    public void setKategori(KategoriGangguanDto kategori) {
        this.kategori = kategori;
    }

    @Override
    public KategoriGangguanDto getSelectedSubKategori() {
        return subKategori;
    }

    @Override
    public String getIdKelompok() {
        return idKelompok;
    }

    @Override
    public ArrayList<PhotoDto> getPhotoList() {
        // Returns the live list, so changes made by the caller show up in this presenter's state.
        return photos;
    }

    @Override
    public int getPhotoPosition() {
        return photoPosition;
    }

    @Override
    public void setPhotoPosition(int photoPosition) {
        this.photoPosition = photoPosition;
    }

    @Override
    public String getIdKondisi() {
        return idKondisi;
    }

    @Override
    public void setSubKategori(KategoriGangguanDto sel) {
        this.subKategori = sel;
    }

    @Override
    public ArrayList<KategoriGangguanDto> getKategoriList() {
        return kategoriList;
    }

    @Override
    public ArrayList<KategoriGangguanDto> getSubKategoriList() {
        return subKategoriList;
    }

    @Override
    public void saveDraft() {

    }

    @Override
    public void addPhoto(PhotoDto data, int position) {
        // Takes out the placeholder added by an earlier call, when it equals this one, so that
        // position refers to real slots.
        photos.remove(new PhotoDto(null, null, null, "https://images.example/load/jpg/2a8c5eb",
                null, null, null, null,
                null, true, null, null,
                null));
        // Replaces the slot at position and needs 0 <= position < size. A position out of range
        // throws and is not caught.
        photos.set(position, data);
        // Filling the last slot while under six entries opens a new empty one. For example,
        // [empty] with a photo added at 0 becomes [p, empty].
        if (photos.size() < 6 && position == photos.size() - 1) photos.add(new PhotoDto());
        // A placeholder is appended at sizes 2 and 5. Tracing on, [p, empty] becomes [p, empty,
        // dummy]. Adding at 1 then removes the dummy, sets [p, q] and appends an empty slot,
        // giving size 3 with no dummy.
        if (photos.size() == 2 || photos.size() == 5)
            photos.add(new PhotoDto(null, null, null, "https://images.example/load/jpg/2a8c5eb",
                    null, null, null, null,
                    null, true, null, null,
                    null));
        ((BuatLaporanView) getViewHelper()).showPhotos(photos);
    }

    @Override
    public void loadInitialData() {
        // Cleared before each load; the results are added to this list.
        this.kategoriList.clear();
        try {
            GangguanRequest request = new GangguanRequest();
            // An empty category id is sent here. setKategoriId sends a real id, and its results go
            // into subKategoriList.
            request.setIdKategori("");
            // Result and error go to callback codes 4 and 5. No start or finish handling is wired
            // for this call.
            disposables.add(informasiRepository.apiRepository.apiService.getGangguan(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(disposable -> { })
                    .doFinally(() -> { })
                    .subscribe(new BuatLaporanCallback(this, 4), new BuatLaporanCallback(this, 5)));
        } catch (Exception e) {
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("DashboardgetDataDashboardTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            UserDto currentUser = userRepository.getUser();
            new CrashReporter().recordNonFatal(exception, "getDataDashboardTryCatch: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
        }
    }

    @Override
    public UserDto getCurrentUser() {
        return userRepository.getUser();
    }

    @Override
    public void setKategoriId(String katId) {
        // Cleared first so that subcategories of a previously chosen category disappear even if
        // the new request fails.
        this.subKategoriList.clear();
        try {
            GangguanRequest request = new GangguanRequest();
            request.setIdKategori(katId);
            // Code 2 serves as both the start and the finish hook. Codes 6 and 7 take the result
            // and the error.
            disposables.add(informasiRepository.apiRepository.apiService.getGangguan(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(new BuatLaporanCallback(this, 2))
                    .doFinally(new BuatLaporanCallback(this, 2))
                    .subscribe(new BuatLaporanCallback(this, 6), new BuatLaporanCallback(this, 7)));
        } catch (Exception e) {
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("DashboardgetDataDashboardTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            UserDto currentUser = userRepository.getUser();
            new CrashReporter().recordNonFatal(exception, "getDataDashboardTryCatch: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
        }
    }

    @Override
    public void openDocument(Context context, String jenis, String ttId) {
        try {
            // Asks for activation tracking for one ticket and sends the request type, ticket id
            // and device details.
            ActivationRequest request = new ActivationRequest();
            request.setIdJenis(jenis);
            request.setIdTiketPermohonan(ttId);
            request.setDeviceType("ANDROID-" + Build.MODEL);
            request.setDeviceVersion("1.0.0");
            request.setDeviceMerk(Build.MODEL);
            request.setAppVersion("1");
            request.setDeviceOs("1");
            request.setDeviceType("1");
            // The device's ANDROID_ID is sent in the imei field. A null context throws here, and
            // the catch below records it.
            String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            request.setImei(android_id);
            String d = String.valueOf(request);
            // Goes through the repository's getActivationTracking rather than the api service
            // directly. Codes 10 and 11 handle the outcome.
            disposables.add(informasiRepository.getActivationTracking(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(disp -> { })
                    .doFinally(() -> { })
                    .subscribe(new BuatLaporanCallback(this, 10), new BuatLaporanCallback(this, 11)));
        } catch (Exception e) {
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("DashboardgetDataDashboardTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            UserDto currentUser = userRepository.getUser();
            new CrashReporter().recordNonFatal(exception, "getDataDashboardTryCatch: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
        }
    }

    @Override
    public void bindSubmitButton(ButtonLoading button) {
        try {
            // Uses the same photo filter and multipart building as submit.
            List<PhotoDto> image = photos.stream().filter(photoDto -> photoDto.getFile() != null && Objects.equals(photoDto.isDummy(), Boolean.FALSE)).collect(Collectors.toList());
            ArrayList<MultipartBody.Part> partFile1 = new ArrayList<>();
            for (PhotoDto photoDto : image) {
                partFile1.add(MultipartBody.Part.createFormData("file",
                        (photoDto.getFile() == null ? null : photoDto.getFile().getName()) + ".jpg",
                        RequestBody.Companion.create(
                                Objects.requireNonNull(photoDto.getFile()),
                                MediaType.parse("application/octet-stream"))
                ));
            }
            UserDto user = userRepository.getUser();
            // Refreshed from the stored user on every call, and becomes the text "null" when no
            // user is stored.
            telepon = String.valueOf(user == null ? null : user.getTelepon());
            UserDto pengguna = getCurrentUser();
            // Null when there is no user or no user id, and it is passed on without a check.
            RequestBody idPengguna2 = pengguna == null || pengguna.getIdPengguna() == null ? null :
                    RequestBody.Companion.create(pengguna.getIdPengguna(), MediaType.parse("text/plain"));
            UserDto pelanggan = userRepository.getUser();
            String idPelangganUser = pelanggan == null ? null : pelanggan.getIdPelanggan();
            // Unlike submit, a missing customer id throws here instead of being sent as "null", so
            // nothing is sent.
            Objects.requireNonNull(idPelangganUser);
            RequestBody idPelangganReqBody = RequestBody.Companion.create(idPelangganUser, MediaType.parse("text/plain"));
            // Both ids must have been set beforehand through loadSubKategori and setSubKategoriId.
            RequestBody idKeloBody = RequestBody.Companion.create(Objects.requireNonNull(idKelompok), MediaType.parse("text/plain"));
            RequestBody idKondisiBody = RequestBody.Companion.create(Objects.requireNonNull(idKondisi), MediaType.parse("text/plain"));
            RequestBody deskripsiBody = RequestBody.Companion.create(Objects.requireNonNull(deskripsi), MediaType.parse("text/plain"));
            RequestBody kanalBody = RequestBody.Companion.create(kanal, MediaType.parse("text/plain"));
            RequestBody tipeBody = RequestBody.Companion.create(tipe, MediaType.parse("text/plain"));
            RequestBody teleponBody = RequestBody.Companion.create(telepon, MediaType.parse("text/plain"));
            // Sends nine parts to updateLaporan, using the same button codes 0 and 1 as submit.
            // Results go to callback codes 8 and 9.
            disposables.add(informasiRepository.updateLaporan(partFile1, idPengguna2, idPelangganReqBody, idKeloBody, idKondisiBody, teleponBody, deskripsiBody, kanalBody, tipeBody)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(new ButtonLoadingCallback(button, this, 0))
                    .doFinally(new ButtonLoadingCallback(button, this, 1))
                    .subscribe(new BuatLaporanCallback(this, 8), new BuatLaporanCallback(this, 9))
            );
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing reach this block and are
            // recorded as non-fatal with the user id, or null when no user is stored.
            UserDto user = userRepository.getUser();
            Exception exception = new Exception("DashboardgetDataDashboardTryCatch: " + (user == null ? null : user.getIdPengguna()) + ", " + e.getMessage());
            UserDto currentUser = userRepository.getUser();
            new CrashReporter().recordNonFatal(exception, "getDataDashboardTryCatch: " + (currentUser != null ? currentUser.getIdPengguna() : null) + ", " + e.getMessage());
        }
    }
}
