/*
 * Keeps a radio group's buttons in step with a list of options. It reuses existing
 * ProductRadioButtonCustom children by position, adds the ones that are missing and removes
 * surplus ones at the end.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.views.ProductRadioButtonCustom
import ch.welnezo.feature.insertion.views.ProductRadioGroup

class ProductItemViewHolder(val itemView: ProductRadioGroup) {
    private var uiModel: List<ProductOptionUiModel>? = null

    fun bind(items: List<ProductOptionUiModel>) {
        uiModel = null
        var childCount = itemView.childCount
        itemView.clearCheck()
        items.forEachIndexed { index, item ->
            if (index >= childCount) {
                itemView.addView(ProductRadioButtonCustom(itemView.context))
                childCount = itemView.childCount
            }
            (itemView.getChildAt(index) as ProductRadioButtonCustom).run {
                // Each button's id is the option's productId, which the bundle listener uses to
                // find the checked option.
                if (id != item.productId) {
                    id = item.productId
                }
                productLabel = item.label
                productPricing = item.priceText
                setChecked(item.isChecked)
            }
        }

        // Remove views which don't have any content anymore
        for (i in itemView.childCount - 1 downTo items.size) {
            // Example: with four buttons and two options, indices 3 and then 2 are removed; going
            // backwards keeps the remaining indices valid.
            itemView.removeViewAt(i)
        }
        uiModel = items
    }
}
