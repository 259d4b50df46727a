package id.co.teldarel.myiconnet.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered by BaseActivity for CONNECTIVITY_ACTION; tells the resumed activity whether the
 * device is connected (BaseActivity shows its offline snackbar on false).
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public static ConnectivityListener listener;

    public ConnectivityReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean isConnected = network != null && network.isConnected();
        if (listener != null) {
            listener.showOfflineMessage(isConnected);
        }
    }

    public interface ConnectivityListener {
        void showOfflineMessage(boolean isConnected);
    }
}
