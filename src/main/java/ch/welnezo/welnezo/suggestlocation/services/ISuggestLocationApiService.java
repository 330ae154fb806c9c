/*
 * Contract for fetching location suggestions for one query string, delivered as an Observable
 * list.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.suggestlocation.models.Location;

import java.util.List;

import rx.Observable;

public interface ISuggestLocationApiService {
    Observable<List<Location>> getSuggestLocations(String query);
}
