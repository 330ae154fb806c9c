/*
 * Holds an error's title and description, and is Serializable so it can be passed in serialized
 * form.
 */
package ch.welnezo.vehicledetailfeature.data.models

import java.io.Serializable

data class ErrorInformation(
    val title: String,
    val description: String
) : Serializable
