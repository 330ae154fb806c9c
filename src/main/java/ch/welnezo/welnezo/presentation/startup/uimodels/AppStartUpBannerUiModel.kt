/*
 * Holds the localized texts, the link and the banner kind for one startup banner.
 */
package ch.welnezo.welnezo.presentation.startup.uimodels

data class AppStartUpBannerUiModel(
    val bannerType: BannerType,
    val title: String,
    val message: String,
    val moreInfoButtonLabel: String,
    val moreInfoUrl: String,
    val closeButtonLabel: String
)
