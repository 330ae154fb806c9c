/*
 * Immutable holder for a phone number with its type id and an optional type title.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.uimodels

data class PhoneNumberUiModel(
    val phoneNumber: String,
    val phoneTypeId: Int,
    val phoneTypeTitle: String?
)
