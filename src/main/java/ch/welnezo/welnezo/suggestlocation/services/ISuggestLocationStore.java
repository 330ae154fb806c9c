/*
 * Contract for location history: load and loadFromMemory each emit a list, and store persists one
 * location and may throw IOException.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.suggestlocation.models.Location;

import java.io.IOException;
import java.util.List;

import rx.Observable;

public interface ISuggestLocationStore {
    Observable<List<Location>> load();

    Observable<List<Location>> loadFromMemory();

    void store(Location location) throws IOException;
}
