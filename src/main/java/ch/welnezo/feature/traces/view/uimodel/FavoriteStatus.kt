/*
 * Pairs a list position with whether that item is marked favorite.
 */
package ch.welnezo.feature.traces.view.uimodel

data class FavoriteStatus(
    val itemPosition: Int,
    val isFavorite: Boolean
)
