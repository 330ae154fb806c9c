/*
 * hasVehicles is computed on first read and then cached, even if items changes later.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

data class FavoriteListUiModel(val items: List<FavoriteListItemUiModel>) {
    val hasVehicles: Boolean by lazy {
        items.any { it is VehicleItemUiModel }
    }
}
