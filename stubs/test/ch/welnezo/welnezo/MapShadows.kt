/*
 * Fakes the map library's fragment, view, map, marker and factory classes. Each fragment or view
 * owns one lazily made GoogleMap, which getMapAsync hands to the callback by posting to the main
 * looper, so the callback runs only when that looper runs the posted task. The map's shadow
 * records markers, the camera target and listeners, and the tap helpers drive those listeners.
 */
package ch.welnezo.welnezo

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stand-in for the Google Play services host app, which on a device draws the maps of the map
 * library (play-services-maps) and gives it its GoogleMap; this machine has none, so the library
 * shows only "… won't run without Google Play services". For the launcher and the tests that name
 * them in `@Config(shadows = [ShadowSupportMapFragment::class, ShadowMapView::class,
 * ShadowGoogleMap::class, ShadowMarker::class, ShadowCameraUpdateFactory::class, ShadowBitmapDescriptorFactory::class])`:
 * `SupportMapFragment.getMapAsync` and `MapView.getMapAsync` hand the app's callback the map of
 * that fragment or view on the main thread; its markers keep their position, title, icon and tag,
 * the camera keeps its target, and the marker, map and info-window listeners are kept, so that
 * [ShadowGoogleMap.tap], [ShadowGoogleMap.tapInfoWindow] and [ShadowGoogleMap.tapMap] reach them.
 * The map area is a plain solid [MapPlaceholder]; nothing is drawn or fetched.
 * Robolectric's own Play services shadows (org.robolectric:shadows-playservices, served up to 4.13)
 * answer only the availability and sign-in utilities, which none of this asks, so they are not used.
 */
class MapPlaceholder(context: Context, val map: GoogleMap) : View(context) {
    init {
        setBackgroundColor(0xFFE5E3DF.toInt())
        isClickable = true
    }
}

private fun handOn(map: GoogleMap, callback: OnMapReadyCallback) {
    Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
}

@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    private val map: GoogleMap by lazy { Shadow.newInstanceOf(GoogleMap::class.java) }

    @Implementation
    protected fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MapPlaceholder(inflater.context, map)

    @Implementation
    protected fun getMapAsync(callback: OnMapReadyCallback) = handOn(map, callback)
}

@Implements(MapView::class)
class ShadowMapView : ShadowViewGroup() {
    @RealObject
    private lateinit var view: MapView
    private val map: GoogleMap by lazy { Shadow.newInstanceOf(GoogleMap::class.java) }

    @Implementation
    protected fun onCreate(savedInstanceState: Bundle?) = view.addView(MapPlaceholder(view.context, map))

    @Implementation
    protected fun getMapAsync(callback: OnMapReadyCallback) = handOn(map, callback)
}

@Implements(GoogleMap::class)
class ShadowGoogleMap {
    /** The markers, in the order added. */
    val markers = ArrayList<Marker>()

    /** Where the camera looks; a new map looks at 0,0. */
    var camera = LatLng(0.0, 0.0)
        private set

    @get:Implementation
    @set:Implementation
    var mapType = GoogleMap.MAP_TYPE_NORMAL

    private var markerClick: GoogleMap.OnMarkerClickListener? = null
    private var mapClick: GoogleMap.OnMapClickListener? = null
    private var infoWindowClick: GoogleMap.OnInfoWindowClickListener? = null

    @Implementation
    protected fun addMarker(options: MarkerOptions): Marker = Shadow.newInstanceOf(Marker::class.java).also { marker ->
        Shadow.extract<ShadowMarker>(marker).apply {
            // Only position, title and icon are copied; other options such as snippet, anchor or
            // visibility are ignored.
            position = options.position
            title = options.title
            icon = options.icon
        }
        markers += marker
    }

    @Implementation
    protected fun clear() = markers.clear()

    /** The update holds the camera's new target (see ShadowCameraUpdateFactory). */
    @Implementation
    protected fun moveCamera(update: CameraUpdate) {
        // Only the target survives: the zoom and padding given to the factory are dropped, and
        // animateCamera moves at once rather than over time.
        camera = ObjectWrapper.unwrap(update.zzb())
    }

    @Implementation
    protected fun animateCamera(update: CameraUpdate) = moveCamera(update)

    /** The my-location layer draws nothing here. */
    @Implementation
    protected fun setMyLocationEnabled(enabled: Boolean) = Unit

    @Implementation
    protected fun setOnMarkerClickListener(listener: GoogleMap.OnMarkerClickListener?) {
        markerClick = listener
    }

    @Implementation
    protected fun setOnMapClickListener(listener: GoogleMap.OnMapClickListener?) {
        mapClick = listener
    }

    @Implementation
    protected fun setOnInfoWindowClickListener(listener: GoogleMap.OnInfoWindowClickListener?) {
        infoWindowClick = listener
    }

    /** A finger's tap on the marker's pin: the marker listener, then, unless it took the tap, the info window of a marker with a title shows. */
    fun tap(marker: Marker) {
        if (markerClick?.onMarkerClick(marker) != true && marker.title != null) {
            marker.showInfoWindow()
        }
    }

    /** A tap on the marker's shown info window. */
    fun tapInfoWindow(marker: Marker) {
        check(marker.isInfoWindowShown) { "the info window of ${marker.title} is not shown" }
        infoWindowClick?.onInfoWindowClick(marker)
    }

    /** A tap on the map off any pin, at [point]: a shown info window closes. */
    fun tapMap(point: LatLng) {
        markers.forEach { it.hideInfoWindow() }
        mapClick?.onMapClick(point)
    }
}

@Implements(Marker::class)
class ShadowMarker {
    @get:Implementation
    @set:Implementation
    var position: LatLng? = null

    @get:Implementation
    @set:Implementation
    var title: String? = null

    /** The pin's image (a BitmapDescriptorFactory bitmap), or null for the default pin. */
    @set:Implementation
    var icon: BitmapDescriptor? = null

    @get:Implementation
    @set:Implementation
    var tag: Any? = null

    @get:Implementation
    var isInfoWindowShown = false
        private set

    @Implementation
    protected fun showInfoWindow() {
        isInfoWindowShown = true
    }

    @Implementation
    protected fun hideInfoWindow() {
        isInfoWindowShown = false
    }
}

/** Each update holds the camera's new target: a point, or the middle of the bounds. */
@Implements(CameraUpdateFactory::class)
class ShadowCameraUpdateFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun newLatLngZoom(target: LatLng, zoom: Float) = update(target)

        @JvmStatic
        @Implementation
        fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = update(bounds.center)

        @JvmStatic
        @Implementation
        fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int) = update(bounds.center)

        private fun update(target: LatLng): CameraUpdate =
            ReflectionHelpers.callConstructor(CameraUpdate::class.java, ClassParameter.from(IObjectWrapper::class.java, ObjectWrapper.wrap(target)))
    }
}

@Implements(BitmapDescriptorFactory::class)
class ShadowBitmapDescriptorFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun fromBitmap(image: Bitmap) = BitmapDescriptor(ObjectWrapper.wrap(image))
    }
}
