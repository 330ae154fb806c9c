/*
 * Device token operations without transport details: callers get the Device itself, or plain
 * completion for the activity report, instead of Retrofit responses.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.models.Device;

import io.reactivex.Completable;

import rx.Observable;

public interface IPushNotificationApiService {

    Completable activeToken(String token);

    Observable<Device> getToken(String token);

    Observable<Device> createToken(String token);

    Observable<Device> updateToken(String tokenOld, String tokenNew);

}
