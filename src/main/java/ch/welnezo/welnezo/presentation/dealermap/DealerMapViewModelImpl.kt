/*
 * Holds the dealer map screen's state in three BehaviorSubjects that initWith fills from one
 * location parsed out of geo data, so views that subscribe late still get the latest title,
 * boundary and location. It also builds geo: URI strings for handing a location to a maps app, and
 * reports screenshots to tracking.
 */
package ch.welnezo.welnezo.presentation.dealermap

import android.net.Uri
import android.text.TextUtils

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.maps.MapService
import ch.welnezo.welnezo.domain.maps.models.Boundary
import ch.welnezo.welnezo.domain.maps.models.Location
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.ITrackingService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class DealerMapViewModelImpl(
        private val mMapService: MapService,
        localizationService: ILocalizationService,
        private val mTrackingService: ITrackingService)
    : BaseViewModel(localizationService), DealerMapViewModel {

    /**
     * Starts empty so the title stream emits at once; location and boundary stay silent until
     * initWith succeeds.
     */
    private val mTitle = BehaviorSubject.createDefault("")
    private val mLocation = BehaviorSubject.create<Location>()
    private val mBoundary = BehaviorSubject.create<Boundary>()

    override val actionBarTitle: Observable<String> get() {
        return mTitle
    }

    override val boundary: Observable<Boundary> get() {
        return mBoundary
    }

    override val dealerLocation: Observable<Location> get() {
        return mLocation
    }

    override fun onScreenshotTaken(path: String) {
        mTrackingService.trackScreenshotTaken(R.string.screen_detail_map)
    }


    override fun initWith(geoData: String): Completable {
        return mMapService
                .loadFromGeoData(geoData)
                .flatMapCompletable { item ->
                    Completable.fromAction {
                        mLocation.onNext(item)
                        mBoundary.onNext(Boundary(item.latitude, item.longitude))
                        // A null title becomes an empty string, because RxJava subjects reject
                        // null values.
                        mTitle.onNext(item.title ?: "")
                    }
                }

    }


    /**
     * Exact locations are queried by coordinates, with the encoded title as a label in parentheses
     * when there is one; otherwise the map is centred on the coordinates and searched by the
     * encoded address. For example, latitude 47.3, longitude 8.5 and an empty title give
     * geo:0,0?q=47.3,8.5.
     */
    override fun toGoogleMapUriString(location: Location): String {
        return if (location.isLocationExact) {
            if (TextUtils.isEmpty(location.title)) {
                String.format("geo:0,0?q=%s,%s", location.latitude, location.longitude)
            } else {
                String.format("geo:0,0?q=%s,%s(%s)", location.latitude, location.longitude, Uri.encode(location.title))
            }
        } else {
            String.format("geo:%s,%s?q=%s", location.latitude, location.longitude, Uri.encode(location.address))
        }
    }
}
