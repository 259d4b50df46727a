/*
 * Presenter contract of the non-member profile tab; each request's outcome reaches the screen
 * through ProfilNonMemberView.
 */
package profilnonmember;

import android.content.Context;

import app.ui.base.ViewAttachable;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

/**
 * Presenter of the non-member profile tab.
 */
public interface ProfilNonMemberPresenter extends ViewAttachable<ProfilNonMemberView> {
    /**
     * Requests an OTP for the given type and value.
     */
    void requestOtp(String type, String value, Context context);

    void getLayanan(Context context);

    UserDto getUser();
}
