/*
 * Holds one user's numeric id with an optional name, email and phone.
 */
package ch.welnezo.feature.contactform.data.models

data class ContactUserInfo(
    val userId: Int,
    val name: String?,
    val email: String?,
    val phone: String?
)
