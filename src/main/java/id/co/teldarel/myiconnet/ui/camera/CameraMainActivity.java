/*
 * Hosts the camera screen. On creation it inflates activity_camera_main, attaches itself to the
 * injected CameraMainPresenter and makes the status bar transparent. The presenter field must be
 * filled before onCreate reaches attachView, because the call has no null check.
 */
package id.co.teldarel.myiconnet.ui.camera;

import android.os.Bundle;

import app.ui.base.BaseActivity;

import id.co.teldarel.myiconnet.ui.camera.contract.CameraMainPresenter;
import id.co.iconpln.icrm.customer.R;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class CameraMainActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    @Inject
    public CameraMainPresenter presenter;

    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera_main);
        CameraMainPresenter mainPresenter = this.presenter;
        mainPresenter.attachView(this);
        makeStatusBarTransparent();
    }

    public static final class Companion {
    }
}
