/*
 * Plain holder of the texts and the insurance URL that the email confirmation screen displays,
 * with no logic of its own.
 */
package ch.welnezo.welnezo.presentation.contact.uimodels

class EmailConfirmationUiModel(
    val confirmationMessageSuccess: String,
    val insuranceComparisonTitle: String,
    val insuranceDescription: String,
    val insuranceButtonTitle: String,
    val insuranceUrl: String
)
