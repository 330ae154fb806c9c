/*
 * Describes the product bundles a listing can get as a closed set of four variants, each with a
 * title, a description, teasers and the product options the user can tick. Each variant sets its
 * own type by default, so code can tell bundles apart by subclass or by reading type.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

sealed class ProductBundleUiModel {
    abstract val type: ProductBundleType
    abstract val title: String
    abstract val description: String
    /**
     * Nullable here because only Basic may leave teasers out; the other three variants require a
     * list.
     */
    abstract val teasers: List<TeaserUiModel>?
    abstract val productOptions: List<ProductOptionUiModel>

    /**
     * Teasers default to null, so a Basic bundle can be built from title, description and options
     * alone.
     */
    data class Basic(
        override val title: String,
        override val description: String,
        override val teasers: List<TeaserUiModel>? = null,
        override val productOptions: List<ProductOptionUiModel>,
        override val type: ProductBundleType = ProductBundleType.BASIC_PACKAGE
    ) : ProductBundleUiModel()

    data class Plus(
        override val title: String,
        override val description: String,
        override val teasers: List<TeaserUiModel>,
        override val productOptions: List<ProductOptionUiModel>,
        override val type: ProductBundleType = ProductBundleType.PLUS_PACKAGE
    ) : ProductBundleUiModel()

    data class Premium(
        override val title: String,
        override val description: String,
        override val teasers: List<TeaserUiModel>,
        override val productOptions: List<ProductOptionUiModel>,
        override val type: ProductBundleType = ProductBundleType.PREMIUM_PACKAGE
    ) : ProductBundleUiModel()

    data class Unlimited(
        override val title: String,
        override val description: String,
        override val teasers: List<TeaserUiModel>,
        override val productOptions: List<ProductOptionUiModel>,
        override val type: ProductBundleType = ProductBundleType.UNLIMITED_PACKAGE
    ) : ProductBundleUiModel()
}
