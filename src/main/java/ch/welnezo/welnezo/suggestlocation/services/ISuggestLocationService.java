/*
 * Contract for the suggestion service: query() starts a search, and getters expose current and
 * history locations. It also exposes an Integer change stream and four STATUS_ constants, ranging
 * from failure at -1 to success at 2.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.suggestlocation.models.Location;

import java.util.List;

import rx.Observable;

public interface ISuggestLocationService {

    int STATUS_UNKNOWN = 0;
    int STATUS_FETCHING = 1;
    int STATUS_SUCCESS = 2;
    int STATUS_FAILURE = -1;

    void query(String query);

    List<Location> getHistoryLocations();

    List<Location> getLocations();

    Observable<Integer> suggestLocationChanged();

    void addToHistory(Location location);
}
