/*
 * Pairs a display label with an integer action id for one credit entry.
 */
package ch.welnezo.vehicledetailfeature.data.models.responses

data class CreditUiModel(
    val label: String,
    val actionId: Int,
)
