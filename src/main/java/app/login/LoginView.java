package app.login;

import app.ui.base.FormView;

import com.google.android.gms.common.api.GoogleApiClient;

import id.co.teldarel.myiconnet.util.widget.ButtonLoading;

public interface LoginView extends FormView {
    void showMessage2(String message);
    
    void hideLoading(ButtonLoading button);
    
    /**
     * Called with the client whose settings result equalled Status.t.
     */
    void showResolution(GoogleApiClient client);
    
    /**
     * Receives status.q when the settings result is anything else.
     */
    void showError5(String error);
    
    void showLoading(ButtonLoading button);
}
