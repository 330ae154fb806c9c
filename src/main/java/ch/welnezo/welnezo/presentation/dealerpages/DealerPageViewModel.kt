/*
 * Declares the dealer page screen's contract: an action bar title stream, a one-shot load of the
 * page state for an account, and hooks that record taps on vehicles and contacts.
 */
package ch.welnezo.welnezo.presentation.dealerpages

import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageState
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel

import io.reactivex.Observable
import io.reactivex.Single

interface DealerPageViewModel : IBaseViewModel {

    fun getActionBarTitle(): Observable<String>
    fun getDealer(accountId: Int, title: String? = null, expectedTypes: List<DealerPageTabInfo.Type>): Single<DealerPageState>
    fun viewVehicle(uiModel: DealerPageUiModel)
    fun viewContact(uiModel: DealerPageUiModel)

}
