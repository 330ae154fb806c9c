package ch.welnezo.welnezo.deeplink

import ch.welnezo.welnezo.deeplink.models.RouteData

/**
 * Turns an incoming link into the screen to open.
 */
interface DeepLinkViewModel {
    /**
     * Always returns a route; links it does not recognise lead home.
     */
    fun route(uriString: String): RouteData
}
