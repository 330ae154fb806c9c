/*
 * Turns a free-text address into a Location through Android's Geocoder. The lookup is deferred
 * into a Single, so the blocking geocoder call runs only on subscription, on whatever scheduler
 * the caller chooses.
 */
package ch.welnezo.welnezo.data.maps;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import ch.welnezo.welnezo.domain.maps.MapRepository;
import ch.welnezo.welnezo.domain.maps.models.Location;

import java.util.List;
import java.util.Locale;

import io.reactivex.Single;

/**
 * Finds addresses with the platform geocoder.
 */
public class MapRepositoryImpl implements MapRepository {

    private final Application mApplication;

    public MapRepositoryImpl(Application application) {
        mApplication = application;
    }

    /**
     * The first match, as an exact location titled with the address; an error when the geocoder
     * is missing or finds nothing.
     */
    @Override
    public Single<Location> findLocationByAddress(String address) {
        return Single.fromCallable(() -> {
            if (!Geocoder.isPresent()) {
                throw new IllegalStateException("no geocoder");
            }
            // Only one result is requested. An IOException from the geocoder is emitted as an
            // error by fromCallable, just like the two exceptions thrown in this callable.
            List<Address> results = new Geocoder(mApplication, Locale.getDefault()).getFromLocationName(address, 1);
            if (results == null || results.isEmpty() || !results.get(0).hasLatitude() || !results.get(0).hasLongitude()) {
                throw new IllegalArgumentException("address not found: " + address);
            }
            Address result = results.get(0);
            // The input text, not the geocoder's own version of the address, is passed in both
            // text positions.
            return new Location(address, result.getLatitude(), result.getLongitude(), address, true);
        });
    }
}
