package id.co.teldarel.myiconnet.service;

import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.notification.NotificationHelper;

import ib.PreferenceHelper;

import ig.Intrinsics;

import java.util.Map;

import o9.RemoteMessage;

/**
 * Turns each incoming push message into a local notification, and clears the stored Firebase token
 * when the callback below fires.
 */
public final class FirebaseMessageService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> mapData = remoteMessage.getData();
        Intrinsics.d(mapData, "remoteMessage.data");

        RemoteMessage.Notification com = remoteMessage.getNotification();
        Intrinsics.c(com);
        String title = com.a;
        com = remoteMessage.getNotification();
        Intrinsics.c(com);
        String message = com.b;
        com = remoteMessage.getNotification();
        Intrinsics.c(com);
        String imageurl = com.c;

        if (imageurl != null) {
            Uri.parse(imageurl);
        }

        Map<String, String> data = remoteMessage.getData();
        Intrinsics.d(data, "remoteMessage.data");
        // This is true when the data map is empty, so a notification is shown only when the data
        // map has at least one entry.
        boolean isDataOnly = data.isEmpty();
        if (!isDataOnly) {
            NotificationHelper notificationHelper = new NotificationHelper(this);
            // "id" and "classes" are passed as null when the data map lacks them.
            notificationHelper.showNotification(title, message, mapData.getOrDefault("id", null), mapData.getOrDefault("classes", null));
        }
    }

    @Override
    public final void e(String s) {
        Intrinsics.e(s, "s");
        // The string received here is not kept. Only the stored "token_firebase" preference is
        // removed.
        PreferenceHelper.INSTANCE.remove("token_firebase");
    }
}
