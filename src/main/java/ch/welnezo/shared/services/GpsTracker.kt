package ch.welnezo.shared.services

import android.location.Location

/**
 * Reports whether location providers are on and gives the last known position.
 */
interface GpsTracker {
    val isGPSEnabled: Boolean
    val isNetworkEnable: Boolean
    val lastKnownLocation: Location
}
