/*
 * Turns dealer page data, or just an account id, into the UI models the dealer page shows. These
 * are a full page with tabs, a page with only reviews, an error state and a loading state, each
 * carrying the account id.
 */
package ch.welnezo.welnezo.presentation.dealerpages.transformers

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageErrorUiModel
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageLoadingUiModel
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel

interface DealerPageTransformer {
    /**
     * expectedTypes limits which tabs the result may contain.
     */
    fun transform(dealer: DealerPage, expectedTypes: List<DealerPageTabInfo.Type>): DealerPageUiModel
    fun transformReviewScreen(accountId: Int, companyName: String?): DealerPageUiModel
    fun transformError(accountId: Int): DealerPageErrorUiModel
    fun transformLoading(accountId: Int): DealerPageLoadingUiModel
}
