/*
 * This view model backs the location search screen. It forwards queries to the suggest service,
 * exposes the service's location list by index, and turns the service's status codes into
 * progress, clear-button and data-set streams. A single subscription made in the constructor maps
 * each status to those streams and records a failed-autocomplete event when a completed query
 * leaves no locations. Choosing an ordinary location stores its value, tracks it and adds it to
 * history, while choosing the current-location entry starts a coordinate query instead.
 */
package ch.welnezo.welnezo.suggestlocation.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.GpsRequestViewModel;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.suggestlocation.services.ISuggestLocationService;
import ch.welnezo.welnezo.suggestlocation.services.ISuggestLocationTrackingService;

import java.util.List;
import java.util.Locale;

import rx.Observable;

public class SuggestLocationViewModel extends GpsRequestViewModel implements ISuggestLocationViewModel
{
    private final ISuggestLocationService suggestLocationService;
    private final EventBus<Boolean> progressBarVisible;
    private final EventBus<Boolean> clearButtonVisible;
    private final EventBus<Integer> dataSetChanged;
    private final ILocalizationService localizationService;
    private final ISuggestLocationTrackingService trackingService;

    /**
     * selectedLocation is the value handed back to the screen. currentQueryString is the last text
     * sent to the service and decides clear-button visibility. searchQueryString is set by the
     * screen and used only in tracking events.
     */
    private String selectedLocation;
    private String currentQueryString;
    private String searchQueryString;

    public SuggestLocationViewModel(ISuggestLocationService suggestLocationService, ILocalizationService localizationService, GpsTracker gpsTracker, ISuggestLocationTrackingService trackingService) {
        super(localizationService, gpsTracker);
        this.suggestLocationService = suggestLocationService;
        this.localizationService = localizationService;
        this.trackingService = trackingService;
        this.progressBarVisible = new EventBus<>(false);
        // selectedLocation is still null during construction, so this initial value is always
        // false.
        this.clearButtonVisible = new EventBus<>(!TextUtils.isEmpty(getSelectedLocation()));
        this.dataSetChanged = new EventBus<>();

        Observable<Integer> suggestLocationsChanged = this.suggestLocationService.suggestLocationChanged();
        addSubscription(suggestLocationsChanged, new OnNextSubscriber<>(completable -> {
            // Every status is forwarded, including running ones, so the screen refreshes its list
            // on each.
            dataSetChanged.send(completable);
            // -1 and 0: idle or failed, 1: running, 2: completed
            switch (completable) {
                // Idle, failed and completed states share the same visibility rules. A value
                // outside -1 to 2 changes neither the spinner nor the clear button.
                case -1:
                case 0:
                {
                    this.progressBarVisible.send(false);
                    this.clearButtonVisible.send(!TextUtils.isEmpty(currentQueryString));
                    break;
                }
                case 1:
                {
                    this.progressBarVisible.send(true);
                    // The clear button is hidden while the spinner shows.
                    this.clearButtonVisible.send(false);
                    break;
                }
                case 2:
                {
                    this.progressBarVisible.send(false);
                    this.clearButtonVisible.send(!TextUtils.isEmpty(currentQueryString));
                    break;
                }
            }

            // if complete and no locations in service, then its a failed query
            if (completable == 2 && this.suggestLocationService.getLocations().isEmpty()) {
                // The event carries the screen's query string, not the text actually sent, so a
                // coordinate query is tracked under the original search.
                this.trackingService.eventAutocompleteFailed(searchQueryString);
            }
        }));
    }

    @Override
    public String textOfQueryHint() {
        return localizationService.localize("search.ziporcity");
    }

    @Override
    public int getCount() {
        // The service list is read on each call, so the count follows completed queries.
        return suggestLocationService.getLocations().size();
    }

    @Override
    public String getSelectedLocation() {
        return selectedLocation;
    }

    @Override
    public void setSelectedLocation(String selectedLocation) {
        this.selectedLocation = selectedLocation;
        // This keeps the clear button in step with a prefilled value: it shows only for non-empty
        // text.
        clearButtonVisible.send(!TextUtils.isEmpty(getSelectedLocation()));
    }

    /**
     * The method returns false only for the current-location entry when no fix is available. In
     * that case the screen neither shows the label nor waits for results.
     */
    @Override
    public boolean setLocation(Location location) {
        // if current location selected, search again with the device coordinates
        // else end with this location
        if (location.isCurrentLocation) {
            android.location.Location currentLocation = getCurrentLocation();

            // query with the current coordinates
            if (currentLocation != null) {
                // The US locale forces a decimal point. %f gives six decimals, so latitude 47.5
                // and longitude 8.25 become 47.500000;8.250000;2.
                query(String.format(Locale.US, "%f;%f;%d", currentLocation.getLatitude(), currentLocation.getLongitude(), 2));
                return true;
            }
        } else {
            // The event is tracked before the value is stored. A location with a null or empty
            // value is still accepted but not added to history.
            trackingService.eventAutocomplete(searchQueryString);
            selectedLocation = location.value;
            if (canAddHistory(location)) {
                suggestLocationService.addToHistory(location);
            }

            return true;
        }

        return false;
    }

    @Override
    public Location get(int position) {
        // Negative or past-the-end positions return null rather than throwing, which the screen
        // relies on when the list is empty.
        if (position < 0) {
            return null;
        }

        List<Location> list = suggestLocationService.getLocations();
        if (list.size() > position) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public String textOfCurrentLocationLoadingDialog() {
        return localizationService.localize("hud.statustext.downloading");
    }

    @Override
    public String textOfCurrentLocation() {
        return localizationService.localize("search.currentlocation");
    }

    @Override
    public String textOfLocationNotFound() {
        return localizationService.localize("search.location.notfound");
    }

    @Override
    public void setCurrentSearchQueryString(String searchQueryString) {
        this.searchQueryString = searchQueryString;
    }

    @Override
    public Observable<Boolean> progressBarVisible() {
        // Repeated values are dropped, so two completed statuses in a row hide the spinner only
        // once.
        return progressBarVisible.asObservable().distinctUntilChanged();
    }

    @Override
    public Observable<Boolean> clearButtonVisible() {
        return clearButtonVisible.asObservable().distinctUntilChanged();
    }

    @Override
    public Observable<Integer> dataSetChanged() {
        // This stream has no distinct filter, so every status reaches the screen.
        return dataSetChanged.asObservable();
    }

    @Override
    public void query(String query) {
        // The text is stored before querying so the status subscription can judge clear-button
        // visibility for it.
        currentQueryString = query;
        suggestLocationService.query(query);
    }

    @Override
    public void cancelAutocomplete() {
        // This only records a cancel event with the screen's query string.
        trackingService.eventAutocompleteCancel(searchQueryString);
    }

    private boolean canAddHistory(Location location) {
        // A location qualifies only if it is non-null with a non-empty value.
        return location != null && !TextUtils.isEmpty(location.value);
    }
}
