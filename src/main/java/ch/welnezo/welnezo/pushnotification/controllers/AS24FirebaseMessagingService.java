/*
 * Receives Firebase Cloud Messaging callbacks and routes them. onCreate fetches a
 * NotificationUseCase from the App component. onNewToken later uses it to refresh the token on an
 * I/O thread, keeping the subscription in a field that onDestroy disposes. onMessageReceived wraps
 * the RemoteMessage in a PushNotification and drops it unless both its app version and payload
 * version pass. It then picks an INotificationCommand by push type and runs it against this
 * service.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.core.android.notification.NotificationUseCase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class AS24FirebaseMessagingService extends FirebaseMessagingService {

    private NotificationUseCase notificationUseCase;
    private Disposable disposable;

    public AS24FirebaseMessagingService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This has to run before onNewToken, which dereferences notificationUseCase; the cast
        // requires the process's Application to be App.
        notificationUseCase = ((App) this.getApplication()).getAS24Component().notificationUsecase();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.i("onNewToken %s", token);

        // Work and result both run on the I/O scheduler, so neither touches the main thread, and
        // errors are only logged through Timber.
        disposable = notificationUseCase.setupAndGetToken().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(updatedToken -> {
                    // Logs whether the token from the use case equals the one Firebase passed in,
                    // not the token value itself.
                    Timber.i("Updated FCM token: %s", updatedToken.equals(token));
                }, Timber::e);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        PushNotification pushNotification = new PushNotification(remoteMessage);

        // The payload must pass the "1.0" version check; a message failing either check is dropped
        // with no notification and no log.
        if (!pushNotification.isAppVersionValid() || !pushNotification.isPayloadVersionValid("1.0"))
            return;

        INotificationCommand command = getCommand(pushNotification.pushType);

        // Push types that getCommand does not recognise yield null and are ignored without
        // logging.
        if (command != null)
            command.execute(this, pushNotification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The field is passed to safetyDispose even when onNewToken never ran and it is still
        // null.
        RxUtil.safetyDispose(disposable);
    }

    private INotificationCommand getCommand(String pushType) {
        // A new command object is created for every message: "sellerrating" maps to dealer rating,
        // "searchjob" to search job and "system" to system notifications.
        switch (pushType) {
            case "sellerrating":
                return new DealerRatingNotificationCommand();
            case "searchjob":
                return new SearchJobNotificationCommand();
            case "system":
                return new SystemNotificationCommand();
            default:
                return null;
        }
    }
}
