/*
 * Sends the leasing screen's tracking events. The submit event runs on the injected dispatcher
 * because it first loads the vehicle from VehicleDetailRepository and builds its attributes with
 * the master data. The request and close events are pushed at once on the calling thread.
 */
package ch.welnezo.feature.leasing.ui

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Leasing events go to GTM, the leasing dealer's own pixel to native tracking. A submitted request
 * is sent with the vehicle's attributes, which are loaded for it first.
 */
class LeasingTrackingImpl @Inject constructor(
    private val gtmService: IGtmService,
    private val nativeTrackingService: INativeTrackingService,
    private val vehicleDetailRepository: VehicleDetailRepository,
    private val masterDataUseCase: MasterDataUsecase,
    private val ioDispatcher: CoroutineDispatcher,
) : LeasingTracking {

    override fun trackSubmitLeasingDealer(vehicleId: Int, leasingCalculatorName: String) {
        // Not tied to the screen: the leasing activity finishes right after a submit.
        CoroutineScope(ioDispatcher).launch {
            // If the repository result has no data, the event is still sent, with an empty value
            // map, rather than dropped.
            val vehicle = vehicleDetailRepository.getVehicle(vehicleId).data
            val values = vehicle?.let { GtmDataBuilder().advancedVehicleAttributes(it, masterDataUseCase).create() }
                ?: HashMap<String, Any?>()
            gtmService.pushEvent("app_Contact_KPI", "Contact_LeasingDealer", leasingCalculatorName, values, "details/leasing")
        }
    }

    /**
     * A request is reported twice: once to the dealer's tracking URL with no extra values, and
     * once as a GTM interaction event.
     */
    override fun trackRequestLeasingDealer(trackingUrl: String) {
        nativeTrackingService.pushEvent(trackingUrl, HashMap())
        gtmService.pushEvent("app_Interaction_PI-Detail", "Request_LeasingDealer")
    }

    override fun trackCloseLeasingDealer() {
        gtmService.pushEvent("app_Interaction_PI-Detail", "Close_LeasingDealer")
    }
}
