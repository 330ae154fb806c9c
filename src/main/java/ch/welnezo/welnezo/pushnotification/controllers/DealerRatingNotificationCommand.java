/*
 * Turns a dealer rating push into a system notification. execute builds a notification Dagger
 * component from the App component and a NotificationModule wrapping the push. It injects the view
 * model and image loader into this command, and shows a notification only when the view model has
 * a positive vehicle id. Tapping the notification opens DealerRatingInvitationActivity on top of
 * MainActivity. The notification may carry a downloaded large icon and is posted on the
 * "sellerrating" channel, with the vehicle id as its notification id.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import android.app.Notification;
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
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationArgs;
import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModel;
import ch.welnezo.welnezo.pushnotification.services.DaggerNotificationComponent;
import ch.welnezo.welnezo.pushnotification.services.NotificationModule;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import timber.log.Timber;

public class DealerRatingNotificationCommand implements INotificationCommand {

    @Inject
    DealerRatingCommandViewModel mViewModel;
    @Inject
    IImageLoader mImageLoader;

    @Override
    public void execute(Service _service, PushNotification _pushNotification) {

        // The fields stay null until this inject call, and each push gets its own component built
        // around its own NotificationModule.
        DaggerNotificationComponent.builder()
                .autoScout24Component(((App) _service.getApplication()).getAS24Component())
                .notificationModule(new NotificationModule(_pushNotification))
                .build()
                .inject(this);

        if (mViewModel != null) {
            // vehicleId is mandatory.
            if (mViewModel.getVehicleId() > 0) {
                showNotification(_service);
            } else {
                // A vehicle id of zero or below is only logged as an error, and the push ends
                // without a notification.
                RuntimeException ex = new RuntimeException("vehicleId is not exist");
                Timber.e(ex, ex.getLocalizedMessage());
            }
        } else {
            // A null view model is thrown rather than logged, so the exception propagates out of
            // the messaging service's onMessageReceived.
            throw new RuntimeException("ViewModel is NULL");
        }
    }

    private void showNotification(Service _service) {

        // Because the vehicle id is the notification id, a second push for the same vehicle
        // replaces the earlier notification instead of adding another.
        final int notificationId = mViewModel.getVehicleId();
        final String channelName = mViewModel.getChannelName();

        // The builder produces one PendingIntent that starts MainActivity and then the invitation
        // screen, so pressing back from the invitation returns to the main screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(_service);

        // To simulate the back stack here
        Intent mainIntent = new Intent(_service, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        stackBuilder.addNextIntent(mainIntent);

        Intent invitationIntent = new Intent(_service, DealerRatingInvitationActivity.class);
        // The invitation screen gets the vehicle id, vehicle info and dealer info through the args
        // bundle.
        DealerRatingInvitationArgs invitationArgs = new DealerRatingInvitationArgs(mViewModel.getVehicleId(), mViewModel.getVehicleInfo(), mViewModel.getDealerInfo());
        invitationIntent.putExtras(invitationArgs.toBundle());

        stackBuilder.addNextIntent(invitationIntent);

        // For vehicle id 1000 (0x3E8) the request code is 1000 & 0xff = 232 (0xE8); ids with the
        // same low 8 bits, such as 232 and 1000, share a request code.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                notificationId & 0xff, // only use last 8 bits as request code
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel id here must equal the one passed to NotificationChannel below; title and
        // message appear in the collapsed view and again as expanded big text.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(_service, "sellerrating")
            .setAutoCancel(true)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(mViewModel.getTitle())
            .setContentText(mViewModel.getMessage())
            .setContentIntent(pendingIntent)
            .setStyle((new NotificationCompat.BigTextStyle()
                .setBigContentTitle(mViewModel.getTitle()))
                    .bigText(mViewModel.getMessage()));


        String imagePath = mViewModel.getImageUrl();
        // An image is requested only when a URL is present, at 300 by 300 pixels, and a null
        // bitmap simply leaves out the large icon.
        if (!TextUtils.isEmpty(imagePath)) {
            try {
                int px = 300;
                Bitmap bitmap = mImageLoader.getBitmap(_service, imagePath, px, px);
                if (bitmap != null) {
                    mBuilder.setLargeIcon(bitmap);
                }
            } catch (InterruptedException | ExecutionException ex) {
                // A failed image load is logged at debug level only, and the notification is still
                // posted without a large icon.
                Timber.d(ex, ex.getLocalizedMessage());
            }
        }

        NotificationManager notificationManager = (NotificationManager) _service.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the system returns no NotificationManager, nothing is posted and no error is
        // reported.
        if (notificationManager != null) {

            // Channels exist only from Android Oreo on; creating one again with the same id does
            // not duplicate it, so running this on every push is harmless.
            if (AndroidUtil.hasOreo()) {
                notificationManager.createNotificationChannel(new NotificationChannel("sellerrating", channelName, NotificationManager.IMPORTANCE_DEFAULT));
            }

            notificationManager.notify(notificationId, mBuilder.build());
        }
    }
}
