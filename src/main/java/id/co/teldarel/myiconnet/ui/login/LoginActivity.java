/*
 * Hosts the login screen and links it to the injected LoginPresenter. onCreate attaches itself as
 * the presenter's view and wires the phone and Google buttons to LoginClickListener instances
 * tagged 0 and 1. showResolution launches the Google sign-in intent. onActivityResult then reads
 * the email, name and photo from the returned account and hands them to presenter.login. The
 * presenter's outcomes come back through navigateToMaster, showErrorMessage and the loading
 * toggles, and findCachedView memoizes view lookups by id.
 */
package id.co.teldarel.myiconnet.ui.login;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.base.BaseActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;
import id.co.iconpln.icrm.customer.R;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.login.LoginClickListener;
import app.login.LoginPresenter;
import app.login.LoginView;

import kotlin.collections.CollectionsKt;

public final class LoginActivity extends BaseActivity implements LoginView {
    /**
     * A static entry point, so callers build the launch Intent through
     * companion.createIntent(context).
     */
    public static final Companion companion = new Companion(null);
    /**
     * Pairs the sign-in launch with its result; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_SIGN_IN = 1;

    /**
     * Field injection must finish before onCreate, because onCreate calls getPresenter, which
     * throws when this is unset.
     */
    @Inject
    public LoginPresenter presenter;
    /**
     * Maps view id to View for findCachedView; only ids that resolve are stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public LocationManager locationManager;

    public LoginActivity() {
        // Location callback that forwards the latest location to the presenter; it is created but not registered
        new LocationCallback() {
            @Override
            public final void onLocationResult(LocationResult locationResult) {
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                List<Location> locations = locationResult.getLocations();
                Intrinsics.checkNotNullExpressionValue(locations, "locationResult.locations");
                // An empty batch is skipped. Otherwise only the newest location, the last in the
                // list, is forwarded, and it overwrites the presenter's stored coordinates.
                if (!locations.isEmpty()) {
                    Location location = CollectionsKt.last(locations);
                    LoginPresenter presenter = LoginActivity.this.getPresenter();
                    Intrinsics.checkNotNullExpressionValue(location, "location");
                    presenter.pushLocation(location);
                }
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only builds the explicit Intent; the caller starts it.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, LoginActivity.class);
        }
    }

    /**
     * Throws the uninitialized-property exception rather than returning null, so callers never see
     * a null presenter.
     */
    public final LoginPresenter getPresenter() {
        LoginPresenter loginPresenter = this.presenter;
        if (loginPresenter != null) {
            return loginPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // attachView runs before the click listeners are set, so a click reaches a presenter that
        // already has its view.
        getPresenter().attachView(this);
        ((LinearLayoutCompat) findCachedView(R.id.btn_login_phone)).setOnClickListener(new LoginClickListener(this,0));
        ((LinearLayoutCompat) findCachedView(R.id.btn_google)).setOnClickListener(new LoginClickListener(this,1));
    }

    @Override
    public final void showResolution(GoogleApiClient googleApiClient) {
        Intent signInIntent;
        if (googleApiClient==null) {
            signInIntent = null;
        } else {
            signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        }
        // The result comes back through onActivityResult with REQUEST_CODE_SIGN_IN.
        startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled sign-in or another request code leaves the
        // presenter untouched.
        if (resultCode == -1 && requestCode == REQUEST_CODE_SIGN_IN) {
            Uri photoUri = null;
            GoogleSignInResult signInResult;
            if (data == null) {
                signInResult = null;
            } else {
                signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            }
            LoginPresenter loginPresenter = getPresenter();
            // Each value tolerates a missing result or account. Name and photo fall back to "", so
            // an account without a photo sends an empty photo URL. Email may stay null, and the
            // presenter's checkNotNull on it then ends in its catch block.
            String email = signInResult != null && signInResult.getSignInAccount() != null ? signInResult.getSignInAccount().getEmail() : null;
            String displayName = signInResult != null && signInResult.getSignInAccount() != null ? signInResult.getSignInAccount().getDisplayName() : null;
            if (signInResult != null && signInResult.getSignInAccount() != null) {
                photoUri = signInResult.getSignInAccount().getPhotoUrl();
            }
            loginPresenter.login(email, displayName != null ? displayName : "", photoUri != null ? photoUri.toString() : "", this);
        }
    }

    @Override
    public final void navigateToMaster(String message) {
        startActivity(MasterActivity.Companion.newIntent(this, message));
        finish();
    }

    @Override
    public final void showErrorMessage(String message) {
        showWarning(message);
    }

    /**
     * The loading state lives on the ButtonLoading passed in, so the caller picks which button
     * shows progress.
     */
    @Override
    public final void showLoading(ButtonLoading pb) {
        pb.setLoading(true);
    }

    @Override
    public final void hideLoading(ButtonLoading pb) {
       pb.setLoading(false);
    }

    /**
     * Returns null when the id is not in the layout, and misses are not cached. For example, a
     * first call for btn_google stores the view, and later calls skip findViewById.
     */
    public final View findCachedView(int i) {
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
