/*
 * Contract for handing deep-link query data to tracking.
 */
package ch.welnezo.welnezo.deeplink.services

interface DeepLinkTrackingService {
    fun updateDataSource(data: Map<String, String>)
}
