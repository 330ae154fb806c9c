/*
 * Names the four package tiers, one for each bundle slot in EditListingProductState.Updated.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

enum class ProductBundleType {
    BASIC_PACKAGE,
    PLUS_PACKAGE,
    PREMIUM_PACKAGE,
    UNLIMITED_PACKAGE
}
