/*
 * Holds the localized texts the help desk dialog shows, including the vehicle reference and the
 * phone and email contact details.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel

data class HelpDeskDialogUiModel(
    val title: String,
    val description: String,
    val vehicleIdRef: String,
    val phoneTitle: String,
    val openingDays: String,
    val openingHours: String,
    val phoneNumber: String,
    val emailTitle: String,
    val emailAddress: String,
)
