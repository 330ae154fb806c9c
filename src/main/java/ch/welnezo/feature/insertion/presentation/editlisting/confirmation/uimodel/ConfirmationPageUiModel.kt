/*
 * Holds every display string for the confirmation page: titles, descriptions, button labels, the
 * vehicle reference as text and the survey link, all non-null.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel

data class ConfirmationPageUiModel(
    val screenTile: String,
    val thankYouTitle: String,
    val recapTitle: String,
    val recapDescription: String,
    val contactTitle: String,
    val contactButton: String,
    val referenceVehicleId: String,
    val feedbackTitle: String,
    val feedbackDescription: String,
    val shareOpinionButton: String,
    val createAnotherListing: String,
    val surveyLink: String
)
