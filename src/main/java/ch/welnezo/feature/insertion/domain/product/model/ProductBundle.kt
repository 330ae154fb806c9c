/*
 * Groups product options and teasers under one title and description.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface ProductBundle {
    val title: String
    val description: String
    val productOptions: List<ProductOption>
    val teasers: List<Teaser>
}
