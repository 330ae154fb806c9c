package ch.welnezo.welnezo.suggestlocation.models;

import ch.welnezo.welnezo.shared.models.IGpsRequestViewModel;

import rx.Observable;

/**
 * Presentation contract for location autocomplete; the Observables push UI state.
 */
public interface ISuggestLocationViewModel extends IGpsRequestViewModel
{
    String textOfQueryHint();

    int getCount();

    String getSelectedLocation();

    void setSelectedLocation(String selectedLocation);

    /**
     * Returns true when the location was applied or a coordinate query started; false only if the
     * current location is unavailable.
     */
    boolean setLocation(Location location);

    /**
     * Returns null for negative or out-of-range positions.
     */
    Location get(int position);

    String textOfCurrentLocationLoadingDialog();

    String textOfCurrentLocation();

    /**
     * Query if something new happens on the data set
     * @return (onNext) If something has changed on the data set.
     */
    Observable<Integer> dataSetChanged();

    /**
     * Query of the progress bar visible
     * @return (onNext) Whether the progress bar is visible
     */
    Observable<Boolean> progressBarVisible();

    /**
     * Query of the clear button visible
     * @return (onNext) Whether the clear button is visible
     */
    Observable<Boolean> clearButtonVisible();

    void query(String locations);

    void cancelAutocomplete();

    String textOfLocationNotFound();

    void setCurrentSearchQueryString(String searchQueryString);
}
