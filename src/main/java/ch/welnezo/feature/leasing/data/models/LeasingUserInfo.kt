/*
 * Pairs a non-null user id with a name, email and phone that may each be null.
 */
package ch.welnezo.feature.leasing.data.models

data class LeasingUserInfo(
    val userId: Int,
    val name: String?,
    val email: String?,
    val phone: String?,
)
