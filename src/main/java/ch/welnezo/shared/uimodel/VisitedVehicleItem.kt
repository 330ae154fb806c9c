/*
 * Minimal display data for a visited vehicle: id, thumbnail and a reduction flag.
 */
package ch.welnezo.shared.uimodel

interface VisitedVehicleItem {
    val vehicleId: Int
    val thumbnail: String
    val showPriceReductionIndicator: Boolean
}
