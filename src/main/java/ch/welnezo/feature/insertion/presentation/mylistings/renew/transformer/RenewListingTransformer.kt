/*
 * Declares the builders of renew-listing screen states: a loading state, an updated state from a
 * loaded PrivateProduct, an updated state rebuilt from the current one after an option and bundle
 * type are chosen, and a state built from a failure.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer

import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState

interface RenewListingTransformer {

    fun transformLoadingState(): RenewListingProductState.Loading

    fun transformUpdatedState(privateProduct: PrivateProduct): RenewListingProductState.Updated

    fun transformUpdatedState(
        currentState: RenewListingProductState.Updated,
        option: ProductOptionUiModel,
        type: ProductBundleType
    ): RenewListingProductState.Updated

    /**
     * Unlike the other builders it returns the base state type, so implementations decide which
     * state a throwable becomes.
     */
    fun transformErrorState(throwable: Throwable): RenewListingProductState
}
