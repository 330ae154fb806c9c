/*
 * Builds the screen states for package selection when editing a listing: loading, error and
 * updated. The first transformUpdatedState overload turns a PrivateProduct into the first Updated
 * state. It pairs the incoming bundles by position with the four bundle types, then scans them for
 * the first checked option to fill in the selected package title and the price recap. The second
 * overload handles a user toggling an option: it clears every checked flag in all four bundles,
 * then applies the toggled option's flag inside the chosen bundle. recapTitle is resolved once
 * when the instance is created and is reused by both Updated builders.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.transformer

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBundle
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.EditListingProductState
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.TeaserUiModel

internal class EditListingProductTransformerImpl(
    private val localizationUseCase: LocalizationUseCase
) : EditListingProductTransformer {

    /**
     * Resolved once at construction and kept for the object's lifetime, so both Updated builders
     * share the same recap heading text.
     */
    private val recapTitle: String = localizationUseCase.localize("insertion.packageSelection.packageRecapTitle")

    /**
     * The loading state carries only the screen title, with no bundle data.
     */
    override fun transformLoadingState(): EditListingProductState.Loading =
        EditListingProductState.Loading(
            title = localizationUseCase.localize("insertion.packageSelection.screenTitle")
        )

    /**
     * Only ApiError gets a title chosen by httpCode. Any other throwable falls through to the
     * screen title. For example, an ApiError with httpCode 500 hits the else branch and gets the
     * internal-error text as its title.
     */
    override fun transformErrorState(throwable: Throwable): EditListingProductState.Error =
        if (throwable is ApiError) {
            // httpCode -1 selects the no-internet text and -2 selects the not-available text.
            // Every other code, including real HTTP statuses, selects the internal-error text.
            val errorMessage = when (throwable.httpCode) {
                -1 -> {
                    localizationUseCase.localize("hud.statustext.nointernet")
                }
                -2 -> {
                    localizationUseCase.localize("hud.statustext.notavailable")
                }
                else -> {
                    localizationUseCase.localize("hud.statustext.internalerror")
                }
            }

            // The error code is fixed at -1 here whatever the httpCode was, and the error message
            // is always the internal-error text.
            EditListingProductState.Error(
                title = errorMessage,
                errorCode = -1,
                errorMessage = localizationUseCase.localize("hud.statustext.internalerror")
            )
        } else {
            // For a non-API failure the title is the screen title. The code and message are the
            // same as in the ApiError branch.
            EditListingProductState.Error(
                title = localizationUseCase.localize("insertion.packageSelection.screenTitle"),
                errorCode = -1,
                errorMessage = localizationUseCase.localize("hud.statustext.internalerror")
            )
        }

    /**
     * Runs when product data arrives. It converts the bundles, looks up each of the four slots and
     * derives the current selection from whichever option already has isChecked set.
     */
    override fun transformUpdatedState(privateProduct: PrivateProduct): EditListingProductState.Updated {
        val title = localizationUseCase.localize("insertion.packageSelection.title")
        // Keys exist only for the types that were paired with a bundle, so the lookups below may
        // return null.
        val bundles = transformBundles(privateProduct.bundles)
        // With only two bundles, the basic and plus lookups find values while premium and
        // unlimited stay null, and null flows through to the state.
        val basicPackage = bundles[ProductBundleType.BASIC_PACKAGE]
        val plusPackage = bundles[ProductBundleType.PLUS_PACKAGE]
        val premiumPackage = bundles[ProductBundleType.PREMIUM_PACKAGE]
        val unlimitedPackage = bundles[ProductBundleType.UNLIMITED_PACKAGE]
        // Scans basic, plus, premium, unlimited in that order and returns the first checked
        // option, or null if none is checked.
        val productOptionSelected = getProductOptionSelected(basicPackage, plusPackage, premiumPackage, unlimitedPackage)
        // Uses the same scan order as getProductOptionSelected, so the title and the selected
        // option come from the same bundle.
        val packageSelectedTitle = getPackageSelectedTitle(
            basicPackage = basicPackage,
            plusPackage = plusPackage,
            premiumPackage = premiumPackage,
            unlimitedPackage = unlimitedPackage
        )
        // These casts hold because transformBundles stores Basic only under BASIC_PACKAGE, Plus
        // only under PLUS_PACKAGE, and so on. A missing entry is null, which the nullable casts
        // accept.
        return EditListingProductState.Updated(
            title = title,
            basicPackage = basicPackage as ProductBundleUiModel.Basic?,
            plusPackage = plusPackage as ProductBundleUiModel.Plus?,
            premiumPackage = premiumPackage as ProductBundleUiModel.Premium?,
            unlimitedPackage = unlimitedPackage as ProductBundleUiModel.Unlimited?,
            packageSelectedTitle = packageSelectedTitle,
            recapTitle = recapTitle,
            recapPricing = productOptionSelected?.priceText.toString(),
            productOptionSelected = productOptionSelected,
            agbLink = privateProduct.agbLink,
            insertionRuleLink = privateProduct.insertionRulesLink
        )
    }

    /**
     * Returns the title of the first bundle, in fixed order, that contains any checked option. The
     * return inside forEach leaves the whole function, because forEach is inline. Null bundles are
     * skipped, and the result is null if nothing is checked.
     */
    private fun getPackageSelectedTitle(
        basicPackage: ProductBundleUiModel?,
        plusPackage: ProductBundleUiModel?,
        premiumPackage: ProductBundleUiModel?,
        unlimitedPackage: ProductBundleUiModel?
    ): String? {
        basicPackage?.productOptions?.forEach { option ->
            if (option.isChecked) return basicPackage.title
        }

        plusPackage?.productOptions?.forEach { option ->
            if (option.isChecked) return plusPackage.title
        }

        premiumPackage?.productOptions?.forEach { option ->
            if (option.isChecked) return premiumPackage.title
        }

        unlimitedPackage?.productOptions?.forEach { option ->
            if (option.isChecked) return unlimitedPackage.title
        }

        return null
    }

    /**
     * Mirrors getPackageSelectedTitle but returns the option itself. If several options are
     * checked, the first one in bundle order and then list order wins.
     */
    private fun getProductOptionSelected(
        basicPackage: ProductBundleUiModel?,
        plusPackage: ProductBundleUiModel?,
        premiumPackage: ProductBundleUiModel?,
        unlimitedPackage: ProductBundleUiModel?
    ): ProductOptionUiModel? {
        basicPackage?.productOptions?.forEach { option ->
            if (option.isChecked) return option
        }

        plusPackage?.productOptions?.forEach { option ->
            if (option.isChecked) return option
        }

        premiumPackage?.productOptions?.forEach { option ->
            if (option.isChecked) return option
        }

        unlimitedPackage?.productOptions?.forEach { option ->
            if (option.isChecked) return option
        }

        return null
    }

    /**
     * The bundles are matched to types purely by list position, not by any field of the bundle.
     * zip stops at the shorter list, so three bundles yield no UNLIMITED entry, and any bundles
     * after the fourth are dropped. The map keeps insertion order.
     */
    private fun transformBundles(bundles: List<ProductBundle>): LinkedHashMap<ProductBundleType, ProductBundleUiModel> {
        return linkedMapOf<ProductBundleType, ProductBundleUiModel>().apply {
            listOf(
                ProductBundleType.BASIC_PACKAGE,
                ProductBundleType.PLUS_PACKAGE,
                ProductBundleType.PREMIUM_PACKAGE,
                ProductBundleType.UNLIMITED_PACKAGE
            ).zip(bundles).forEach { (bundleType, bundle) ->
                when (bundleType) {
                    // The basic package always gets null teasers, whatever teasers the incoming
                    // bundle has.
                    ProductBundleType.BASIC_PACKAGE -> {
                        // Each product option is wrapped one to one, so the order and the checked
                        // flags come straight from the domain options.
                        this[bundleType] = ProductBundleUiModel.Basic(
                            title = bundle.title,
                            description = bundle.description,
                            teasers = null,
                            productOptions = bundle.productOptions.map { option ->
                                ProductOptionUiModel(productOption = option)
                            }
                        )
                    }
                    // The plus, premium and unlimited packages keep their teasers, each wrapped in
                    // a TeaserUiModel.
                    ProductBundleType.PLUS_PACKAGE -> {
                        this[bundleType] = ProductBundleUiModel.Plus(
                            title = bundle.title,
                            description = bundle.description,
                            teasers = bundle.teasers.map { teaser ->
                                TeaserUiModel(teaser = teaser)
                            },
                            productOptions = bundle.productOptions.map { option ->
                                ProductOptionUiModel(productOption = option)
                            }
                        )
                    }
                    // Built the same way as plus, only as the Premium subtype, so the cast in
                    // transformUpdatedState matches.
                    ProductBundleType.PREMIUM_PACKAGE -> {
                        this[bundleType] = ProductBundleUiModel.Premium(
                            title = bundle.title,
                            description = bundle.description,
                            teasers = bundle.teasers.map { teaser ->
                                TeaserUiModel(teaser = teaser)
                            },
                            productOptions = bundle.productOptions.map { option ->
                                ProductOptionUiModel(productOption = option)
                            }
                        )
                    }
                    // Built the same way, as the Unlimited subtype, for the fourth bundle
                    // position.
                    ProductBundleType.UNLIMITED_PACKAGE -> {
                        this[bundleType] = ProductBundleUiModel.Unlimited(
                            title = bundle.title,
                            description = bundle.description,
                            teasers = bundle.teasers.map { teaser ->
                                TeaserUiModel(teaser = teaser)
                            },
                            productOptions = bundle.productOptions.map { option ->
                                ProductOptionUiModel(productOption = option)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles a toggle in one bundle. Each branch first clears every checked flag in all bundles,
     * then copies option.isChecked onto the options with the same productId in the bundle named by
     * type. The recap price, package title and productOptionSelected are set from option whatever
     * its isChecked value is.
     */
    override fun transformUpdatedState(
        currentState: EditListingProductState.Updated,
        option: ProductOptionUiModel,
        type: ProductBundleType
    ): EditListingProductState.Updated = when (type) {
        // Example: a plus option is checked, then the user checks basic option X. The reset clears
        // the plus option, X becomes checked, and the package title becomes the basic title.
        ProductBundleType.BASIC_PACKAGE -> {
            // The reset must come first; without it, a previously checked option in another bundle
            // would stay checked next to the new one.
            val resetState = resetProductOptions(currentState)
            resetState.copy(
                basicPackage = resetState.basicPackage?.copy(
                    productOptions = transformProductOptions(option, resetState.basicPackage.productOptions)
                ),
                recapTitle = recapTitle,
                recapPricing = option.priceText,
                packageSelectedTitle = resetState.basicPackage?.title,
                productOptionSelected = option
            )
        }
        // If the plus package is null, the copy yields null and packageSelectedTitle is null, but
        // the recap fields still take the option's values.
        ProductBundleType.PLUS_PACKAGE -> {
            val resetState = resetProductOptions(currentState)
            resetState.copy(
                plusPackage = resetState.plusPackage?.copy(
                    productOptions = transformProductOptions(option, resetState.plusPackage.productOptions)
                ),
                recapTitle = recapTitle,
                recapPricing = option.priceText,
                packageSelectedTitle = resetState.plusPackage?.title,
                productOptionSelected = option
            )
        }
        // Reading the title from currentState gives the same value as resetState, because the
        // reset changes only checked flags.
        ProductBundleType.PREMIUM_PACKAGE -> {
            val resetState = resetProductOptions(currentState)
            resetState.copy(
                premiumPackage = resetState.premiumPackage?.copy(
                    productOptions = transformProductOptions(option, resetState.premiumPackage.productOptions)
                ),
                recapTitle = recapTitle,
                recapPricing = option.priceText,
                packageSelectedTitle = currentState.premiumPackage?.title,
                productOptionSelected = option
            )
        }
        // This branch repeats the same reset-then-apply steps for the unlimited package.
        ProductBundleType.UNLIMITED_PACKAGE -> {
            val resetState = resetProductOptions(currentState)
            resetState.copy(
                unlimitedPackage = resetState.unlimitedPackage?.copy(
                    productOptions = transformProductOptions(option, resetState.unlimitedPackage.productOptions)
                ),
                recapTitle = recapTitle,
                recapPricing = option.priceText,
                packageSelectedTitle = resetState.unlimitedPackage?.title,
                productOptionSelected = option
            )
        }
    }

    /**
     * Matches options by productId and copies only the isChecked flag from the incoming option,
     * keeping every other field of the existing item. All entries sharing that id receive the
     * flag.
     */
    private fun transformProductOptions(
        option: ProductOptionUiModel,
        productOptions: List<ProductOptionUiModel>
    ): List<ProductOptionUiModel> = productOptions.map {
        // When nothing matches, the list comes back with every option still unchecked from the
        // reset.
        if (it.productId == option.productId) {
            it.copy(isChecked = option.isChecked)
        } else it
    }

    /**
     * Returns a copy with every option unchecked in each non-null bundle. Null bundles stay null,
     * and titles, descriptions and teasers are left as they were.
     */
    private fun resetProductOptions(updatedState: EditListingProductState.Updated) =
        updatedState.copy(
            basicPackage = updatedState.basicPackage?.copy(
                productOptions = updatedState.basicPackage.productOptions.map {
                    it.copy(isChecked = false)
                }
            ),
            plusPackage = updatedState.plusPackage?.copy(
                productOptions = updatedState.plusPackage.productOptions.map {
                    it.copy(isChecked = false)
                }
            ),
            premiumPackage = updatedState.premiumPackage?.copy(
                productOptions = updatedState.premiumPackage.productOptions.map {
                    it.copy(isChecked = false)
                }
            ),
            unlimitedPackage = updatedState.unlimitedPackage?.copy(
                productOptions = updatedState.unlimitedPackage.productOptions.map {
                    it.copy(isChecked = false)
                }
            )
        )
}
