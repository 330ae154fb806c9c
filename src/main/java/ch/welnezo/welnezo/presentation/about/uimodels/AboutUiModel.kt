/*
 * Bundles the address text, the more-apps text with its market and Google Play URLs, two contact
 * models and GDPR data into one immutable value.
 */
package ch.welnezo.welnezo.presentation.about.uimodels

data class AboutUiModel(

    val addressSectionTitle: String,
    val addressTitle: String,
    val addressText: String,

    val moreAppsTitle: String,
    val moreAppsMessage: String,
    val moreAppsButton: String,
    val moreAppsMarketUrl: String,
    val moreAppsGooglePlayUrl: String,

    val privateContact: AboutContactUiModel,
    val memberContact: AboutContactUiModel,

    val gdpr: AboutGdpr
)
