/*
 * Shows one high-importance notification whose tap opens an activity named at run time. On API 26
 * and later, each call first registers the channel. The builder then gets the title, text, sound
 * and auto-cancel. The notification is posted only after a pending intent to the target activity
 * is attached.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import id.co.iconpln.icrm.customer.R

class NotificationHelper(private val context: Context) {

    /**
     * A null title or text is passed to the builder unchanged, and a null or empty className
     * returns without posting anything.
     */
    fun showNotification(
        judul: String?,
        text: String?,
        idPermohonan: String?,
        className: String?
    ) {

        // Channels exist only from API 26. Registering an existing channel id again does not reset
        // the user's settings for it, so repeating this on each call keeps them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val mChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "FIREBASE NOTIFICATION",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Configure the notification channel.
            mChannel.description = "FIREBASE NOTIFICATION"
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            notificationManager.createNotificationChannel(mChannel)
        }

        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
        notification.setSmallIcon(R.mipmap.ic_launcher)
        notification.setContentTitle(judul)
        notification.setAutoCancel(true)
        notification.setDefaults(Notification.DEFAULT_SOUND)
        notification.setContentText(text)

        // The notification is only posted when a target activity is given
        if (!className.isNullOrEmpty()) {
            val launcherIntent = Intent().setClassName(context, className)
            .apply {
                putExtra(KEY_ID_PERMOHONAN, idPermohonan)
                putExtra(KEY_TIPE, "2")
                putExtra(KEY_IS_NOTIFICATION, true)
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, a later call for the same class reuses
            // this pending intent and overwrites its extras. FLAG_IMMUTABLE is required from API
            // 31.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, launcherIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The fixed id 1 means each new notification replaces the one shown before instead of
            // stacking.
            notification.setContentIntent(pendingIntent)

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                1,
                notification.build()
            )
        }
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "ICONNET"
        private const val KEY_ID_PERMOHONAN = "id_permohonan"
        private const val KEY_TIPE = "tipe"
        private const val KEY_IS_NOTIFICATION = "is_notification"
    }
}
