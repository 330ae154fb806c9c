/*
 * Empty-state row text; a null button label means that button is not shown.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

data class EmptyItemUiModel(
    val title: String,
    val message: String,
    val loginButton: String?,
    val searchButton: String?
) : FavoriteListItemUiModel()
