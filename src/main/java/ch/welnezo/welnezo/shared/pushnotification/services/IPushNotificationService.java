/*
 * Contract for the push setup flow: init refreshes server state, setupPushNotification registers
 * with FCM, Azure and the server, and getPushToken runs setup first when needSetupPushNotification
 * asks for it.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.pushnotification.models.Device;

import io.reactivex.Single;

import rx.Observable;

public interface IPushNotificationService {

    void init();

    Single<String> getPushToken();

    @Nullable
    String getRegistrationId();

    boolean needSetupPushNotification();

    Observable<Boolean> setupPushNotification();

    Observable<Boolean> updateAzureRegistrations();

    Observable<Boolean> upgradePushNotification(Device device);

}
