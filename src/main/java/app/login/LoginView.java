package app.login;

import app.ui.base.FormView;

import com.google.android.gms.common.api.GoogleApiClient;

import id.co.teldarel.myiconnet.util.widget.ButtonLoading;

public interface LoginView extends FormView {
    void showMessage(String message);

    void navigateToMaster(String tipePengguna);
    
    void hideLoading(ButtonLoading button);
    
    /**
     * Called with the client whose settings result equalled Status.RESULT_SUCCESS.
     */
    void showResolution(GoogleApiClient client);
    
    /**
     * Receives the status message when the settings result is anything else.
     */
    void showErrorMessage(String error);
    
    void showLoading(ButtonLoading button);
}
