/*
 * Holds a title and message text pair, compared by value as a data class.
 */
package ch.welnezo.feature.serp.view.uimodel

data class NoConnectionMessage(
    val title: String,
    val message: String
)
