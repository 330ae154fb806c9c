/*
 * Models the renew-listing product screen as exactly one of three states, each of which carries a
 * title, so the header can be shown in any state; only Updated holds the package bundles, recap
 * and links.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel

import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel

sealed class RenewListingProductState {
    abstract val title: String

    data class Loading(
        override val title: String,
    ) : RenewListingProductState()

    /**
     * Each of the four package fields is nullable on its own, so any subset of bundles can be
     * present.
     */
    data class Updated(
        override val title: String,
        val basicPackage: ProductBundleUiModel.Basic?,
        val plusPackage: ProductBundleUiModel.Plus?,
        val premiumPackage: ProductBundleUiModel.Premium?,
        val unlimitedPackage: ProductBundleUiModel.Unlimited?,
        val packageSelectedTitle: String?,
        val recapTitle: String,
        val recapPricing: String,
        val productOptionSelected: ProductOptionUiModel?,
        val agbLink: String,
        val insertionRuleLink: String,
        val nextButton: String,
    ) : RenewListingProductState()

    data class Error(
        override val title: String,
        val errorCode: Int,
        val errorMessage: String,
    ) : RenewListingProductState()

    companion object {
        /**
         * Being negative, this constant cannot equal any non-negative errorCode.
         */
        const val API_REQUEST_ERROR = -1
    }
}
