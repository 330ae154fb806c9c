/*
 * Holds the four integer inputs of one leasing calculation as an immutable value.
 */
package ch.welnezo.feature.leasing.ui.request.models

data class LeasingCalculation(
    val vehicleId: Int,
    val deposit: Int,
    val contractLength: Int,
    val mileage: Int
)
