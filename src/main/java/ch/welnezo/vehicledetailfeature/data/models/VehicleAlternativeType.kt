/*
 * Lists two alternative kinds, each carrying a fixed integer value.
 */
package ch.welnezo.vehicledetailfeature.data.models

enum class VehicleAlternativeType(val value: Int) {
    SIMILAR_CAR(0),
    DEMAND_BOOST_CAR(1)
}
