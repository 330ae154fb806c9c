/*
 * Builds the favorites list rows from localized strings looked up by key, and the user service
 * decides which button the empty-state row shows. Vehicle rows are created from ids, and their
 * position and insurance link are set after construction. Financial data is copied field by field
 * with no lookup. No method keeps state between calls, so they can run in any order.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.EmptyItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.OpenMapItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.RequestLoginItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial

import javax.inject.Inject

class FavoriteListTransformerImpl @Inject constructor(
    private val userService: IUserService,
    private val localizationService: ILocalizationService
) : FavoriteListTransformer {

    override fun transformFavoriteItem(ids: List<Int>): List<VehicleItemUiModel> {
        val vehicleList = mutableListOf<VehicleItemUiModel>()
        // index is the position in ids starting at 0, so ids [7, 3] give rows with index 0 and 1.
        // A duplicated id produces a separate row.
        ids.forEachIndexed { index, id ->
            val vehicle = VehicleItemUiModel(vehicleId = id)
            vehicle.index = index
            // The template is fetched again for every id, and each "{0}" in it becomes the id, so
            // id 42 turns "x{0}" into "x42". A template without the placeholder gives every row
            // the same link.
            vehicle.insuranceUrl = localizationService.localize("insurance.favorites.link.url").replace("{0}", id.toString())
            vehicleList.add(vehicle)
        }
        return vehicleList
    }

    override fun transformEmptyItem(): EmptyItemUiModel {
        val loginButton: String?
        val searchCarsButton: String?

        if (userService.isLoggedIn()) {
            loginButton = null
            searchCarsButton = localizationService.localize("dashboard.buttontitle.search")
        } else {
            loginButton = localizationService.localize("account.buttontitle.signin")
            searchCarsButton = null
        }

        val title = localizationService.localize("favorites.message.title")
        val message = localizationService.localize("favorites.message.text")

        return EmptyItemUiModel(title = title, message = message, loginButton = loginButton, searchButton = searchCarsButton)
    }

    override fun transformRequestLoginItem(): RequestLoginItemUiModel {
        val message = localizationService.localize("favorites.message.syncfavorites")
        val loginButton = localizationService.localize("account.buttontitle.signin")
        return RequestLoginItemUiModel(message = message, loginButton = loginButton)
    }

    override fun transformOpenMapItem(): OpenMapItemUiModel = OpenMapItemUiModel(
        mapButton = localizationService.localize("favorites.buttontitle.showonmap")
    )

    override fun transformFinancialUiModel(financial: Financial): FinancialUiModel = FinancialUiModel(
        label = financial.text,
        url = financial.url,
        trackingUrl = financial.trackingUrl,
        type = financial.type
    )
}
