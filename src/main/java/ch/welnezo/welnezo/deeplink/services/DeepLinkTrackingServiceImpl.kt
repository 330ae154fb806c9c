/*
 * Copies the five utm campaign parameters of a deep link into the tag manager data layer under
 * campaign attribute names, then always fires an appInit event.
 */
package ch.welnezo.welnezo.deeplink.services

import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class DeepLinkTrackingServiceImpl(private val gtmService: IGtmService) : DeepLinkTrackingService {

    override fun updateDataSource(data: Map<String, String>) {
        // Campaign attributes are pushed only if at least one utm parameter has a value
        if (utmParamMapping.keys.any { !data[it].isNullOrBlank() }) {
            // Example: data holding only utm_source=news pushes campaignSource=news and passes
            // null for the other four attributes.
            for ((utmTrackingParam, trackingAttr) in utmParamMapping) {
                gtmService.pushDataLayer(trackingAttr, data[utmTrackingParam])
            }
        }
        // Runs on every call, after any data-layer pushes, even when no campaign data was present.
        gtmService.pushEvent("appInit", HashMap())
    }

    companion object {
        private val utmParamMapping = mapOf(
            "utm_source" to "campaignSource",
            "utm_medium" to "campaignMedium",
            "utm_campaign" to "campaignName",
            "utm_term" to "campaignTerm",
            "utm_content" to "campaignContent"
        )
    }
}
