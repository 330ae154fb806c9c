/*
 * Carries a cookie banner's title, message, button labels and info link at start-up.
 */
package ch.welnezo.welnezo.startup.uimodels

data class GdprCookieBannerUiModel(
    val title: String,
    val message: String,
    val moreInfoButtonLabel: String,
    val moreInfoUrl: String,
    val closeButtonLabel: String
) :AppStartUpUiModel()
