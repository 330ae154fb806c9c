/*
 * Posts a plain notification from a push's title and message that opens the splash screen when
 * tapped. The "system" channel gets its name from the app component's localization service and is
 * registered on Oreo and later before posting. The expanded view shows the full message as big
 * text.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;
import ch.welnezo.welnezo.shared.services.AndroidUtil;

/**
 * Publishes a simple system notification without custom data to the system.
 */
public class SystemNotificationCommand implements INotificationCommand {

    @Override
    public void execute(Service service, PushNotification data) {
        // CLEAR_TOP closes activities above an existing splash screen instance in the task.
        final Intent intent = new Intent(service, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT allows this pending intent to be sent only once; the request code is the
        // low 8 bits of the numeric notification id.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                service,
                data.getNotificationId() & 0xFF,
                intent,
                PendingIntent.FLAG_ONE_SHOT);

        final String channelId = "system";
        String channelName = ((App) service.getApplication()).getAS24Component().localizationService().localize("notifications.channel.system");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                service, channelId)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(data.title)
                .setContentText(data.message)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data.message));

        final NotificationManager notificationManager =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != notificationManager) {
            if (AndroidUtil.hasOreo()) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // The notification id is the hash of the push's notificationId string, or of
            // "title:message" when that string is null or empty; for example, title T and message
            // M hash "T:M". Pushes with equal keys replace each other.
            notificationManager.notify(
                    (TextUtils.isEmpty(data.notificationId) ? String.format("%s:%s", data.title, data.message) : data.notificationId).hashCode(),
                    builder.build());
        }
    }

}
