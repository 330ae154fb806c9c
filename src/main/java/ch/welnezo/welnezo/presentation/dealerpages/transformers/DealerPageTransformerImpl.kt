/*
 * Builds dealer page UI models, taking tab titles and state texts from the localization service.
 * transform reads the tab type strings in the DealerPage and keeps only those also listed in
 * expectedTypes. It then marks exactly one added tab as main and sorts the tabs by type. The other
 * three methods need no DealerPage and build fixed models from the account id alone.
 */
package ch.welnezo.welnezo.presentation.dealerpages.transformers

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageErrorUiModel
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageLoadingUiModel
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import javax.inject.Inject

class DealerPageTransformerImpl @Inject constructor(private val localizationService: ILocalizationService) :
    DealerPageTransformer {

    override fun transform(dealer: DealerPage, expectedTypes: List<DealerPageTabInfo.Type>): DealerPageUiModel {
        return DealerPageUiModel(
            accountId = dealer.accountId,
            companyName = dealer.companyName ?: "",
            tabInfos = transformTabs(dealer, expectedTypes)
        )
    }

    /**
     * Always a single Reviews tab, marked main. A null companyName becomes an empty string, as in
     * transform.
     */
    override fun transformReviewScreen(accountId: Int, companyName: String?): DealerPageUiModel {
        return DealerPageUiModel(
            accountId = accountId,
            companyName = companyName ?: "",
            tabInfos = listOf(
                DealerPageTabInfo(
                    transformTabTitle(DealerPageTabInfo.Type.Reviews),
                    DealerPageTabInfo.Type.Reviews,
                    isMainTab = true
                )
            )
        )
    }

    /**
     * Title and message are looked up again on every call.
     */
    override fun transformError(accountId: Int) = DealerPageErrorUiModel(
        accountId,
        localizationService.localize(EMPTY_PAGE_TITLE),
        localizationService.localize(EMPTY_PAGE_MESSAGE)
    )

    override fun transformLoading(accountId: Int) = DealerPageLoadingUiModel(
        accountId,
        localizationService.localize(LOADING_TITLE)
    )

    // The first added tab is selected; the result is ordered by tab type
    private fun transformTabs(dealer: DealerPage, expectedTypes: List<DealerPageTabInfo.Type>): List<DealerPageTabInfo> {
        val tabs = mutableListOf<DealerPageTabInfo>()
        // Set once a tab has been added, so a later tab is not also marked main. Vehicles
        // therefore wins over Contact, and Contact wins over Reviews.
        var defaultSelected = false

        // tabInfos types are plain strings matched exactly against VEHICLES_KEY. A tab is added
        // only if the dealer has it and the caller expects it.
        if (dealer.tabInfos.any { it.type == VEHICLES_KEY } && expectedTypes.contains(DealerPageTabInfo.Type.Vehicles)) {
            tabs.add(
                DealerPageTabInfo(
                    transformTabTitle(DealerPageTabInfo.Type.Vehicles),
                    type = DealerPageTabInfo.Type.Vehicles,
                    isMainTab = true
                )
            )
            defaultSelected = true
        }

        // Example: the dealer lists only "Contact" and all three types are expected. Contact is
        // added as main, and Reviews is added with isMainTab false.
        if (dealer.tabInfos.any { it.type == CONTACT_KEY } && expectedTypes.contains(DealerPageTabInfo.Type.Contact)) {
            tabs.add(
                DealerPageTabInfo(
                    transformTabTitle(DealerPageTabInfo.Type.Contact),
                    type = DealerPageTabInfo.Type.Contact,
                    isMainTab = !defaultSelected
                )
            )
            defaultSelected = true
        }

        // Reviews does not depend on dealer.tabInfos; expectedTypes alone decides it. If
        // expectedTypes is empty, the result is an empty list.
        if (expectedTypes.contains(DealerPageTabInfo.Type.Reviews)) {
            tabs.add(
                DealerPageTabInfo(
                    transformTabTitle(DealerPageTabInfo.Type.Reviews),
                    type = DealerPageTabInfo.Type.Reviews,
                    isMainTab = !defaultSelected
                )
            )
        }

        // Sorting only reorders the tabs. Each isMainTab flag chosen above stays with its tab.
        return tabs.sortedBy { it.type }
    }

    /**
     * The when is exhaustive over Type, so a new type needs a branch here before this compiles.
     */
    private fun transformTabTitle(tabType: DealerPageTabInfo.Type): String {
        return when (tabType) {
            DealerPageTabInfo.Type.Vehicles -> localizationService.localize(DEALER_TAB_VEHICLE)
            DealerPageTabInfo.Type.Contact -> localizationService.localize(DEALER_TAB_CONTACT)
            DealerPageTabInfo.Type.Reviews -> localizationService.localize(DEALER_TAB_RATINGS)
        }
    }

    private companion object {
        const val EMPTY_PAGE_TITLE = "dealer.page.emptyscreen.title"
        const val EMPTY_PAGE_MESSAGE = "dealer.page.emptyscreen.message"
        const val LOADING_TITLE = "matches.navbartitle.loading"
        const val DEALER_TAB_VEHICLE = "dealer.page.toggle.vehicles"
        const val DEALER_TAB_RATINGS = "dealer.page.toggle.ratings"
        const val DEALER_TAB_CONTACT = "dealer.page.toggle.contact"
        /**
         * These two are compared with the type strings from DealerPage.tabInfos. The other
         * constants are localization keys.
         */
        const val VEHICLES_KEY = "Vehicles"
        const val CONTACT_KEY = "Contact"
    }
}
