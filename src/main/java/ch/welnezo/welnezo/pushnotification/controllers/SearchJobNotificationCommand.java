/*
 * Posts a search-job notification built from push data. execute first injects a view model for
 * this push through a Dagger component, then chooses a layout from the number of vehicles the
 * model reports. One vehicle gives a notification that opens the vehicle detail screen above the
 * main screen, may carry a picture, and has an add-favorite button sent as a broadcast. More than
 * one vehicle gives an inbox-style list that opens the main screen on its notification tab, and a
 * count of zero posts nothing. Both layouts share the "searchjob" channel, the channel name read
 * in execute, and the model's id as the notification id.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitFragmentArgs;
import ch.welnezo.welnezo.pushnotification.models.INotificationViewModel;
import ch.welnezo.welnezo.pushnotification.services.DaggerNotificationComponent;
import ch.welnezo.welnezo.pushnotification.services.NotificationModule;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Publishes a search job notification to the system.
 */

public class SearchJobNotificationCommand implements INotificationCommand {

    /**
     * Extra keys under which createFavoriteAction stores the vehicle id and the notification id on
     * the broadcast intent.
     */
    public static String VEHICLE_ID = "vehicle_id";
    public static String NOTIFICATION_ID = "notification_id";

    /**
     * Set by inject in execute and read by every show method, so it stays null until execute has
     * run.
     */
    @Inject INotificationViewModel mViewModel;

    @Inject IImageLoader mImageLoader;

    /**
     * Channel id shared by both layouts; on Oreo and later each post registers this channel again
     * before notifying.
     */
    private final String channelId = "searchjob";

    @Inject FirebaseConfig firebaseConfig;

    /**
     * Set in execute from the view model and read only when the channel is created.
     */
    private String channelName;

    @Override
    public void execute(Service service, PushNotification data) {

        // Builds a fresh component that carries this push's data and fills the injected fields;
        // this has to come first because every following line uses mViewModel.
        DaggerNotificationComponent.builder()
                .autoScout24Component(((App) service.getApplication()).getAS24Component())
                .notificationModule(new NotificationModule(data))
                .build()
                .inject(this);

        channelName = mViewModel.getChannelName();

        // A count of 1 and a count above 1 choose the layout; a count of 0 falls through and
        // nothing is shown.
        if (mViewModel.getCount() == 1) {
            showSingleHit(service);
        } else if (mViewModel.getCount() > 1) {
            showMultipleHits(service);
        }
    }

    /**
     * Multi-hit layout: a single back-stack entry, the main screen, with navigation args that flag
     * the notification-hit view plus the notification tab extra.
     */
    private void showMultipleHits(Service service) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(service);

        Intent mainIntent = new Intent(service, MainActivity.class);
        // CLEAR_TOP closes activities above an already running main activity instead of stacking a
        // new one on top of them.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.putExtras(new NotificationHitFragmentArgs(true).toBundle());
        mainIntent.putExtra("extra.tab.notification", true);
        stackBuilder.addNextIntent(mainIntent);

        // The request code is the low 8 bits of the id, for example 300 & 0xFF = 44, so ids 300
        // and 44 give the same request code.
        PendingIntent resultPendingIntent = stackBuilder
                .getPendingIntent(mViewModel.getId() & 0xFF, PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(service,channelId)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(mViewModel.getTitle())
                .setContentText(mViewModel.getMessage())
                .setContentIntent(resultPendingIntent);

        // The expanded view shows one line per vehicle summary, and these summaries include the
        // type name.
        NotificationCompat.InboxStyle expandedContent = new NotificationCompat.InboxStyle();
        expandedContent.setBigContentTitle(mViewModel.getTitle());
        for (String summary : mViewModel.getVehicleSummaries()) {
            expandedContent.addLine(summary);
        }
        expandedContent.setSummaryText(mViewModel.getMessage());

        builder.setStyle(expandedContent);

        // If the manager is null, nothing is posted.
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        if (null != notificationManager) {
            if (AndroidUtil.hasOreo()) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Posting under the view model id replaces any notification already shown with that
            // id.
            notificationManager.notify(mViewModel.getId(), builder.build());
        }
    }

    /**
     * Single-hit layout: a two-entry back stack, main screen then vehicle detail, so Back from the
     * detail screen returns to main. It is reached only when getCount() is 1, which keeps every
     * get(0) below in range.
     */
    private void showSingleHit(Service service) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(service);

        Intent mainIntent = new Intent(service, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.putExtra("extra.tab.notification", true);
        stackBuilder.addNextIntent(mainIntent);

        Intent resultIntent = new Intent(service, VehicleDetailActivity.class);

        resultIntent.putExtra("extra.vehicleId", mViewModel.getVehicleIds().get(0));

        stackBuilder.addNextIntent(resultIntent);

        PendingIntent resultPendingIntent = stackBuilder
                .getPendingIntent(mViewModel.getId() & 0xFF, PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, channelId)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(mViewModel.getTitle())
                .setContentText(mViewModel.getVehicleSummary(mViewModel.getVehicleIds().get(0)));

        // The picture is optional; if there is no URL, the bitmap is null, or loading fails, the
        // plain text layout set above is kept.
        if (!TextUtils.isEmpty(mViewModel.getImageUrl())) {
            try {
                // Asks for a 300 by 300 bitmap; InterruptedException and ExecutionException are
                // only logged at debug level.
                Bitmap bitmap = mImageLoader.getBitmap(service, mViewModel.getImageUrl(), 300,
                        300);
                if (bitmap != null) {
                    NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                    pictureStyle.setBigContentTitle(mViewModel.getTitle());
                    pictureStyle.setSummaryText(
                            mViewModel.getVehicleSummary(mViewModel.getVehicleIds().get(0)));
                    pictureStyle.bigPicture(bitmap);
                    builder.setStyle(pictureStyle);
                }
            } catch (InterruptedException | ExecutionException e) {
                Timber.d(e, e.getLocalizedMessage());
            }
        }

        builder.setContentIntent(resultPendingIntent);
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        if (null != notificationManager) {
            if (AndroidUtil.hasOreo()) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The favorite button is added only when a manager exists, just before posting, and
            // carries both the notification id and the vehicle id.
            builder.addAction(createFavoriteAction(service, mViewModel.getId(),
                    mViewModel.getVehicleIds().get(0)));

            notificationManager.notify(mViewModel.getId(), builder.build());
        }
    }

    /**
     * Builds the add-favorite button: a broadcast to NotificationActionBroadcastReceiver with a
     * fixed action string and the two ids as extras.
     */
    private NotificationCompat.Action createFavoriteAction(
            Context context,
            int notificationId,
            int vehicleId) {

        String action = "ch.welnezo.welnezo.action.ADD_FAVORITE";

        Intent intent = new Intent(context, NotificationActionBroadcastReceiver.class);
        intent.setAction(action);
        intent.putExtra(VEHICLE_ID, vehicleId);
        intent.putExtra(NOTIFICATION_ID, notificationId);

        // Here the whole notification id is the request code, unlike the & 0xFF code used for the
        // content intent.
        PendingIntent operation = PendingIntent.getBroadcast(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_CANCEL_CURRENT);

        return new NotificationCompat.Action.Builder(
                R.drawable.ic_favorite_on,
                mViewModel.getFavoriteActionLabel(),
                operation
        ).build();
    }
}
