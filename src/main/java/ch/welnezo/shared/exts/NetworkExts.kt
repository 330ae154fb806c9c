/*
 * Reports whether any current network offers both a given transport (Wi-Fi or cellular) and
 * internet capability. Both public checks delegate to one private helper that scans every network
 * the ConnectivityManager lists.
 */
package ch.welnezo.shared.exts

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import timber.log.Timber

fun Context.hasWifiWithInternet(): Boolean {
    return hasTransportWithInternet(this, NetworkCapabilities.TRANSPORT_WIFI)
}

fun Context.hasCellularNetworkWithInternet(): Boolean {
    return hasTransportWithInternet(this, NetworkCapabilities.TRANSPORT_CELLULAR)
}

/**
 * A missing ConnectivityManager, an empty network list or null capabilities all give false, and
 * any exception is logged and also returns false.
 */
private fun hasTransportWithInternet(context: Context, transportType: Int): Boolean = try {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    connectivityManager?.allNetworks?.takeIf { it.isNotEmpty() }?.any {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
        val hasTransport = networkCapabilities?.hasTransport(transportType) ?: false
        val hasCapability =
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        (hasTransport && hasCapability)
    }
        ?: false
} catch (e: Exception) {
    Timber.e(e)
    false
}
