/*
 * Carries a vehicle id, labels, and seller contacts for a sticky contact: several phone numbers,
 * with their own dialog title, plus one email.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

data class StickyContactUiModel(
    val vehicleId: Int,
    val stickyContactTitle: String,
    val phoneButtonTitle: String,
    val emailButtonTitle: String,
    val phoneNumbersDialogTitle: String,
    val phoneNumbers: List<DetailSellerContactUiModel>,
    val email: DetailSellerContactUiModel
)
