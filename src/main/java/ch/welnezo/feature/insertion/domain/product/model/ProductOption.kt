/*
 * Describes one bookable option with its product id, label, price text and checked state.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface ProductOption {
    val productId: Int
    val label: String
    val priceText: String
    val isChecked: Boolean
}
