/*
 * Models the product edit screen as loading, populated or failed. Every state carries a title, so
 * the header can render in all three cases.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

sealed class EditListingProductState {

    abstract val title: String

    data class Loading(
        override val title: String
    ) : EditListingProductState()

    /**
     * Each of the four bundles is nullable on its own, so any subset of packages can be offered.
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
    ) : EditListingProductState()

    data class Error(
        override val title: String,
        val errorCode: Int,
        val errorMessage: String
    ) : EditListingProductState()

    companion object {
        /**
         * Value for Error.errorCode when the API request itself failed.
         */
        const val API_REQUEST_ERROR = -1
    }
}
