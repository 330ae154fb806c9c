/*
 * Contract for resolving a free-text address to a Location, delivered asynchronously.
 */
package ch.welnezo.welnezo.domain.maps

import ch.welnezo.welnezo.domain.maps.models.Location
import io.reactivex.Single

interface MapRepository {
    fun findLocationByAddress(address: String): Single<Location>
}
