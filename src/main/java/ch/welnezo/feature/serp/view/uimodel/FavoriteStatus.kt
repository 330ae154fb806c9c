/*
 * Pairs an item position with a favorite flag, and compares by both values.
 */
package ch.welnezo.feature.serp.view.uimodel

data class FavoriteStatus(
    val itemPosition: Int,
    val isFavorite: Boolean
)
