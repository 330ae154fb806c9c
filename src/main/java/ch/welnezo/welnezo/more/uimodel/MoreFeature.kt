/*
 * Defines a sealed set of entry variants, each carrying a title and some adding extra fields, so a
 * `when` over MoreFeature can cover every case without an else branch.
 */
package ch.welnezo.welnezo.more.uimodel

sealed class MoreFeature {
    /**
     * Every variant must override this, so any entry can be labelled without checking its type.
     */
    abstract val featureTitle: String

    /**
     * This is the only variant with account fields, and it holds email and actionText whatever
     * isLoggedIn is.
     */
    data class AccountHeader(
        override val featureTitle: String,
        val email: String,
        val actionText: String,
        val isLoggedIn: Boolean
    ) : MoreFeature()

    data class DealerRating(override val featureTitle: String, val unwatchedGuids: Int) : MoreFeature()

    data class NewCar(override val featureTitle: String) : MoreFeature()

    /**
     * Data classes compare all their fields, so entries with the same title but different counts
     * are unequal.
     */
    data class MyListing(override val featureTitle: String, val numberOfListings: Int) : MoreFeature()
    data class AccountChangePassword(override val featureTitle: String) : MoreFeature()
    data class Dealer(override val featureTitle: String) : MoreFeature()
    data class Feedback(override val featureTitle: String) : MoreFeature()
    data class Language(override val featureTitle: String) : MoreFeature()
    data class About(override val featureTitle: String) : MoreFeature()
    data class Insurance(override val featureTitle: String) : MoreFeature()

    data class Logout(override val featureTitle: String) : MoreFeature()
    data class Setting(override val featureTitle: String) : MoreFeature()
}
