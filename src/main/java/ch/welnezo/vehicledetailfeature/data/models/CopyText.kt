/*
 * Holds a text value to copy and an optional toast message, which defaults to null.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class CopyText(
        val value: String,
        val toastMessage: String? = null
)
