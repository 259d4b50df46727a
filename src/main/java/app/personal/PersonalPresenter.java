/*
 * Presenter contract for the personal profile screen: read the user, request an OTP, update the
 * phone, upload a photo.
 */
package app.personal;

import android.content.Context;

import app.ui.base.ViewAttachable;

import id.co.teldarel.myiconnet.data.model.local.UserDto;

import java.io.File;

public interface PersonalPresenter extends ViewAttachable<PersonalView> {
    UserDto getUser();

    void requestOtp(Context context);

    void updatePhone(String str, Context context);

    void uploadPhoto(File file);
}
