/*
 * Contract for turning a geo data string into a Location.
 */
package ch.welnezo.welnezo.domain.maps

import ch.welnezo.welnezo.domain.maps.models.Location
import io.reactivex.Single

interface MapService {
    fun loadFromGeoData(geoData: String): Single<Location>
}
