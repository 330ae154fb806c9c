/*
 * Implements the tracking calls by forwarding them to the injected IGtmService. A screen view
 * makes two calls: an event that carries the name in a map, then a screen track with the same
 * name. Each interaction sends one event under the shared category, and both filter calls use one
 * action that differs only by label.
 */
package ch.welnezo.feature.traces.presentation.tracking

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService.Companion.ACTION_FILTER_VISITED_VEHICLES
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService.Companion.ACTION_OPEN_PRICE_DROPPED_VEHICLE
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService.Companion.ACTION_OPEN_VISITED_VEHICLE
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService.Companion.ALL_LABEL
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService.Companion.CATEGORY
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService.Companion.PRICE_REDUCTION_LABEL

import java.util.HashMap

import javax.inject.Inject

class TracesTrackingServiceImpl @Inject constructor(
    private val gtmService: IGtmService
) : TracesTrackingService {

    override fun trackScreenView(englishScreenName: String) {
        // The map holds a single entry keyed "englishScreenName", so the "screenview" event
        // carries the screen name as data.
        val dataMap = HashMap<String, Any?>()
        dataMap[ENGLISH_SCREEN_NAME] = englishScreenName
        gtmService.pushEvent(SCREEN_VIEW, dataMap)
        gtmService.trackScreen(englishScreenName)
    }

    override fun openVehicle() {
        gtmService.pushEvent(CATEGORY, ACTION_OPEN_VISITED_VEHICLE)
    }

    override fun openPriceDroppedVehicle() {
        gtmService.pushEvent(CATEGORY, ACTION_OPEN_PRICE_DROPPED_VEHICLE)
    }

    /**
     * Sends the PriceReduction label, where filterAllVisitedVehicles sends All for the same
     * action.
     */
    override fun filterPriceDroppedVehicles() {
        gtmService.pushEvent(CATEGORY, ACTION_FILTER_VISITED_VEHICLES, PRICE_REDUCTION_LABEL)
    }

    override fun filterAllVisitedVehicles() {
        gtmService.pushEvent(CATEGORY, ACTION_FILTER_VISITED_VEHICLES, ALL_LABEL)
    }

    companion object {

        private const val SCREEN_VIEW = "screenview"
        private const val ENGLISH_SCREEN_NAME = "englishScreenName"
    }
}
