/*
 * Declares the mappings that turn favorite vehicle ids, login state and financial data into the
 * rows of the favorites list. transformFinancialUiModel is the one method whose result is not a
 * list row; its type matches a vehicle row's financialUiModel field.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.EmptyItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.OpenMapItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.RequestLoginItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial

interface FavoriteListTransformer {

    fun transformFavoriteItem(ids: List<Int>): List<VehicleItemUiModel>

    fun transformEmptyItem(): EmptyItemUiModel

    fun transformRequestLoginItem(): RequestLoginItemUiModel

    fun transformOpenMapItem(): OpenMapItemUiModel

    fun transformFinancialUiModel(financial: Financial): FinancialUiModel
}
