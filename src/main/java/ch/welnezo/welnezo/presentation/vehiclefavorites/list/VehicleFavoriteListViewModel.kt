/*
 * Declares what the favorites list screen reads and triggers: list data, sync and change signals,
 * labels, sort options and navigation actions. Deleting takes two steps. setPendingToDelete marks
 * a card, then processPendingToDelete commits the deletion or cancelPendingToDeleteObject drops
 * it, with deleteMessage and undoButtonTitle as the texts for that step.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import ch.welnezo.welnezo.shared.models.IGpsRequestViewModel
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.core.masterdata.entities.Option

import io.reactivex.Flowable

import rx.Observable

interface VehicleFavoriteListViewModel : IGpsRequestViewModel, IBaseViewModel {

    val favoriteData: Flowable<FavoriteListUiModel>
    val pendingToDeleteId: Int
    val deleteMessage: String
    val undoButtonTitle: String
    val actionSort: String
    val sortOptions: List<IOptionViewModel>
    val currentSort: String
    val isBigImageSize: Boolean

    val actionBarTitle: String
    val actionDeleteAll: String

    /**
     * favoriteData is an io.reactivex Flowable while these streams are rx.Observable, so a
     * consumer subscribes through both RxJava APIs.
     */
    fun onSyncing(): Observable<Boolean>
    fun onDataChanged(): Observable<Int>
    fun onItemChanged(): Observable<VehicleItemUiModel>

    fun syncFavorites()
    fun removeAllFavorites()

    fun processPendingToDelete()
    fun cancelPendingToDeleteObject()
    fun setPendingToDelete(viewModel: IVehicleCardItemViewModel)

    fun sort(option: Option): Boolean
    fun getNumberOfOfflineObjects(startPosition: Int, endPosition: Int): Int
    fun getVehicle(uiModel: VehicleItemUiModel): IVehicleCardItemViewModel?

    fun openDetail(viewModel: IVehicleCardItemViewModel)
    fun onOpenFinancial(financialUiModel: FinancialUiModel)
    fun openSearch()
    fun openLogin()
    fun openInsurance()

    companion object {
        // These are plain Int codes from 0 to 3, and no enum restricts which values are used.
        const val STATUS_NONE = 0
        const val STATUS_SORTED = 1
        const val STATUS_SYNCED = 2
        const val STATUS_DATA_CHANGED = 3
    }
}
