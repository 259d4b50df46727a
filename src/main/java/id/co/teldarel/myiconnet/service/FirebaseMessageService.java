/*
 * Handles Firebase Cloud Messaging callbacks. An incoming message's notification title and body go
 * to NotificationHelper along with the id and classes entries of its data map, but only when that
 * data map has at least one entry. A new registration token removes the value stored under
 * token_firebase in Hawk.
 */
package id.co.teldarel.myiconnet.service;

import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.notification.NotificationHelper;

import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FirebaseMessageService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> mapData = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(mapData, "remoteMessage.data");

        RemoteMessage.Notification com = remoteMessage.getNotification();
        // Title, body and image URL stay null when the message carries no notification part.
        String title = com != null ? com.getTitle() : null;
        String message = com != null ? com.getBody() : null;
        Uri imageurl = com != null ? com.getImageUrl() : null;

        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // A message whose data map is empty shows nothing, even if it has a notification title and
        // body.
        boolean isDataOnly = data.isEmpty();
        if (!isDataOnly) {
            NotificationHelper notificationHelper = new NotificationHelper(this);
            notificationHelper.showNotification(title, message, mapData.getOrDefault("id", null), mapData.getOrDefault("classes", null));
        }
    }

    @Override
    public final void onNewToken(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        Hawk.delete("token_firebase");
    }
}
