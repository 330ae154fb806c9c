/*
 * Persisted push state: the server's Device record, the token and language last registered on
 * Azure, when Azure registrations were last refreshed, whether setup must rerun, and when the
 * token was last reported active. Writes return nothing while reads come back as RxJava 1
 * Observables or RxJava 2 Singles, and PushNotificationService stores null in several of these to
 * clear them.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.models.Device;

import io.reactivex.Single;

import java.util.Date;

import rx.Observable;

public interface IPushNotificationStore {

    void storeDeviceToken(Device device);

    Observable<Device> getDeviceToken();

    Single<Device> getDevice();

    void storeRegistrationToken(String registrationToken);

    Observable<String> getRegistrationToken();

    void storeRegistrationLanguage(String registrationIsoLanguage);

    Observable<String> getRegistrationLanguage();

    void storeLastTimeUpdatedAzureRegistrations(long time);

    Observable<Long> getLastTimeUpdateAzureRegistrations();

    void storeNeedSetupPushFlag(boolean needSetup);

    Observable<Boolean> getNeedSetupPushFlag();

    void storeLastActiveDate(Date date);

    Single<Date> getLastActiveDate();
}
