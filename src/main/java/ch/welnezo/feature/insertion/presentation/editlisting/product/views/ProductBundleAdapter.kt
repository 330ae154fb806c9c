/*
 * Creates and binds product bundle views by hand, without a RecyclerView. Every bundle gets a
 * ProductBundleItemViewHolder, which is handed the option selection callback and reports the
 * chosen option together with its bundle type.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

import android.view.ViewGroup
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel

class ProductBundleAdapter(private val onOptionItemSelected: (ProductOptionUiModel, ProductBundleType) -> Unit) {

    /**
     * The item is not consulted, and the holder inflates its layout straight into the container.
     */
    fun onCreateViewHolder(
        container: ViewGroup,
        item: ProductBundleUiModel
    ): ProductBundleViewHolder<*> = ProductBundleItemViewHolder(
        container,
        onOptionItemSelected
    )

    /**
     * Only ProductBundleItemViewHolder is accepted; any other holder type throws
     * IllegalArgumentException naming the item.
     */
    fun onBindViewHolder(
        viewHolder: ProductBundleViewHolder<*>,
        item: ProductBundleUiModel
    ): Unit = when (viewHolder) {
        is ProductBundleItemViewHolder -> viewHolder.bind(item)
        else -> throw IllegalArgumentException("unknown viewType: $item")
    }
}
