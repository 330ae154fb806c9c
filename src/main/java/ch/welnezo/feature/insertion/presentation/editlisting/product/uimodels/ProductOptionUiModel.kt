/*
 * Holds one selectable product option for display, implementing the domain ProductOption
 * interface.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

import ch.welnezo.feature.insertion.domain.product.model.ProductOption

data class ProductOptionUiModel(
    override val productId: Int,
    override val isChecked: Boolean,
    override val label: String,
    override val priceText: String
) : ProductOption {
    /**
     * Copies all four values from any ProductOption, turning a domain option into this UI model.
     */
    constructor(productOption: ProductOption) : this(productOption.productId, productOption.isChecked, productOption.label, productOption.priceText)
}
