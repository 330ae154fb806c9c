/*
 * Shows one dealer on a Google map, starting from the geo URI in the launching intent. onCreate
 * asks the view model to parse that URI and, if that fails, hands the URI to the Google Maps app
 * and closes. The map arrives asynchronously, while the location, boundary and title streams start
 * in onResume, so the setters cache each value and draw only when the map exists, and onMapReady
 * replays whatever is cached. Tapping a marker swaps its pin, and tapping an info window opens the
 * external maps app.
 */
package ch.welnezo.welnezo.presentation.dealermap

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.maps.models.Boundary
import ch.welnezo.welnezo.domain.maps.models.Location
import ch.welnezo.welnezo.injection.dealermap.DaggerDealerMapComponent
import ch.welnezo.welnezo.presentation.base.setupHomeAsUpToolbar
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.RxUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class DealerMapActivity : BaseActivity<DealerMapViewModel>(4), OnMapReadyCallback {

    @Inject
    internal lateinit var mImageLoader: IImageLoader

    /**
     * Last location applied. The onResume filter uses it to skip repeats, and openGoogleMap uses
     * it to build an exact URI.
     */
    private var mLocation: Location? = null
    private var mBoundary: Boundary? = null
    private var mGoogleMap: GoogleMap? = null
    private var mCurrentMarker: Marker? = null
    /**
     * The single dealer marker, created for the first location and then moved instead of added
     * again.
     */
    private var mDealerMaker: Marker? = null
    private lateinit var geoData: Uri

    /**
     * Lazy, so the bitmap is built on first use and not at construction, when mImageLoader is not
     * yet injected.
     */
    private val mPinNormal: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromBitmap(mImageLoader.loadFromVectorDrawable(this, R.drawable.ic_maps_place_normal))
    }
    private val mPinSelected: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromBitmap(mImageLoader.loadFromVectorDrawable(this, R.drawable.ic_maps_place_selected))
    }

    /**
     * Holds only the initWith subscription, which is disposed in onDestroy; the onResume streams
     * go through addDisposable.
     */
    private var mDisposables: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dealer_map_activity)

        findViewById<Toolbar>(R.id.toolbar).also {
            setupHomeAsUpToolbar(it)
        }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The screen cannot work without the geo URI, so a launch without intent data throws.
        this.geoData = intent.data ?: throw IllegalArgumentException("geoData is NULL")

        // Parsing runs on the io scheduler. On failure the raw URI goes to Google Maps and this
        // screen finishes, so no empty map is left open.
        mDisposables = RxUtil.addDisposable(
            mDisposables,
            mViewModel.initWith(geoData.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.i("successfully")
                    },
                    {
                        openGoogleMap()
                        finish()
                    }
                )
        )
    }

    override fun onResume() {
        super.onResume()

        // The filter against mLocation drops a location equal to the one already applied, such as
        // the same value delivered again after a later resume.
        addDisposable(
            mViewModel.dealerLocation
                .filter { it != mLocation }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::setDealerLocation)
        )

        // Same filtering for the boundary, so the camera is not animated again to bounds it
        // already shows.
        addDisposable(
            mViewModel.boundary
                .filter { it != mBoundary }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::moveCamera)
        )

        addDisposable(
            mViewModel.actionBarTitle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTitle)
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        mGoogleMap?.clear()
        mGoogleMap = null

        RxUtil.safetyDispose(mDisposables)
        mDisposables = null
    }

    override fun createViewModel() {
        val injector = DaggerDealerMapComponent.builder()
            .autoScout24Component((application as App).aS24Component)
            .build()
        injector.inject(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // Enabling the my-location layer throws SecurityException without location permission, and
        // the map then works without that layer.
        try {
            googleMap.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            Timber.e(e, e.localizedMessage)
        }
        // Replays values that arrived before the map was ready, since moveCamera and
        // setDealerLocation could only store them.
        mBoundary?.let(::moveCamera)
        mLocation?.let(::setDealerLocation)

        // Only one marker is selected at a time, so the previous one gets the normal pin back.
        // Returning false keeps the default behaviour of centering on the marker and opening its
        // info window.
        googleMap.setOnMarkerClickListener { marker ->
            mCurrentMarker?.setIcon(mPinNormal)
            marker.setIcon(mPinSelected)
            mCurrentMarker = marker
            false
        }

        googleMap.setOnMapClickListener {
            mCurrentMarker?.setIcon(mPinNormal)
            mCurrentMarker = null
        }

        googleMap.setOnInfoWindowClickListener {
            openGoogleMap()
        }
    }

    /**
     * Stores the boundary first so that onMapReady can apply it later. With a map present, a box
     * such as 46.9,7.4 to 47.0,7.5 is fitted to the display's full pixel width and height with no
     * padding.
     */
    private fun moveCamera(boundary: Boundary) {
        mBoundary = boundary
        mGoogleMap?.let {
            val screenWidth = resources.displayMetrics.widthPixels
            val screenHeight = resources.displayMetrics.heightPixels

            val bounds = LatLngBounds(
                LatLng(boundary.minLat, boundary.minLng),
                LatLng(boundary.maxLat, boundary.maxLng)
            )
            it.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight, 0))
        }
    }

    /**
     * Stores the location, then reuses the one marker: the first call adds it with the normal pin,
     * and later calls only move it and change its title.
     */
    private fun setDealerLocation(location: Location) {
        mLocation = location
        mGoogleMap?.let { googleMap ->
            val dealerPoint = LatLng(location.latitude, location.longitude)
            mDealerMaker?.let {
                it.position = dealerPoint
                it.title = location.title
            } ?: run {
                mDealerMaker = googleMap.addMarker(
                    MarkerOptions()
                        .position(dealerPoint)
                        .icon(mPinNormal)
                        .title(location.title)
                )
            }
        }
    }

    /**
     * The view model's URI is used only when isLocationExact returns true. Otherwise, and before
     * any location arrives, the intent's geo URI is used. The intent is pinned to the Google Maps
     * package and started only if it resolves, so nothing happens when that app is missing.
     */
    private fun openGoogleMap() {
        val geoUri =
            if (mLocation?.isLocationExact() == true) {
                Uri.parse(mViewModel.toGoogleMapUriString(mLocation as Location))
            } else {
                null
            }

        Intent(Intent.ACTION_VIEW, geoUri ?: geoData)
            .setPackage("com.google.android.apps.maps")
            .takeIf { it.resolveActivity(packageManager) != null }
            ?.let(::startActivity)
    }
}
