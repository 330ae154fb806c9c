/*
 * Collects analytics events from callers, merges them with app-wide default values and logs them
 * to Firebase Analytics on an IO thread. The constructor fills the defaults (app type, client id,
 * customer type), subscribes to user, user-tag and user-origin streams that keep those defaults
 * current, registers activity callbacks that remember the foreground activity for screen tracking,
 * and starts the event pipeline. Each pushEvent variant builds a TrackingData and emits it on a
 * PublishSubject; the subscription made by observeGtmEvents hands it to executePushEvent. That
 * method keeps only keys from fixed whitelists, falls back to defaultData for keys the event
 * lacks, and sends the result as Firebase event parameters.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

class GtmService implements IGtmService {

    /**
     * Container ids per domain; the constructor picks one into containerId, and getClientId uses
     * it to create the Google Analytics tracker the client id is read from.
     */
    private static final String GTM_ID_MS24_LIVE = "GTM-MS24-PLACEHOLDER";
    private static final String GTM_ID_AS24_LIVE = "GTM-AS24-PLACEHOLDER";

    private static final String GTM_ID_MS24_TEST = "GTM-MS24-PLACEHOLDER";
    private static final String GTM_ID_AS24_TEST = "GTM-AS24-PLACEHOLDER";

    private static final String GTM_ID_MS24 = GTM_ID_MS24_TEST;
    private static final String GTM_ID_AS24 = GTM_ID_AS24_TEST;

    /**
     * Firebase event name used for every category/action/label push, so those events differ only
     * by their eventCategory, eventAction and eventLabel parameters.
     */
    private static final String GA_EVENT = "event";
    private static final String GA_SCREEN_VIEW = "screenview";

    private final Context mContext;
    private final LocalizationUseCase mLocalizationUseCase;
    private final FirebaseAnalytics mFireBaseAnalytics;

    /**
     * Filled on the first getClientId call and reused; a null or empty value makes the next call
     * look it up again.
     */
    private String mClientId;
    private int mEventId = 0;

    private final String containerId;

    /**
     * pushEvent calls observeGtmEvents before each onNext so a subscription exists, since a
     * PublishSubject does not keep items emitted while nobody is subscribed.
     */
    private final PublishSubject<TrackingData> mGtmEvents = PublishSubject.create();
    /**
     * Fallback values for whitelisted keys an event does not carry; written by the user, tag and
     * origin subscriptions and by pushDataLayer, and read on each send.
     */
    private final HashMap<String, Object> defaultData = new HashMap<>();
    private Disposable mDisposable;
    private IUserService userService;
    private Activity currentActivity;

    GtmService(Application application,
               Domain appDomain,
               IUserService iUserService,
               LocalizationUseCase localizationUseCase) {
        this.mContext = application.getApplicationContext();
        this.mLocalizationUseCase = localizationUseCase;
        this.mFireBaseAnalytics = FirebaseAnalytics.getInstance(application);
        userService = iUserService;
        // Any domain other than As24 uses the MS24 container and the "MS24" label.
        containerId = appDomain == Domain.As24 ? GTM_ID_AS24 : GTM_ID_MS24;
        String appDomainString = appDomain == Domain.As24 ? "AS24" : "MS24";
        String versionName;
        try {
            // versionName is part of appType; missing package info is treated as fatal and
            // rethrown as IllegalStateException.
            versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }

        // For an As24 phone build this gives appType "AS24_Android_<versionName>_Phone"; tablets
        // end in "_Tablet".
        eventGeneralParameters(iUserService,
                String.format(Locale.getDefault(), "%s_Android_%s_%s",
                        appDomainString, versionName, AndroidUtil.isTablet(application) ? "Tablet" : "Phone"),
                defaultData);

        // Each emitted origin overwrites the previous one in defaultData; if the stream fails,
        // "external" is stored instead.
        iUserService.userOrigin().subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                // no-op for subscriber
            }

            @Override
            public void onError(Throwable e) {
                defaultData.put("userOrigin", "external");
            }

            @Override
            public void onNext(String userOrigin) {
                defaultData.put("userOrigin", userOrigin);
            }
        });

        // currentActivity follows the latest created, started or resumed activity, because
        // Firebase setCurrentScreen in trackScreen needs an Activity.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clears only if the paused activity is still the current one, so a pause that
                // arrives after another activity became current does not wipe it.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // no-op for ActivityLifecycleCallbacks
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                // no-op for ActivityLifecycleCallbacks
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // no-op for ActivityLifecycleCallbacks
            }

        });

        // Starts the subscription right away, so events pushed before any pushEvent call are not
        // dropped.
        observeGtmEvents();
    }

    /**
     * Writes appType, clientId and customerType into data and subscribes three streams: user
     * changes update defaultData via updateUserData, tag changes via updateUserTag, and the
     * combined stream sets the Firebase user id and "eh" user property.
     */
    private void eventGeneralParameters(IUserService userService,
                                        String appType,
                                        Map<String, Object> data) {
        data.put("appType", appType);
        // getClientId needs containerId, so this method must run after the constructor has set it.
        data.put("clientId", getClientId());

        userService.onAuthorizedUserChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<>(this::updateUserData));

        userService.onUserTagUpdated()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<>(this::updateUserTag));

        // combineLatest emits only after both streams have emitted at least once, then on every
        // later change of either, pairing the latest user with the latest tag.
        Observable.combineLatest(userService.onAuthorizedUserChanged(),
                userService.onUserTagUpdated(),
                Pair::create)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<>(userAndTagPair -> {
                    if (userAndTagPair.first != null) {
                        // A null user leaves the previously set Firebase user id in place; a user
                        // with id 42 sets "42".
                        mFireBaseAnalytics.setUserId(String.valueOf(((User) userAndTagPair.first).id));
                    }
                    if (userAndTagPair.second != null) {
                        // Tags longer than 36 characters are cut to their first 36; shorter tags
                        // are sent whole.
                        String userTag = (String) userAndTagPair.second;
                        mFireBaseAnalytics.setUserProperty("eh",
                                userTag.substring(0, Math.min(36, userTag.length())));
                    }
                }));

        // This reflects the login state at construction; updateUserData refreshes customerType on
        // each user change.
        data.put("customerType", getCustomerType());
    }

    /**
     * Returns "" when logged out, otherwise "dealer" or "private".
     */
    private String getCustomerType() {
        if (!userService.isLoggedIn()) {
            return "";
        }

        return userService.isDealer() ? "dealer" : "private";
    }

    @Override
    public void pushEvent(String category, String action) {
        pushEvent(category, action, null, null);
    }

    @Override
    public void pushEvent(String category, String action, String label) {
        pushEvent(category, action, label, null);
    }

    @Override
    public void pushEvent(String category, String action, Map<String, Object> data) {
        pushEvent(category, action, null, data);
    }

    @Override
    public void pushEvent(String category, String action, String label, Map<String, Object> data) {
        pushEvent(category, action, label, data, null);
    }

    /**
     * Caller data is copied first, then each non-empty category, action, label or screen name
     * overwrites the same key. For example, data holding eventCategory "x" with category "y" sends
     * "y"; with an empty category, "x" stays.
     */
    @Override
    public void pushEvent(String category, String action, String label, Map<String, Object> data, String screenName) {
        observeGtmEvents();
        HashMap<String, Object> eventData = new HashMap<>();

        if (data != null && !data.isEmpty()) {
            eventData.putAll(data);
        }

        if (!TextUtils.isEmpty(category)) {
            eventData.put("eventCategory", category);
        }

        if (!TextUtils.isEmpty(action)) {
            eventData.put("eventAction", action);
        }

        if (!TextUtils.isEmpty(label)) {
            eventData.put("eventLabel", label);
        }

        if (!TextUtils.isEmpty(screenName)) {
            eventData.put("englishScreenName", screenName);
        }

        mGtmEvents.onNext(new TrackingData(GA_EVENT, eventData));
    }

    /**
     * Sends under the given Firebase event name instead of GA_EVENT; the data map is copied, so
     * later changes to the caller's map (though not to its values) do not affect the queued event.
     */
    @Override
    public void pushEvent(String eventName, Map<String, Object> data) {
        observeGtmEvents();
        HashMap<String, Object> eventData = new HashMap<>();
        if (data != null && !data.isEmpty()) {
            eventData.putAll(data);
        }

        mGtmEvents.onNext(new TrackingData(eventName, eventData));
    }

    @Override
    public void pushDataLayer(String mapKey, Object mapValue) {
        // Sets a default for every later event that lacks this key. Only whitelisted keys reach
        // Firebase, and a null value counts as absent.
        defaultData.put(mapKey, mapValue);
    }

    private void observeGtmEvents() {

        // Subscribes only when there is no live subscription, so each pushEvent call does not add
        // another consumer. BUFFER keeps events queued while the IO consumer is behind.
        if (mDisposable == null || mDisposable.isDisposed()) {
            mDisposable = mGtmEvents.toFlowable(BackpressureStrategy.BUFFER)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(trackingData -> {
                        // Each event's exceptions are logged and swallowed inside the consumer, so
                        // one failing event does not end the subscription for the rest.
                        try {
                            executePushEvent(trackingData);
                        } catch (Exception e) {
                            Timber.e("GtmServiceLog error = " + e.getMessage());
                        }

                    });
        }
    }


    /**
     * Walks the whitelists in order; the event's own value wins over defaultData, and a key that
     * is null in both is left out.
     */
    private void executePushEvent(TrackingData trackingData) {

        HashMap<String, Object> fbData = new HashMap<>();
        ArrayList<String> eventsLabel = new ArrayList<>();

        eventsLabel.addAll(generalEventsLabel(trackingData.eventName));
        eventsLabel.addAll(listingEventsLabel());
        eventsLabel.addAll(searchEventsLabel());
        eventsLabel.addAll(visibilityEventsLabel());
        eventsLabel.addAll(uncategorizedEventsLabel());

        for (String key : eventsLabel) {
            Object value = trackingData.data.get(key);
            if (value == null) {
                value = defaultData.get(key);
                if (value == null) {
                    continue;
                }
            }
            fbData.put(key, value);
        }

        // Always set from the current language, replacing any activeLanguage value the loop
        // copied.
        fbData.put("activeLanguage", mLocalizationUseCase.getCurrentLanguage().getIsoCode());
        // Without Google Play services the event is not logged.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext) == ConnectionResult.SUCCESS) {

            Bundle params = new Bundle();
            // Missing category or action is filled with its key name, so pushEvent(eventName,
            // data) without these keys sends eventCategory "eventCategory".
            if (!fbData.containsKey("eventCategory")) {
                fbData.put("eventCategory", "eventCategory");
            }
            if (!fbData.containsKey("eventAction")) {
                fbData.put("eventAction", "eventAction");
            }

            for (Map.Entry<String, Object> entry : fbData.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Values go to Firebase as strings via toString (Integer 42 becomes "42"); values
                // whose string is empty are skipped.
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    params.putString(key, value.toString());
                }
            }
            mFireBaseAnalytics.logEvent(trackingData.eventName, params);
        }
    }

    @Override
    public void trackScreen(String screenName) {
        // Read once into a local, because the lifecycle callbacks can change the field; between a
        // pause and the next create/start/resume the call does nothing.
        Activity activity = currentActivity;
        if (activity != null) {
            mFireBaseAnalytics.setCurrentScreen(activity, screenName, activity.getLocalClassName());
        }
    }

    private String getClientId() {
        // The client id comes from the tracker's "&cid" field.
        if (TextUtils.isEmpty(mClientId)) {
            Tracker tracker = GoogleAnalytics.getInstance(mContext).newTracker(containerId);
            mClientId = tracker.get("&cid");
        }
        return mClientId;
    }

    /**
     * When logged out, userId and accountId are stored as null, which executePushEvent treats as
     * absent, so those keys are omitted.
     */
    private void updateUserData(User user) {
        if (user != null) {
            defaultData.put("userLoggedIn", "yes");
            defaultData.put("userId", user.id);
            defaultData.put("accountId", user.accountId);
        } else {
            defaultData.put("userLoggedIn", "no");
            defaultData.put("userId", null);
            defaultData.put("accountId", null);
        }
        defaultData.put("customerType", getCustomerType());
    }

    private void updateUserTag(String userTag) {
        // Null or empty tags are ignored, so the previous tag stays in defaultData.
        if (!TextUtils.isEmpty(userTag)) {
            defaultData.put("eh", userTag);
        }
    }

    @SuppressWarnings("unused")
    private void logEvent(String event, HashMap<String, Object> data) {
        ArrayList<String> eventsLabel = new ArrayList<>();

        eventsLabel.addAll(generalEventsLabel(event));
        eventsLabel.addAll(listingEventsLabel());
        eventsLabel.addAll(searchEventsLabel());
        eventsLabel.addAll(visibilityEventsLabel());
        eventsLabel.addAll(uncategorizedEventsLabel());

        if (TextUtils.equals("app_Interaction_PI-Static-Startup_Screen", event)) {
            mEventId = 0;
        }

        String text = String.format(Locale.US, "%02d. Event: %s \n  DataLayer:", ++mEventId, event);

        int k = 0;
        for (String string : eventsLabel) {

            String value = data.get(string) == null ? "" : String.valueOf(data.get(string));

            if (TextUtils.isEmpty(value)) {
                value = "-";
            }

            text = TextUtils.join("\n", new String[]{text,
                    String.format(Locale.getDefault(), "    #%02d. %s: %s", ++k, string, value)});
        }

        Timber.i(text);
    }

    /**
     * Whitelist of general keys; together with the lists below it decides which event and default
     * keys reach Firebase. The event argument is not read.
     */
    private ArrayList<String> generalEventsLabel(String event) {
        ArrayList<String> array = new ArrayList<>(9);
        array.add("eventCategory");
        array.add("eventAction");
        array.add("eventLabel");
        array.add("userLoggedIn");
        array.add("accountId");
        array.add("userId");
        array.add("activeLanguage");
        array.add("appType");
        array.add("customerType");
        array.add("clientId");
        array.add("eh");
        array.add("englishScreenName");
        return array;
    }

    private ArrayList<String> listingEventsLabel() {
        ArrayList<String> array = new ArrayList<>(15);
        array.add("listingId");
        array.add("listing_accountId");
        array.add("listing_trans");
        array.add("listing_drive");
        array.add("listing_makeName");
        array.add("listing_modelName");
        array.add("listing_km");
        array.add("listing_yearMonth");
        array.add("listing_price");
        array.add("listing_vehType");
        array.add("listing_fuelType");
        array.add("listing_bodyType");
        array.add("listing_bodyColor");
        array.add("listing_cond");
        array.add("listing_co2emi");
        return array;
    }

    private ArrayList<String> searchEventsLabel() {
        ArrayList<String> array = new ArrayList<>(14);
        array.add("search_makeName");
        array.add("search_modelName");
        array.add("search_cond");
        array.add("search_typename");
        array.add("search_kmFrom");
        array.add("search_kmTo");
        array.add("search_priceFrom");
        array.add("search_priceTo");
        array.add("search_yearFrom");
        array.add("search_yearTo");
        array.add("search_vehType");
        array.add("search_fuelType");
        array.add("search_bodyType");
        array.add("search_bodyColor");
        return array;
    }

    private ArrayList<String> visibilityEventsLabel() {
        ArrayList<String> array = new ArrayList<>(7);
        array.add("listing_packageName");
        array.add("listing_packageScore");
        array.add("listing_completenessScore");
        array.add("listing_sortingScore");
        array.add("count_totalResult");
        array.add("listing_isTopListing");
        array.add("listing_sortingPosition");
        return array;
    }

    private ArrayList<String> uncategorizedEventsLabel() {
        ArrayList<String> array = new ArrayList<>(1);
        array.add("loadedPage");
        return array;
    }

    /**
     * Pairs a Firebase event name with that event's own data; each push creates a fresh map for
     * it.
     */
    private static class TrackingData {
        String eventName;
        HashMap<String, Object> data;

        TrackingData(String eventName, HashMap<String, Object> data) {
            this.eventName = eventName;
            this.data = data;
        }
    }
}
