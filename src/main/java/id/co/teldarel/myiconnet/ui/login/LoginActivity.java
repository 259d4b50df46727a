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

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.location.LocationResult;

import g5.i_2;
import g5.n_2;

import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;
import id.co.iconpln.icrm.customer.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import k6.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.login.LoginClickListener;
import app.login.LoginPresenter;
import app.login.LoginView;

import yf.t_2;

public final class LoginActivity extends BaseActivity implements LoginView {
    public static final Companion companion = new Companion(null);
    private static final int REQUEST_CODE_SIGN_IN = 1;

    @Inject
    public LoginPresenter presenter;
    public LinkedHashMap viewCache = new LinkedHashMap();
    public LocationManager locationManager;

    public LoginActivity() {
        // Location callback that forwards the latest location to the presenter; it is created but not registered
        new b_2() {
            @Override
            public final void a(LocationResult locationResult) {
                Intrinsics.e(locationResult, "locationResult");
                List<Location> locations = locationResult.o;
                Intrinsics.d(locations, "locationResult.locations");
                if (!locations.isEmpty()) {
                    Location location = t_2.n(locations);
                    LoginPresenter presenter = LoginActivity.this.getPresenter();
                    Intrinsics.d(location, "location");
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

        public final Intent createIntent(Context context) {
            Intrinsics.e(context, "context");
            return new Intent(context, LoginActivity.class);
        }
    }

    public final LoginPresenter getPresenter() {
        LoginPresenter loginPresenter = this.presenter;
        if (loginPresenter != null) {
            return loginPresenter;
        }
        Intrinsics.l("presenter");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getPresenter().attachView(this);
        ((LinearLayoutCompat) findCachedView(R.id.btn_login_phone)).setOnClickListener(new LoginClickListener(this,0));
        ((LinearLayoutCompat) findCachedView(R.id.btn_google)).setOnClickListener(new LoginClickListener(this,1));
    }

    @Override
    public final void showResolution(c_2 googleApiClient) {
        Intent signInIntent;
        if (googleApiClient==null) {
            signInIntent = null;
        } else {
            Objects.requireNonNull(e5.a_2.b);
            signInIntent = n_2.a(googleApiClient.f(), ((i_2) googleApiClient.e(e5.a_2.c)).U);
        }
        startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == REQUEST_CODE_SIGN_IN) {
            Uri photoUri = null;
            f5.b_2 signInResult;
            if (data == null) {
                signInResult = null;
            } else {
                Objects.requireNonNull(e5.a_2.b);
                o5.a_2 signInLogger = n_2.a;
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    signInResult = new f5.b_2(null, status == null ? Status.v : status);
                } else {
                    signInResult = new f5.b_2(account, Status.t);
                }
            }
            LoginPresenter loginPresenter = getPresenter();
            String email = signInResult != null && signInResult.p != null ? signInResult.p.r : null;
            String displayName = signInResult != null && signInResult.p != null ? signInResult.p.s : null;
            if (signInResult != null && signInResult.p != null) {
                photoUri = signInResult.p.t;
            }
            loginPresenter.login(email, String.valueOf(displayName), String.valueOf(photoUri), this);
        }
    }

    @Override
    public final void navigateToMaster(String message) {
        startActivity(MasterActivity.IntentFactory.newIntent(MasterActivity.launcher, this, message));
        finish();
    }

    @Override
    public final void showErrorMessage(String message) {
        showWarning(message);
    }

    @Override
    public final void showLoading(ButtonLoading pb) {
        pb.setLoading(true);
    }

    @Override
    public final void hideLoading(ButtonLoading pb) {
       pb.setLoading(false);
    }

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
