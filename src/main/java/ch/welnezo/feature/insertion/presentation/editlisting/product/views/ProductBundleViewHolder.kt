/*
 * Contract for bundle views: bind a model and expose the currently bound item, or null.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel

interface ProductBundleViewHolder<T : ProductBundleUiModel> {
    val item: T?
    fun bind(item: T)
}
