/*
 * Loads a dealer page as one DealerPageState and keeps the action bar title in a BehaviorSubject,
 * which getDealer sets first from the caller's title and then from the loaded company name.
 * Loading is deferred until subscription. A request for only the reviews tab skips the use case,
 * and every other request goes through the use case and the transformer, with failures turned into
 * the transformer's error state. Screen views, screenshots and taps go to the tracking service.
 */
package ch.welnezo.welnezo.presentation.dealerpages

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.dealerpage.services.IDealerPageTrackingService
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformer
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageState
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class DealerPageViewModelImpl @Inject constructor(val dealerPageUsecase: DealerPageUsecase,
                                                  val transformer: DealerPageTransformer,
                                                  private val mTrackingService: IDealerPageTrackingService,
                                                  localizationService: ILocalizationService) : BaseViewModel(localizationService), DealerPageViewModel {

    /**
     * Has no initial value, so the title stream stays silent until getDealer gets a title or a
     * dealer loads.
     */
    private val mActionBarTitle = BehaviorSubject.create<String>()

    override fun onResume() {
        super.onResume()
        mTrackingService.trackScreen(R.string.screen_dealer_company)
    }

    override fun onScreenshotTaken(path: String) {
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_company)
    }

    override fun getActionBarTitle(): Observable<String> = mActionBarTitle

    override fun getDealer(accountId: Int, title: String?, expectedTypes: List<DealerPageTabInfo.Type>): Single<DealerPageState> {

        if (title != null) {
            mActionBarTitle.onNext(title)
        }

        return Single
                .defer {
                    // Matches by list equality, so only a list holding exactly one Reviews entry
                    // takes the first branch; an empty list or a list with two Reviews entries
                    // loads the dealer.
                    when (expectedTypes) {
                        // Only reviews expected: the screen is built without loading the dealer
                        listOf(DealerPageTabInfo.Type.Reviews) ->
                            Single.fromCallable { transformer.transformReviewScreen(accountId, title) }
                        else ->
                            dealerPageUsecase.getDealer(accountId)
                                    .map<DealerPageState> { dealerPage ->
                                        val model = transformer.transform(dealerPage, expectedTypes)
                                        // Replaces any title passed to getDealer once the dealer
                                        // has loaded, even when the page is then rejected for
                                        // having no tabs.
                                        mActionBarTitle.onNext(model.companyName)
                                        // A dealer page without tabs is handled as an error
                                        if (!model.tabInfos.isEmpty()) model else throw NoSuchElementException()
                                    }
                                    .onErrorResumeNext {
                                        // Catches every error in this branch, including the
                                        // NoSuchElementException above, so the branch only fails
                                        // if transformError itself throws.
                                        Single.just(transformer.transformError(accountId))
                                    }
                    }
                }
    }


    override fun viewVehicle(uiModel: DealerPageUiModel) {
        mTrackingService.eventViewVehicle(uiModel.accountId)
    }

    override fun viewContact(uiModel: DealerPageUiModel) {
        mTrackingService.eventViewContact(uiModel.accountId)
    }
}
