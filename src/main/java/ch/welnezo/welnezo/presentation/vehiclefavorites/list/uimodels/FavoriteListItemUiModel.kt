/*
 * Sealed row type, which lets a when over rows be exhaustive without an else branch.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

sealed class FavoriteListItemUiModel
