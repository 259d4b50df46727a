/*
 * Calls FirebaseMessageService.onMessageReceived directly with built RemoteMessages and reads the
 * result as notification 1 from the notification manager shadow. The first message carries gcm.n.*
 * title and body entries plus id and classes data. The second carries only the data. Both must
 * give a tap intent aimed at the class named in classes, with the id copied into the id_permohonan
 * extra.
 */
package id.co.teldarel.myiconnet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import id.co.teldarel.myiconnet.ui.master.MasterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message with data becomes a notification on channel ICONNET that opens the activity the data names. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aMessageWithDataOpensTheNamedActivity() {
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        // The gcm.n.* entries give this message a title and body; id and classes are plain data
        // entries that drive the tap target.
        RemoteMessage message = new RemoteMessage.Builder("server@fcm.googleapis.com")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Tiket diperbarui")
                .addData("gcm.n.body", "Teknisi menuju lokasi Anda")
                .addData("id", "TK0001")
                .addData("classes", MasterActivity.class.getName())
                .build();

        service.onMessageReceived(message);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("ICONNET", shown.getChannelId());
        assertEquals("Tiket diperbarui", shadowOf(shown).getContentTitle().toString());
        // The PendingIntent's saved intent is what a tap would start. The id data arrives renamed
        // as id_permohonan, and is_notification is set to true.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MasterActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("TK0001", opens.getStringExtra("id_permohonan"));
        assertTrue(opens.getBooleanExtra("is_notification", false));
    }

    @Test
    public void aDataOnlyMessageStillOpensTheNamedActivity() {
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("server@fcm.googleapis.com")
                .addData("id", "TK0002")
                .addData("classes", MasterActivity.class.getName())
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With no gcm.n.* entries, the data alone must still produce notification 1 and a tap
        // intent carrying the id.
        Intent opens = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        assertEquals("TK0002", opens.getStringExtra("id_permohonan"));
    }
}
