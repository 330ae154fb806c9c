/*
 * Maps numeric user status codes to named enum constants.
 */
package ch.welnezo.feature.insertion.domain.userstatus

enum class UserStatus(val status: Int) {
    UserActive(10),
    UserDeleted(11),
    UserPendingApproval(13),
    UserDefBlocked(19),
    UserBlocked(95),
    UserWarning(96),
    Unknown(-1);

    companion object {
        /**
         * Linear scan over all constants; an unmatched code such as 42 yields Unknown instead of
         * null or an exception.
         */
        fun findUserStatus(value: Int): UserStatus =
            values().find { it.status == value } ?: UserStatus.Unknown
    }
}
