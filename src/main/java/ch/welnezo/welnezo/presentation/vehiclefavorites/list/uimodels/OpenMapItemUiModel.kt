/*
 * Row holding the localized label of the show-on-map button.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

data class OpenMapItemUiModel(val mapButton: String) : FavoriteListItemUiModel()
