/*
 * Contract for the dealer map screen. initWith takes the geo URI string and completes or fails,
 * the three streams feed the marker, the camera bounds and the toolbar title, and
 * toGoogleMapUriString builds a URI for the Google Maps app.
 */
package ch.welnezo.welnezo.presentation.dealermap

import ch.welnezo.welnezo.domain.maps.models.Boundary
import ch.welnezo.welnezo.domain.maps.models.Location
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel
import io.reactivex.Completable
import io.reactivex.Observable

interface DealerMapViewModel : IBaseViewModel, ISubscriptionViewModel {

    fun initWith(geoData: String): Completable

    val dealerLocation: Observable<Location>
    val boundary: Observable<Boundary>
    val actionBarTitle: Observable<String>

    fun toGoogleMapUriString(location: Location): String
}
