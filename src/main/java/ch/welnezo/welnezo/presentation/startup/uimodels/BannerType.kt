/*
 * Lists the startup banner kinds; GdprCookieBanner is the only one.
 */
package ch.welnezo.welnezo.presentation.startup.uimodels

enum class BannerType {

    GdprCookieBanner
}
