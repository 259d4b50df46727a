/*
 * Shows the signed-in user's profile and lets them change the photo and phone number or sign out,
 * acting as the view half of a presenter pair. onCreate attaches itself to the injected presenter,
 * fills the fields from the stored user, and wires the click listeners and the image sheet's
 * source listener, all of which call back into this activity. Picked or cropped images return
 * through onActivityResult, are compressed on an io thread and handed to PersonalCallback
 * consumers on the main thread. The presenter answers through the PersonalView methods, and views
 * are looked up once and then cached by id in viewCache.
 */
package id.co.teldarel.myiconnet.ui.master.profil.personal;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.personal.PersonalCallback;
import app.personal.ImageSourceListener;
import app.personal.PersonalClickListener;
import app.personal.PersonalPresenter;
import app.personal.PersonalView;

import app.sheet.ImagePickerSheet;
import id.zelory.compressor.Compressor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.base.BaseActivity;

import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;
import id.co.teldarel.myiconnet.util.widget.CircleImageView;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class PersonalActivity extends BaseActivity implements PersonalView {

    public static final Companion Companion = new Companion(null);

    /**
     * Injected before use; getPresenter throws if this is still unset.
     */
    @Inject
    public PersonalPresenter presenter;

    /**
     * Its listener is assigned at the end of onCreate, so the sheet can report the chosen source
     * back to this activity.
     */
    @Inject
    public ImagePickerSheet choseImageSheet;

    /**
     * Raw map from boxed view ids to views, filled lazily by findCachedView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);

        ((LinearLayoutCompat) findCachedView(R.id.layout_img_back)).setVisibility(View.VISIBLE);
        ((AppCompatTextView) findCachedView(R.id.txt_member_toolbar_title)).setText(getResources().getString(R.string.label_informasi_pengguna));
        // Attaching first lets the presenter deliver results to this activity before any request
        // is made.
        getPresenter().attachView(this);
        makeStatusBarTransparent();
        ((LinearLayoutCompat) findCachedView(R.id.layout_img_back)).setOnClickListener(new PersonalClickListener(this,0));

        // When no user is stored, every profile field keeps its layout default, but the click
        // listeners below are still wired.
        UserDto user = getPresenter().getUser();
        if(user != null){
            ((AppCompatTextView) findCachedView(R.id.lbl_pengguna_nama_header)).setText(user.getNama());
            ((AppCompatTextView) findCachedView(R.id.lbl_pengguna_id)).setText(user.getIdPelanggan());
            ((AppCompatTextView) findCachedView(R.id.lbl_pengguna_nama)).setText(user.getNama());
            ((AppCompatEditText) findCachedView(R.id.lbl_pengguna_email)).setText(user.getEmail());
            ((AppCompatEditText) findCachedView(R.id.txt_pengguna_telepon)).setText(user.getTelepon());

            // areEqual tolerates null, so only the exact string "1" shows the change label. Any
            // other value, including null, locks the field.
            if(Intrinsics.areEqual(user.getStatusUbahEmail(),"1")){
                ((AppCompatTextView) findCachedView(R.id.lbl_email_ubah)).setVisibility(View.VISIBLE);
            } else{
                // Clearing focus, enabled state, cursor and key listener together leaves the email
                // visible but not editable.
                AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedView(R.id.lbl_pengguna_email);
                appCompatEditText.setFocusable(false);
                appCompatEditText.setEnabled(false);
                appCompatEditText.setCursorVisible(false);
                appCompatEditText.setKeyListener(null);

                ((AppCompatEditText) findCachedView(R.id.lbl_pengguna_email)).setClickable(false);
                ((AppCompatTextView) findCachedView(R.id.lbl_email_ubah)).setVisibility(View.GONE);
            }

            // "1" shows the valid icon; anything else, including null, shows the invalid one.
            if(Intrinsics.areEqual(user.getStatusVerifikasiEmail(),"1")){
                ((AppCompatImageView) findCachedView(R.id.img_email_status)).setImageDrawable(getResources().getDrawable(R.drawable.ic_valid));
            }else {
                ((AppCompatImageView) findCachedView(R.id.img_email_status)).setImageDrawable(getResources().getDrawable(R.drawable.ic_invalid));
            }

            // Same rule as for email. The phone field is locked the same way, but its clickable
            // flag is not changed.
            if(Intrinsics.areEqual(user.getStatusUbahTelepon(),"1")){
                ((AppCompatTextView) findCachedView(R.id.lbl_telepon_ubah)).setVisibility(View.VISIBLE);
            } else{
                AppCompatEditText appCompatEditText1 = (AppCompatEditText) findCachedView(R.id.txt_pengguna_telepon);
                appCompatEditText1.setFocusable(false);
                appCompatEditText1.setEnabled(false);
                appCompatEditText1.setCursorVisible(false);
                appCompatEditText1.setKeyListener(null);

                ((AppCompatTextView) findCachedView(R.id.lbl_telepon_ubah)).setVisibility(View.GONE);
            }

            // Glide loads the photo asynchronously, so the image may appear after onCreate
            // returns.
            Glide.with(this).load(user.getPhoto()).into((CircleImageView) findCachedView(R.id.img_pengguna_profile));
        }

        ((ButtonLoading) findCachedView(R.id.btn_logout)).setOnClickListener(new PersonalClickListener(this,1));
        ((RelativeLayout) findCachedView(R.id.view_image_profile)).setOnClickListener(new PersonalClickListener(this,2));
        ((AppCompatTextView) findCachedView(R.id.lbl_telepon_ubah)).setOnClickListener(new PersonalClickListener(this,3));
        choseImageSheet.listener = new ImageSourceListener(this);
    }

    @Override // app.personal.PersonalView
    public void showError2(String errorMessage) {
        // General errors use the base class's error display, while phone errors at showPhoneError
        // use the warning display.
        showError(errorMessage);
    }

    @Override // app.personal.PersonalView
    public void showPhoto(String photo) {
        // Replaces the shown photo with the one the presenter passes back.
        Glide.with(this).load(photo).into((CircleImageView) findCachedView(R.id.img_pengguna_profile));
    }

    @Override // app.personal.PersonalView
    public void showPhoneError(String errorMessage) {
        showWarning(errorMessage);
    }

    @Override // app.personal.PersonalView
    public void showSuccessMessage() {

        // Deleting the token and then leaving the topic named by the BROADCAST string resource
        // stops push messages to this device.
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        firebaseMessaging.deleteToken();
        FirebaseMessaging firebaseMessaging2 = FirebaseMessaging.getInstance();
        String str = getResources().getString(R.string.BROADCAST);
        firebaseMessaging2.unsubscribeFromTopic(str);

        Intent intent = LoginActivity.companion.createIntent(this);
        startActivity(intent);
        // finishAffinity also closes the activities beneath this one, so Back cannot return to the
        // profile after sign-out.
        finishAffinity();
    }

    /**
     * Opens the crop screen with guidelines on. Its result comes back under request code 203,
     * which must match the crop-result branch in onActivityResult.
     */
    public final void startImageCrop(Uri uri) {
        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).start(this);
    }

    @Override
    public void onActivityResult(final int i, final int i2, final Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Cancelled or failed results fall through untouched.
        if(i2 == Activity.RESULT_OK){
            // Shares the gallery request code with BuatLaporanActivity. The image URI arrives as
            // the "imageUri" string extra.
            if(i == BuatLaporanActivity.REQUEST_GALLERY){
                File createFileFromUri;
                BaseBundle extras;
                Uri parse = Uri.parse(intent != null && (extras = intent.getExtras()) != null ? extras.getString("imageUri") : null);

                // Caps output at 640 by 480 with quality 80, as JPEG.
                final Compressor imageCompressor = new Compressor(this).setMaxWidth(640).setMaxHeight(480)
                        .setQuality(80).setCompressFormat(Bitmap.CompressFormat.JPEG);

                // On Android 10 and later the file path is read from the media store
                if (Build.VERSION.SDK_INT >= 29) {
                    Cursor cursor = null;
                    String toBeCaptured[] = {
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media._ID,
                            MediaStore.Images.Media.ORIENTATION
                    };
                    try {
                        // A null URI skips the query and leaves the cursor null.
                        if(parse == null) cursor = null; else cursor = getContentResolver().query(parse,toBeCaptured, null, null, null );
                        Integer imageColumnIndex = cursor == null ? null : cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                        // Throws NullPointerException when there was no cursor, so the compression
                        // below never starts.
                        Intrinsics.checkNotNull(imageColumnIndex);
                        int columnIndex = imageColumnIndex;
                        // Throws IllegalArgumentException if the provider lacks an orientation
                        // column.
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);

                        // An empty result leaves the file null.
                        if (cursor.moveToFirst()) {
                            File createFileFromUri2 = new File(cursor.getString(columnIndex));
                            createFileFromUri = createFileFromUri2;
                        }
                        else createFileFromUri = null;
                    } finally {
                        // Runs even when a lookup above throws, so the cursor is always closed.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else {
                    // IOException is rethrown unchecked, so it escapes onActivityResult rather
                    // than being shown to the user.
                    try { createFileFromUri = FileUtils.createFileFromUri(this, parse); } catch (IOException e) { throw new UncheckedIOException(e); }
                }
                // Compression runs on an io thread and the result is delivered on the main thread:
                // tag 0 gets the file, tag 1 gets the error.
                imageCompressor.compressToFileAsFlowable(createFileFromUri)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PersonalCallback(this, 0), new PersonalCallback(this, 1));
            }else if(i == 2){
                if(intent != null && intent.getData() != null) {
                    Uri imageUri = CropImage.getPickImageResultUri(this, intent);
                    Intrinsics.checkNotNullExpressionValue(imageUri, "imageUri");
                    startImageCrop(imageUri);
                }
            }
            else if(i == 3){
                if(intent != null && intent.getData() != null) {
                    Uri imageUri = CropImage.getPickImageResultUri(this, intent);
                    Intrinsics.checkNotNullExpressionValue(imageUri, "imageUri");
                    startImageCrop(imageUri);
                }
            }
            else if(i == 203){
                // The crop rectangle's width and height are stored as strings alongside the
                // cropped file.
                CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                Uri localUri = result.getUri();
                PhotoDto photoDto = new PhotoDto();
                try { photoDto.setFile(FileUtils.createFileFromUri(this, localUri)); } catch (IOException e) { throw new UncheckedIOException(e); }
                photoDto.setWidth(String.valueOf(result.getCropRect().width()));
                photoDto.setHeight(String.valueOf(result.getCropRect().height()));

                try
                {
                    // Cropped images are written as WEBP, unlike the JPEG used for gallery images.
                    final Compressor imageCompressor = new Compressor(this).setMaxWidth(640).setMaxHeight(480)
                            .setQuality(80).setCompressFormat(Bitmap.CompressFormat.WEBP);

                    imageCompressor.compressToFileAsFlowable(photoDto.getFile())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PersonalCallback(this, 2), new PersonalCallback(this, 3));
                }
                catch (Exception e)
                {
                    // This catch only covers failures while building the chain. Failures during
                    // compression reach the tag 3 consumer instead.
                    e.getMessage();
                    showError(String.valueOf(e.getMessage()));
                }
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not run. The final throw only
     * satisfies the compiler.
     */
    public final PersonalPresenter getPresenter() {
        PersonalPresenter personalPresenter = this.presenter;
        if (personalPresenter != null) {
            return personalPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Misses fall back to findViewById. A null result is not cached, so the next call searches
     * again, and callers cast the result without a null check.
     */
    public View findCachedView(int id) {
        LinkedHashMap linkedHashMap = viewCache;
        View view = (View) linkedHashMap.get(id);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        if (findViewById == null) {
            return null;
        }
        linkedHashMap.put(id, findViewById);
        return findViewById;
    }
}
