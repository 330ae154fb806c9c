/*
 * Describes a product offer with its bundles and links to terms and rules.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface PrivateProduct {
    val title: String
    val bundles: List<ProductBundle>
    val agbLink: String
    val insertionRulesLink: String
}
