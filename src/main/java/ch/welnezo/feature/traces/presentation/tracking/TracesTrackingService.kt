/*
 * Declares the tracking calls for the visited vehicles screen and the fixed strings they send: one
 * category for every interaction, the action names, and the two labels that tell the filter events
 * apart.
 */
package ch.welnezo.feature.traces.presentation.tracking

interface TracesTrackingService {

    /**
     * Track screen view by its English screen name
     */
    fun trackScreenView(englishScreenName: String)

    fun openVehicle()
    fun openPriceDroppedVehicle()
    fun filterAllVisitedVehicles()
    fun filterPriceDroppedVehicles()

    companion object {
        const val CATEGORY = "app_Interaction_PI-VisitedVehicles"
        const val ACTION_OPEN_VISITED_VEHICLE = "Last_Visited_Vehicle"
        const val ACTION_OPEN_PRICE_DROPPED_VEHICLE = "Last_Visited_Vehicle_With_Pricereduction"
        const val ACTION_FILTER_VISITED_VEHICLES = "Filter_Last_Visited_Vehicles"
        const val ALL_LABEL = "All"
        const val PRICE_REDUCTION_LABEL = "PriceReduction"
    }
}
