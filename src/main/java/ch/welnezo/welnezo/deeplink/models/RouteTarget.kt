/*
 * Lists the five destinations a deep link can resolve to.
 */
package ch.welnezo.welnezo.deeplink.models

enum class RouteTarget {
    BackToApp,
    Home,
    Search,
    List,
    Detail
}
