/*
 * Returns the device's last known position from the Android LocationManager, asking the GPS
 * provider first and the network provider only if GPS gives nothing. Each lookup registers a
 * shared listener just long enough to read the provider's cached fix, then removes it. Any fix
 * that listener receives is stored in a LiveData holder, which is the last fallback.
 */
package ch.welnezo.shared.services

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import timber.log.Timber

class GpsTrackerImpl @Inject constructor(context: Context) : GpsTracker {

    companion object {
        /**
         * Update interval in milliseconds (one minute) and minimum move in metres, as passed to
         * requestLocationUpdates.
         */
        private const val MIN_TIME_BW_UPDATES: Long = 60000
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Float = 10f
    }

    private val locationManager: LocationManager
    private val _locationLiveData = MutableLiveData<Location>()
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            _locationLiveData.postValue(location)
        }
    }

    init {
        this.locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun isGPSEnabled() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    override fun isNetworkEnable() = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    override fun getLastKnownLocation() = getLastKnownLocationFromProviders()

    private fun getLastKnownLocationFromProviders(): Location? {
        var lastKnownLocation: Location? = null
        // Any failure, such as a missing location permission, is logged and leaves the result
        // null.
        try {
            if (isGPSEnabled()) {
                lastKnownLocation = updateAndGetLastKnownLocation(LocationManager.GPS_PROVIDER)
            }
            if (lastKnownLocation == null && isNetworkEnable()) {
                lastKnownLocation = updateAndGetLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
        } catch (exception: Throwable) {
            Timber.e(exception)
        }
        // postValue applies its value later on the main thread, so this fallback can lag behind a
        // fix just received.
        return lastKnownLocation ?: _locationLiveData.value
    }

    private fun updateAndGetLastKnownLocation(provider: String) =
        with(locationManager) {
            requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener)
            getLastKnownLocation(provider)
                .apply {
                    removeUpdates(locationListener)
                }
        }
}
