/*
 * Sends analytics events when equipment expanders open or close. setupTrackingData must run first:
 * it stores the vehicle and builds a map of its attributes with master data. Each later open or
 * close pushes an event under the same category with the given label and that map. Calling either
 * before setup throws, because the fields are lateinit.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase

import javax.inject.Inject

class VehicleEquipmentsTracking @Inject constructor(
    private val trackingService: IGtmService,
    private val masterDataUsecase: MasterDataUsecase
) {
    private lateinit var vehicle: Vehicle
    /**
     * Built once per setup call; a second setup replaces it for all later events.
     */
    private lateinit var vehicleDataItems: Map<String, Any?>

    fun setupTrackingData(vehicle: Vehicle) {
        this.vehicle = vehicle
        this.vehicleDataItems = GtmDataBuilder()
                .advancedVehicleAttributes(vehicle, masterDataUsecase)
                .create()
    }

    fun openExpander(label: String) {
        // Only the action string differs between open and close events.
        trackingService.pushEvent("app_Interaction_PI-Equipments", "Open_Expander", label, vehicleDataItems)
    }

    fun closeExpander(label: String) {
        trackingService.pushEvent("app_Interaction_PI-Equipments", "Close_Expander", label, vehicleDataItems)
    }
}
