/*
 * Adds slot and promotion fields to Vehicle for top-vehicle data.
 */
package ch.welnezo.core.consumer.topvehicle.data.model

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

class TopVehicleDataModel : Vehicle() {
    var slotLogo: String? = null
    /**
     * These stay Int.MIN_VALUE unless they are assigned.
     */
    var slotId: Int = Int.MIN_VALUE
    var promotionType: Int = Int.MIN_VALUE
    var index: Int = Int.MIN_VALUE
}
