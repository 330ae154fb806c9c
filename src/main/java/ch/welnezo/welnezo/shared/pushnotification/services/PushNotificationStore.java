/*
 * Keeps push-notification registration state in the data store under one module name: the
 * registration token and language, the stored Device, a setup-needed flag, the last remote
 * registration update time and the token's last active date. Getters wrap lookups in Observables
 * or Singles, so the store is read on each subscription and not when the method is called. Token
 * and language are also cached in memory, and the matching store methods update that cache before
 * writing. Write failures are logged and swallowed, so callers never see an IOException.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.pushnotification.models.Device;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import io.reactivex.Single;

import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class PushNotificationStore implements IPushNotificationStore {
    private static final String MODULE = "PushNotifications";
    private static final String KEY_REGISTRATION_TOKEN = "registrationToken";
    private static final String KEY_REGISTRATION_LANGUAGE = "registrationLanguage";
    private static final String KEY_LAST_TIME_UPDATED_AZURE_REGISTRATIONS = "lastTimeUpdateAzureRegistration";
    private static final String KEY_DEVICE_TOKEN = "deviceToken";
    /**
     * Store key for the last active date of the token
     */
    private static final String KEY_TOKEN_ACTIVE_DATE = "tokenActiveDate";

    private final IDataStoreService mStoreService;
    /**
     * In-memory copies of the registration token and language. A null or empty value means not
     * loaded yet, so the next getter reads the store.
     */
    private String mRegistrationToken;
    private String mRegistrationLanguage;

    @Inject
    public PushNotificationStore(
            IDataStoreService storeService) {
        this.mStoreService = storeService;
    }

    @Override
    public Observable<String> getRegistrationToken() {
        // Once a non-empty token is cached, the store is no longer read, so only
        // storeRegistrationToken can change what this returns.
        return Observable.fromCallable(() -> {
            if (TextUtils.isEmpty(mRegistrationToken)) {
                mRegistrationToken = mStoreService.get(MODULE, KEY_REGISTRATION_TOKEN, String.class);
            }
            return mRegistrationToken;
        });
    }

    @Override
    public Observable<String> getRegistrationLanguage() {
        return Observable.fromCallable(() -> {
            if (TextUtils.isEmpty(mRegistrationLanguage)) {
                mRegistrationLanguage = mStoreService.get(MODULE, KEY_REGISTRATION_LANGUAGE, String.class);
            }
            return mRegistrationLanguage;
        });
    }

    @Override
    public Observable<Long> getLastTimeUpdateAzureRegistrations() {
        return Observable.fromCallable(() -> {
            // A missing key yields 0, and onErrorResumeNext maps any read failure to 0 as well, so
            // each subscriber gets exactly one Long.
            if (mStoreService.exists(MODULE, KEY_LAST_TIME_UPDATED_AZURE_REGISTRATIONS)) {
                return mStoreService.get(MODULE, KEY_LAST_TIME_UPDATED_AZURE_REGISTRATIONS, Long.class);
            } else {
                return 0L;
            }
        }).onErrorResumeNext(Observable.just(0L));
    }

    @Override
    public void storeLastTimeUpdatedAzureRegistrations(long lastTimeUpdated) {
        try {
            mStoreService.put(MODULE, KEY_LAST_TIME_UPDATED_AZURE_REGISTRATIONS, lastTimeUpdated);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Observable<Device> getDeviceToken() {
        // A read failure becomes an empty Observable that completes without emitting, so
        // subscribers must cope with getting no Device.
        return Observable.fromCallable(() -> mStoreService.get(MODULE, KEY_DEVICE_TOKEN, Device.class))
                .onErrorResumeNext(Observable.empty());
    }

    private static final String KEY_NEED_SETUP_PUSH = "needSetupPush";

    @Override
    public Observable<Boolean> getNeedSetupPushFlag() {
        return Observable.fromCallable(() -> {
            // Same pattern as the timestamp: an absent key or a read error gives false.
            if (mStoreService.exists(MODULE, KEY_NEED_SETUP_PUSH)) {
                return mStoreService.get(MODULE, KEY_NEED_SETUP_PUSH, Boolean.class);
            } else {
                return false;
            }
        }).onErrorResumeNext(Observable.just(false));
    }

    @Override
    public void storeNeedSetupPushFlag(boolean needSetupPush) {
        try {
            mStoreService.put(MODULE, KEY_NEED_SETUP_PUSH, needSetupPush);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void storeRegistrationToken(String token) {
        try {
            // The cache is set before the write, so even if the store throws, getRegistrationToken
            // returns the new value for the life of this instance.
            mRegistrationToken = token;
            // A null or empty token deletes the key rather than storing an empty string.
            if (TextUtils.isEmpty(token)) {
                mStoreService.remove(MODULE, KEY_REGISTRATION_TOKEN);
            } else {
                mStoreService.put(MODULE, KEY_REGISTRATION_TOKEN, token);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void storeRegistrationLanguage(String language) {
        try {
            // Mirrors storeRegistrationToken: the cache is set first, and an empty value removes
            // the key.
            mRegistrationLanguage = language;
            if (TextUtils.isEmpty(language)) {
                mStoreService.remove(MODULE, KEY_REGISTRATION_LANGUAGE);
            } else {
                mStoreService.put(MODULE, KEY_REGISTRATION_LANGUAGE, language);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void storeDeviceToken(Device device) {
        try {
            // Passing null clears the stored Device.
            if (device == null) {
                mStoreService.remove(MODULE, KEY_DEVICE_TOKEN);
            } else {
                mStoreService.put(MODULE, KEY_DEVICE_TOKEN, device);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void storeLastActiveDate(Date lastActiveDate) {
        try {
            // Passing null clears the stored date.
            if (lastActiveDate == null) {
                mStoreService.remove(MODULE, KEY_TOKEN_ACTIVE_DATE);
            } else {
                mStoreService.put(MODULE, KEY_TOKEN_ACTIVE_DATE, lastActiveDate);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Single<Date> getLastActiveDate() {
        // RxJava 2 Singles reject null items, so a null from the store reaches the subscriber as
        // an error. Store errors also propagate, unlike in the Observable getters above.
        return Single.fromCallable(() -> (Date) mStoreService.get(MODULE, KEY_TOKEN_ACTIVE_DATE, Date.class));
    }

    @Override
    public Single<Device> getDevice() {
        // Reads the same key as getDeviceToken but with no fallback, so a failed read arrives as
        // an error instead of an empty stream.
        return Single.fromCallable(() -> mStoreService.get(MODULE, KEY_DEVICE_TOKEN, Device.class));
    }
}
