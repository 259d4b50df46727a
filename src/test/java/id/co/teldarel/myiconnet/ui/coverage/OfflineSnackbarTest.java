/*
 * Builds CekCoverageActivity with fine location granted and changes the ConnectivityManager
 * shadow's active network. Broadcasting CONNECTIVITY_ACTION then makes registered receivers react
 * as to a real change. The first case reads the snackbar text under the content coordinator. The
 * second checks that after pause no receiver for that action remains and ConnectivityReceiver's
 * static listener is null.
 */
package id.co.teldarel.myiconnet.ui.coverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.service.ConnectivityReceiver;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Losing the connection shows the offline snackbar on the screen in front; it goes once connected again. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSnackbarTest {
    /**
     * Returns null when no snackbar is attached under the coordinator, which is what the reconnect
     * check expects.
     */
    private static TextView snackbarText(CekCoverageActivity screen) {
        ViewGroup coordinator = screen.findViewById(R.id.layout_content_coordinator);
        return coordinator.findViewById(com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void offlineSnackbarWhileDisconnected() {
        // the dashboards open the coverage screen once location is allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CekCoverageActivity screen = Robolectric.buildActivity(CekCoverageActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);

        // No active network reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.err_your_are_offline), snackbarText(screen).getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A plain idle is not used after reconnecting. One second of looper time lets delayed
        // work, such as the snackbar's dismissal, finish before its view is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(snackbarText(screen));
    }

    @Test
    public void aPausedScreenLetsGoOfTheConnectivityReceiver() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<CekCoverageActivity> screen = Robolectric.buildActivity(CekCoverageActivity.class).setup();
        // Pause, resume, pause: every pause must release the receiver, including the one after a
        // resume that registered it again.
        screen.pause().resume().pause();
        // Zero receivers for the action in the whole application, plus a null static listener,
        // show the paused screen holds on to neither.
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size());
        assertNull(ConnectivityReceiver.listener);
    }
}
