/*
 * Holds a titled section whose content list accepts values of any type and can be serialized.
 */
package ch.welnezo.vehicledetailfeature.data.models

import java.io.Serializable

data class VehicleDetailInformation(val title: String, val content: List<Any>) : Serializable
