/*
 * Keeps this device's push registration in step across the FCM token, the Azure Notification Hubs
 * registrations tagged by language, and the server's device token record, with
 * IPushNotificationStore as the state shared between calls. setupPushNotification fetches the FCM
 * token, then re-registers on Azure when the stored token or language differs and creates or
 * updates the server record when the stored Device differs. It stores the combined success as the
 * inverse of the need-setup flag. init syncs the server record and reports the token active at
 * most every 12 hours, and getPushToken blocks on setup when it is needed.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.pushnotification.models.Device;
import ch.welnezo.welnezo.shared.services.Util;

import com.google.firebase.iid.FirebaseInstanceId;
import com.microsoft.windowsazure.messaging.NotificationHub;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PushNotificationService implements IPushNotificationService {

    /**
     * DAY_IN_MILLIS / 2 is 43,200,000 ms, so updateAzureRegistrations re-registers at most once
     * per 12 hours.
     */
    private static final Long TIME_LIMIT_UPDATE_AZURE_REGISTRATION =  DateUtils.DAY_IN_MILLIS / 2;

    private final IPushNotificationStore mStore;
    private final IPushNotificationResourceService mResourceService;
    private final ILocalizationService mLocalizationService;
    private final IPushNotificationApiService mApiService;
    private final NotificationHub mNotificationHub;
    /**
     * Holds the running activity report so a repeated init does not start a second one; it is
     * reset to null on completion or failure.
     */
    private Disposable mActiveTokenDisposable;

    @Inject
    public PushNotificationService(IPushNotificationResourceService resourceService,
                                   IPushNotificationApiService apiService,
                                   IPushNotificationStore store,
                                   ILocalizationService localizationService,
                                   NotificationHub notificationHub) {
        this.mResourceService = resourceService;
        this.mLocalizationService = localizationService;
        this.mApiService = apiService;
        this.mStore = store;
        this.mNotificationHub = notificationHub;
    }

    @Override
    public void init() {
        // getRegistrationId may be null when nothing is registered yet; on success the server
        // reply replaces the stored Device.
        mApiService.getToken(getRegistrationId())
                .subscribeOn(Schedulers.io())
                .subscribe(mStore::storeDeviceToken, throwable -> {
                    // Only a 404 ApiError clears the stored Device and last-active date and sets
                    // the need-setup flag, so the next needSetupPushNotification forces a full
                    // re-registration; other errors leave the store unchanged.
                    if (throwable instanceof ApiError) {
                        ApiError apiError = (ApiError) throwable;
                        if (apiError.metaData.httpStatusCode == 404) {
                            mStore.storeDeviceToken(null);
                            mStore.storeLastActiveDate(null);
                            mStore.storeNeedSetupPushFlag(true);
                        }
                    }
                });

        // Skipped while an earlier report is still running, because init can be called again
        // before it completes.
        if (mActiveTokenDisposable == null || mActiveTokenDisposable.isDisposed()) {
            mActiveTokenDisposable = activeToken()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(() -> {
                                mActiveTokenDisposable = null;
                            },
                            throwable -> {
                                mActiveTokenDisposable = null;
                                Timber.d(throwable);
                            }
                    );
        }
    }

    @VisibleForTesting
    public Completable activeToken() {
        // Pairs the stored Device token with the last report date; a failed date read counts as
        // epoch 0, which passes the 12-hour check.
        return Single.zip(mStore.getDevice().map(device -> device.value),
                mStore.getLastActiveDate().onErrorReturnItem(new Date(0)),
                Pair::create
        )
                .filter(this::shouldActiveToken)
                .flatMapCompletable(pair -> mApiService.activeToken(pair.first)
                        .doOnComplete( () -> mStore.storeLastActiveDate(new Date())));
    }

    // Only report the token as active when there is one and the last report is more than 12 hours away
    @VisibleForTesting
    public boolean shouldActiveToken(Pair<String, Date> pair) {
        boolean hasToken = !TextUtils.isEmpty(pair.first);
        // Math.abs also treats a stored date more than 12 hours in the future as due, for example
        // after a device clock change.
        boolean enoughTime = Math.abs(System.currentTimeMillis() - pair.second.getTime()) > TimeUnit.HOURS.toMillis(12);
        return hasToken && enoughTime;
    }

    @Nullable
    @Override
    public String getRegistrationId() {
        // Blocks the calling thread on the store read; a read error or an empty stream yields
        // null.
        return mStore.getRegistrationToken()
                .onErrorResumeNext(Observable.empty())
                .toBlocking()
                .firstOrDefault(null);
    }

    @Override
    public Single<String> getPushToken() {
        // Check and setup run synchronously inside the Single. The setup result is discarded, and
        // the stored registration id is returned, which may still be null after a failed setup.
        return Single.fromCallable(() -> {
            if (needSetupPushNotification()) {
                setupPushNotification()
                        .onErrorResumeNext(Observable.just(false))
                        .toBlocking()
                        .firstOrDefault(false);
            }
            return getRegistrationId();
        });
    }

    private String getRegistrationLanguage() {
        // Same blocking read as getRegistrationId; isLanguageChanged uses it to get the language
        // of the last Azure registration.
        return mStore.getRegistrationLanguage()
                .onErrorResumeNext(Observable.empty())
                .toBlocking()
                .firstOrDefault(null);
    }

    @Override
    public boolean needSetupPushNotification() {
        // A missing or failing flag read counts as false, so only a language change can then
        // trigger setup.
        boolean needSetupPushFlag = mStore.getNeedSetupPushFlag()
                .onErrorResumeNext(Observable.just(false))
                .toBlocking()
                .firstOrDefault(false);
        return needSetupPushFlag || isLanguageChanged();
    }

    @Override
    public Observable<Boolean> setupPushNotification() {
        // concatMap handles each FCM token emission in turn; zip makes both verifications for that
        // token emit, and the result is true only if both are.
        return registerToFCM()
                .concatMap(token -> Observable.zip(
                        verifyRegistrationOnAzure(token, mLocalizationService.getCurrentIsoLanguage()),
                        verifyRegistrationOnServer(token),
                        (azure, server) -> azure && server
                ))
                .onErrorResumeNext(throwable ->
                {
                    Timber.e(throwable, throwable.getLocalizedMessage());
                    return Observable.just(false);
                })
                .doOnNext(isPushSetupSuccess -> mStore.storeNeedSetupPushFlag(!isPushSetupSuccess));
    }

    @Override
    public Observable<Boolean> updateAzureRegistrations() {
        // zip emits only when all three store reads emit, pairing them by position; if any read is
        // empty, nothing is emitted.
        return Observable.zip(
                mStore.getRegistrationToken(),
                mStore.getRegistrationLanguage(),
                mStore.getLastTimeUpdateAzureRegistrations(),
                (token, language, lastTime) -> {
                    // Example: a last update 13 hours ago gives 46,800,000 ms, above the
                    // 43,200,000 limit, so with a token and a language present the hub
                    // registrations are replaced.
                    Long timeInterval = System.currentTimeMillis() - lastTime;
                    Timber.d("updateAzureRegistrations() - lastTimeUpdate is %s milliseconds ago", timeInterval);
                    if (timeInterval >= TIME_LIMIT_UPDATE_AZURE_REGISTRATION &&
                            !TextUtils.isEmpty(token) &&
                            !TextUtils.isEmpty(language)) {
                        Timber.d("updateAzureRegistrations() - run update Azure registrations");
                        // Unregister failures are logged and swallowed so that registration is
                        // still attempted.
                        try {
                            unregisterTokenFromAzure(mNotificationHub, token);
                        } catch (Exception e) {
                            Timber.e(e, e.getLocalizedMessage());
                        }

                        // The timestamp is stored only after both hub calls succeed; a failure
                        // returns false and leaves the timestamp as it was.
                        try {
                            registerToAzure(mNotificationHub, token, language);
                            mStore.storeLastTimeUpdatedAzureRegistrations(System.currentTimeMillis());
                            return true;
                        } catch (Exception e) {
                            Timber.e(e, e.getLocalizedMessage());
                        }
                    }

                    return false;
                }
        );
    }

    @Override
    public Observable<Boolean> upgradePushNotification(Device device) {
        // The store writes run only on subscription. The given Device value becomes the
        // registration token and setup is forced, so setupPushNotification then skips the server
        // call when the FCM token matches it, and skips Azure when the language matches too.
        return rx.Completable.fromCallable(() -> {
            mStore.storeDeviceToken(device);
            mStore.storeRegistrationToken(device.value);
            mStore.storeNeedSetupPushFlag(true);
            return true;
        }).andThen(setupPushNotification());
    }

    private Observable<Boolean> verifyRegistrationOnServer(String token) {
        // Compares the FCM token with the value in the Device the server last returned; equal
        // values, including both null, need no call.
        return mStore.getDeviceToken().flatMap(deviceToken -> {
            String oldToken = deviceToken != null ? deviceToken.value : null;
            if (TextUtils.equals(oldToken, token)) {
                return Observable.just(true);
            } else {
                return sendRegistrationToServer(oldToken, token);
            }
        });
    }

    private Observable<Boolean> sendRegistrationToServer(String oldToken, String newToken) {
        Observable<Device> tokenServiceResult;
        // With a known old token the server is asked to swap it, and creating the new token is the
        // fallback if the update fails. The fallback Observable is built up front, but Retrofit
        // only sends its request when it is subscribed, which happens on error.
        if (!TextUtils.isEmpty(oldToken)) {
            tokenServiceResult = mApiService.updateToken(oldToken, newToken)
                    .onErrorResumeNext(mApiService.createToken(newToken));
        } else {
            tokenServiceResult = mApiService.createToken(newToken);
        }
        // A null Device reports false and keeps the previously stored record.
        return tokenServiceResult.map(device -> {
            if (device != null) {
                mStore.storeDeviceToken(device);
            }
            return device != null;
        });
    }

    private boolean isLanguageChanged() {
        // A desired language of -1 never counts as a change. Otherwise the language stored at the
        // last Azure registration is compared with the current ISO language, so a cleared stored
        // language counts as changed whenever a current language exists.
        Integer desiredLanguage = mLocalizationService.getDesiredLanguage();
        return desiredLanguage != -1
                && !TextUtils.equals(getRegistrationLanguage(), mLocalizationService.getCurrentIsoLanguage());
    }

    private Observable<String> registerToFCM() {
        Timber.d("registerToFCM()");
        // Wraps the Firebase instance id Task: success emits the token, failure or cancellation
        // emits an error, and completion closes the stream. LATEST keeps only the newest token if
        // the consumer falls behind.
        return Observable.create((Emitter<String> emitter) ->
                        FirebaseInstanceId.getInstance().getInstanceId()
                                .addOnSuccessListener(instanceIdResult -> {
                                    emitter.onNext(instanceIdResult.getToken());
                                    Timber.i(instanceIdResult.getToken());
                                })
                                .addOnFailureListener(emitter::onError)
                                .addOnCanceledListener(() -> emitter.onError(new RuntimeException("Operation has been cancelled")))
                                .addOnCompleteListener(task -> emitter.onCompleted()),
                Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private Observable<Boolean> verifyRegistrationOnAzure(String token, String language) {
        // Reads the token and language last registered on Azure; both reads must emit for zip to
        // go on.
        return Observable.zip(
                mStore.getRegistrationToken(),
                mStore.getRegistrationLanguage(),
                Pair::create
        )
                .map(pair -> {
                    // An unchanged token and language mean the hub already holds this
                    // registration, so nothing is sent.
                    if (TextUtils.equals(pair.first, token) && TextUtils.equals(pair.second, language)) {
                        Timber.d("verifyRegistrationOnAzure() - same old token and language");
                        return true;
                    }

                    // Registrations of the previous token are removed first; the helper skips an
                    // empty token, and a failure here does not stop the new registration.
                    try {
                        unregisterTokenFromAzure(mNotificationHub, pair.first);
                    } catch (Exception e) {
                        Timber.e(e, e.getLocalizedMessage());
                    }

                    // Only a registration failure returns false, which sets the need-setup flag
                    // again.
                    try {
                        registerToAzure(mNotificationHub, token, language);
                        mStore.storeLastTimeUpdatedAzureRegistrations(System.currentTimeMillis());
                    } catch (Exception e) {
                        Timber.e(e, e.getLocalizedMessage());
                        return false;
                    }

                    return true;
                });
    }

    private void registerToAzure(NotificationHub notificationHub, String token, String language) throws Exception {
        // The tags let the hub target by language, OS and push type; the token tag is derived
        // through Util.toHMACMD5String with the tag secret instead of holding the raw token.
        String[] tags = {
                String.format("lng:%s", language),
                String.format("ostype:%s", "android"),
                String.format("pushtype:%s", "system"),
                String.format("pushtype:%s", "searchjob"),
                String.format("token:%s", Util.toHMACMD5String(token, mResourceService.getAzureTagSecretToken()))
        };

        Timber.d("registerToAzure() - " + Arrays.toString(tags));
        String templateName = mResourceService.getAzureSearchJobsTemplateName();
        String template = mResourceService.getAzureSearchJobsTemplate(language);

        Timber.i("Register token to Azure %s", token);
        // The native registration comes first, then the template registration with the same tags;
        // if either throws, the store is not updated and the caller gets the exception.
        notificationHub.register(token, tags);

        Timber.i("Register template[%s] - %s", templateName, template);
        notificationHub.registerTemplate(token, templateName, template, tags);

        // Stored only after both hub calls succeed, so verifyRegistrationOnAzure and
        // updateAzureRegistrations read back the token and language that are actually registered.
        mStore.storeRegistrationToken(token);
        mStore.storeRegistrationLanguage(language);

        Timber.i("Register to Azure is successful");
    }

    private void unregisterTokenFromAzure(NotificationHub notificationHub, String token) throws Exception {
        // With no previous token there is nothing to remove. After removal the stored token and
        // language are cleared, so a later registration failure leaves them empty instead of
        // pointing at removed registrations.
        if (!TextUtils.isEmpty(token)) {
            Timber.i("Unregister Token from Azure %s", token);
            notificationHub.unregisterAll(token);
            mStore.storeRegistrationToken(null);
            mStore.storeRegistrationLanguage(null);
        }
    }
}
