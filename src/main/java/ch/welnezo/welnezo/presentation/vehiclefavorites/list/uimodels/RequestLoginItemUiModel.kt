/*
 * Row asking the user to sign in, with a localized message and button label.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

data class RequestLoginItemUiModel(
    val message: String,
    val loginButton: String
) : FavoriteListItemUiModel()
