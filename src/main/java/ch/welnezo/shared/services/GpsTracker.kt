/*
 * Declares GPS and network checks and a nullable last known location.
 */
package ch.welnezo.shared.services

import android.location.Location

interface GpsTracker {
    fun isGPSEnabled(): Boolean
    fun isNetworkEnable(): Boolean
    fun getLastKnownLocation(): Location?
}
