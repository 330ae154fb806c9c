/*
 * Backs the location suggestion list. query() replaces a shared result list and announces progress
 * through a status subject; readers call getLocations() after a status change. A blank query is
 * answered at once with a current-location entry plus the stored history. Any other query runs on
 * the io scheduler and delivers on the main thread.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.suggestlocation.models.Location;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Runs the location queries. An empty query lists the current-location entry and the history; any
 * other query asks the API, and a newer query cancels the one still running.
 */
public class SuggestLocationService implements ISuggestLocationService {
    private final ISuggestLocationApiService mApiService;
    private final ISuggestLocationStore mStore;
    private final ILocalizationService mLocalizationService;
    /**
     * A BehaviorSubject replays the latest status to each new subscriber, so a screen that
     * subscribes late still sees the last outcome.
     */
    private final BehaviorSubject<Integer> mStatus = BehaviorSubject.create(STATUS_UNKNOWN);

    /**
     * This is volatile so a reader on any thread sees the latest list. Updates always replace the
     * reference and never edit a list already handed out.
     */
    private volatile List<Location> mLocations = Collections.emptyList();
    private Subscription mQuerySubscription;

    public SuggestLocationService(ISuggestLocationApiService apiService,
                                  ISuggestLocationStore store,
                                  ILocalizationService localizationService) {
        mApiService = apiService;
        mStore = store;
        mLocalizationService = localizationService;
    }

    @Override
    public synchronized void query(String query) {
        // Cancelling the running request first means a slower earlier reply can never overwrite
        // the results of a newer query.
        if (mQuerySubscription != null && !mQuerySubscription.isUnsubscribed()) {
            mQuerySubscription.unsubscribe();
        }

        // Both checks are needed: "  " passes isEmpty but trims to empty, so it also gets the
        // history list.
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
            final List<Location> locations = new ArrayList<>();
            locations.add(currentLocation());
            locations.addAll(getHistoryLocations());
            mLocations = locations;
            mStatus.onNext(STATUS_SUCCESS);
            return;
        }

        mStatus.onNext(STATUS_FETCHING);
        mQuerySubscription = mApiService.getSuggestLocations(query.trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locations -> {
                    // A null reply is treated as no matches, so getLocations never returns null.
                    mLocations = locations != null ? locations : Collections.emptyList();
                    mStatus.onNext(STATUS_SUCCESS);
                }, e -> {
                    Timber.e(e, e.getLocalizedMessage());
                    // On error the list is emptied, so suggestions from an older query don't stay
                    // visible beside the failure status.
                    mLocations = Collections.emptyList();
                    mStatus.onNext(STATUS_FAILURE);
                });
    }

    /**
     * Newest first; every entry is marked as coming from the history.
     */
    @Override
    public List<Location> getHistoryLocations() {
        // This blocks the calling thread on load(). A failing load or an empty observable both
        // yield an empty list.
        final List<Location> history = mStore.load()
                .onErrorReturn(e -> Collections.emptyList())
                .toBlocking()
                .firstOrDefault(Collections.emptyList());
        final List<Location> result = new ArrayList<>();
        if (history != null) {
            for (Location location : history) {
                location.isHistoried = true;
                result.add(location);
            }
        }
        return result;
    }

    @Override
    public List<Location> getLocations() {
        return mLocations;
    }

    @Override
    public Observable<Integer> suggestLocationChanged() {
        return mStatus.asObservable();
    }

    @Override
    public void addToHistory(Location location) {
        try {
            mStore.store(location);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    private Location currentLocation() {
        final Location location = new Location();
        location.isCurrentLocation = true;
        location.label = mLocalizationService.localize("search.currentlocation");
        return location;
    }
}
