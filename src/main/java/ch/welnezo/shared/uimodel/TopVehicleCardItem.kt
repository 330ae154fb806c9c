/*
 * Read-only display data for a top vehicle card, keyed by vehicleId.
 */
package ch.welnezo.shared.uimodel

interface TopVehicleCardItem {
    val vehicleId: Int
    val formattedPrice : String
    val thumbnail : String
    val logo: String
}
