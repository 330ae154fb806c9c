/*
 * Contract for mapping a deep-link URI to the RouteData used for navigation.
 */
package ch.welnezo.welnezo.deeplink.models;

import android.net.Uri;

public interface IDeepLinkViewModel {

    RouteData route(Uri deepLink);
}
