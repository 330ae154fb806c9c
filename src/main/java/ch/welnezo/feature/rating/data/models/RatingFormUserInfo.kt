/*
 * Holds a user's numeric id with optional name, email and phone values.
 */
package ch.welnezo.feature.rating.data.models

data class RatingFormUserInfo(
    val userId: Int,
    val name: String?,
    val email: String?,
    val phone: String?
)
