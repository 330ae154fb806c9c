/*
 * Declares how edit-listing product data becomes an EditListingProductState: a Loading, an Updated
 * or an Error state.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.transformer

import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.EditListingProductState
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel

interface EditListingProductTransformer {

    fun transformLoadingState(): EditListingProductState.Loading

    /**
     * Builds the first Updated state from a loaded PrivateProduct.
     */
    fun transformUpdatedState(
        privateProduct: PrivateProduct
    ): EditListingProductState.Updated

    /**
     * Derives the next Updated state from currentState by applying option under the given
     * ProductBundleType.
     */
    fun transformUpdatedState(
        currentState: EditListingProductState.Updated,
        option: ProductOptionUiModel,
        type: ProductBundleType
    ): EditListingProductState.Updated

    /**
     * Wraps a failure in an Error state.
     */
    fun transformErrorState(throwable: Throwable): EditListingProductState.Error
}
