/*
 * Pairs a map URI string with a Google Maps info string.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class MapInfo(
    val mapUri: String,
    val googleMapsInfo: String
)
