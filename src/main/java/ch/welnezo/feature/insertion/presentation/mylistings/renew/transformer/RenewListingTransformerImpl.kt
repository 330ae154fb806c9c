/*
 * Turns product data and option taps into RenewListingProductState values for the renew-listing
 * package screen. transformLoadingState and transformErrorState build the non-content states. The
 * PrivateProduct overload of transformUpdatedState builds the first Updated state: it maps bundles
 * by position onto four package types and picks the first checked option. The other overload
 * applies a tap to an existing Updated state: it clears every checked flag in all packages, then
 * sets the tapped option's flag in one package. The recap title and next-button text are localized
 * once and shared by both overloads.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBundle
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.TeaserUiModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState

class RenewListingTransformerImpl(private val localizationUseCase: LocalizationUseCase) :
    RenewListingTransformer {
    /**
     * Both lookups run once, when the transformer is constructed, and every Updated state this
     * instance builds reuses the same strings.
     */
    private val recapTitle = localizationUseCase.localize("insertion.packageSelection.packageRecapTitle")
    private val nextButton = localizationUseCase.localize("insertion.nextButton")

    override fun transformLoadingState() = RenewListingProductState.Loading(
        title = localizationUseCase.localize("insertion.packageSelection.screenTitle"),
    )

    /**
     * Only an ApiError changes the title. For every error, errorCode is -1 and errorMessage is the
     * internal-error text. For example, an ApiError with httpCode 500 gets the internal-error
     * title, and an IllegalStateException keeps the screen title.
     */
    override fun transformErrorState(throwable: Throwable) =
        if (throwable is ApiError) {
            // -2 and -1 are special HTTP codes for an unavailable service and a missing connection
            val title = when (throwable.httpCode) {
                -2 -> localizationUseCase.localize("hud.statustext.notavailable")
                -1 -> localizationUseCase.localize("hud.statustext.nointernet")
                else -> localizationUseCase.localize("hud.statustext.internalerror")
            }
            RenewListingProductState.Error(
                title = title,
                errorCode = -1,
                errorMessage = localizationUseCase.localize("hud.statustext.internalerror"),
            )
        } else {
            RenewListingProductState.Error(
                title = localizationUseCase.localize("insertion.packageSelection.screenTitle"),
                errorCode = -1,
                errorMessage = localizationUseCase.localize("hud.statustext.internalerror"),
            )
        }

    /**
     * Builds the first content state from the loaded product, with the checked flags taken as they
     * come from the domain options.
     */
    override fun transformUpdatedState(privateProduct: PrivateProduct): RenewListingProductState.Updated {
        val screenTitle = localizationUseCase.localize("insertion.packageSelection.title")
        val products = transformBundles(privateProduct.bundles)
        // Each lookup is null when the product has too few bundles for that position; with two
        // bundles, only basic and plus are set.
        val basicPackage = products[ProductBundleType.BASIC_PACKAGE]
        val plusPackage = products[ProductBundleType.PLUS_PACKAGE]
        val premiumPackage = products[ProductBundleType.PREMIUM_PACKAGE]
        val unlimitedPackage = products[ProductBundleType.UNLIMITED_PACKAGE]

        // Returns the first checked option, searching basic, plus, premium, then unlimited, and
        // stops at the first package that has a checked option.
        val productSelected = getProductOptionSelected(
            basicPackage,
            plusPackage,
            premiumPackage,
            unlimitedPackage,
        )
        // Searches in the same order as getProductOptionSelected, so the title belongs to the
        // package that supplied productSelected.
        val packageSelectedTitle =
            getPackageSelectedTitle(basicPackage, plusPackage, premiumPackage, unlimitedPackage)

        // The casts hold because transformBundles stores only a Basic under BASIC_PACKAGE, a Plus
        // under PLUS_PACKAGE, and so on; a missing entry stays null through the nullable cast.
        return RenewListingProductState.Updated(
            title = screenTitle,
            basicPackage = basicPackage as ProductBundleUiModel.Basic?,
            plusPackage = plusPackage as ProductBundleUiModel.Plus?,
            premiumPackage = premiumPackage as ProductBundleUiModel.Premium?,
            unlimitedPackage = unlimitedPackage as ProductBundleUiModel.Unlimited?,
            packageSelectedTitle = packageSelectedTitle,
            recapTitle = recapTitle,
            recapPricing = productSelected?.priceText.toString(),
            productOptionSelected = productSelected,
            agbLink = privateProduct.agbLink,
            insertionRuleLink = privateProduct.insertionRulesLink,
            nextButton = nextButton,
        )
    }

    /**
     * Returns the title of the first package in basic, plus, premium, unlimited order that has a
     * checked option. Returns null when no present package has a checked option.
     */
    private fun getPackageSelectedTitle(
        basicPackage: ProductBundleUiModel?,
        plusPackage: ProductBundleUiModel?,
        premiumPackage: ProductBundleUiModel?,
        unlimitedPackage: ProductBundleUiModel?,
    ): String? =
        basicPackage?.productOptions?.find { it.isChecked }?.let {
            basicPackage.title
        } ?: plusPackage?.productOptions?.find { it.isChecked }?.let {
            plusPackage.title
        } ?: premiumPackage?.productOptions?.find { it.isChecked }?.let {
            premiumPackage.title
        } ?: unlimitedPackage?.productOptions?.find { it.isChecked }?.let {
            unlimitedPackage.title
        }

    private fun getProductOptionSelected(
        basicPackage: ProductBundleUiModel?,
        plusPackage: ProductBundleUiModel?,
        premiumPackage: ProductBundleUiModel?,
        unlimitedPackage: ProductBundleUiModel?,
    ): ProductOptionUiModel? =
        basicPackage?.productOptions?.find { it.isChecked } ?: plusPackage?.productOptions?.find {
            it.isChecked
        } ?: premiumPackage?.productOptions?.find {
            it.isChecked
        } ?: unlimitedPackage?.productOptions?.find { it.isChecked }

    /**
     * Pairs the four types with bundles by list position, and zip stops at the shorter list. Three
     * bundles fill basic, plus and premium and leave unlimited out; a fifth bundle is dropped. The
     * LinkedHashMap keeps insertion order, which is the type order.
     */
    private fun transformBundles(bundles: List<ProductBundle>): LinkedHashMap<ProductBundleType, ProductBundleUiModel> {
        val map = LinkedHashMap<ProductBundleType, ProductBundleUiModel>()
        listOf(
            ProductBundleType.BASIC_PACKAGE,
            ProductBundleType.PLUS_PACKAGE,
            ProductBundleType.PREMIUM_PACKAGE,
            ProductBundleType.UNLIMITED_PACKAGE,
        ).zip(bundles) { bundleType, bundle -> bundleType to bundle }.forEach { (type, productBundle) ->
            when (type) {
                // The basic package always gets null teasers, whatever teasers its bundle carries;
                // the other three types map their bundle's teasers.
                ProductBundleType.BASIC_PACKAGE -> {
                    map[type] = ProductBundleUiModel.Basic(
                        title = productBundle.title,
                        description = productBundle.description,
                        teasers = null,
                        productOptions = productBundle.productOptions.map { ProductOptionUiModel(it) },
                    )
                }

                ProductBundleType.PLUS_PACKAGE -> {
                    map[type] = ProductBundleUiModel.Plus(
                        title = productBundle.title,
                        description = productBundle.description,
                        teasers = productBundle.teasers.map { TeaserUiModel(it) },
                        productOptions = productBundle.productOptions.map { ProductOptionUiModel(it) },
                    )
                }

                ProductBundleType.PREMIUM_PACKAGE -> {
                    map[type] = ProductBundleUiModel.Premium(
                        title = productBundle.title,
                        description = productBundle.description,
                        teasers = productBundle.teasers.map { TeaserUiModel(it) },
                        productOptions = productBundle.productOptions.map { ProductOptionUiModel(it) },
                    )
                }

                ProductBundleType.UNLIMITED_PACKAGE -> {
                    map[type] = ProductBundleUiModel.Unlimited(
                        title = productBundle.title,
                        description = productBundle.description,
                        teasers = productBundle.teasers.map { TeaserUiModel(it) },
                        productOptions = productBundle.productOptions.map { ProductOptionUiModel(it) },
                    )
                }
            }
        }
        return map
    }

    /**
     * Applies one tap. Every branch first clears all options in every package, so at most one
     * option stays checked across the whole state.
     */
    override fun transformUpdatedState(
        currentState: RenewListingProductState.Updated,
        option: ProductOptionUiModel,
        type: ProductBundleType,
    ): RenewListingProductState.Updated {
        when (type) {
            ProductBundleType.BASIC_PACKAGE -> {
                // Resetting first clears a checked option left in another package. The tapped
                // option then takes its own isChecked value, so if it arrives unchecked, nothing
                // stays checked; productOptionSelected and recapPricing still take the tapped
                // option.
                val state1 = resetProductOptions(currentState)
                // If this package is null, it stays null and packageSelectedTitle becomes null
                // too; the other fields are still updated.
                return state1.copy(
                    basicPackage = state1.basicPackage?.copy(
                        productOptions = transformProductOptions(option, state1.basicPackage.productOptions),
                    ),
                    packageSelectedTitle = state1.basicPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option,
                )
            }

            ProductBundleType.PLUS_PACKAGE -> {
                val state1 = resetProductOptions(currentState)
                return state1.copy(
                    plusPackage = state1.plusPackage?.copy(
                        productOptions = transformProductOptions(option, state1.plusPackage.productOptions),
                    ),
                    packageSelectedTitle = state1.plusPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option,
                )
            }

            // The title is read from currentState here, which gives the same value as state1,
            // because the reset changes only the options.
            ProductBundleType.PREMIUM_PACKAGE -> {
                val state1 = resetProductOptions(currentState)
                return state1.copy(
                    premiumPackage = state1.premiumPackage?.copy(
                        productOptions = transformProductOptions(
                            option,
                            state1.premiumPackage.productOptions,
                        ),
                    ),
                    packageSelectedTitle = currentState.premiumPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option,
                )
            }

            ProductBundleType.UNLIMITED_PACKAGE -> {
                val state1 = resetProductOptions(currentState)
                return state1.copy(
                    unlimitedPackage = state1.unlimitedPackage?.copy(
                        productOptions = transformProductOptions(option, state1.unlimitedPackage.productOptions),
                    ),
                    packageSelectedTitle = state1.unlimitedPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option,
                )
            }
        }
    }

    /**
     * Matches by productId and copies only the flag from the tapped option. Every entry with that
     * id takes the flag; other entries are returned unchanged.
     */
    private fun transformProductOptions(option: ProductOptionUiModel, list: List<ProductOptionUiModel>) =
        list.map {
            if (it.productId == option.productId) {
                it.copy(isChecked = option.isChecked)
            } else {
                it
            }
        }

    /**
     * Sets isChecked to false on every option of the four packages and leaves titles, descriptions
     * and teasers unchanged; a null package stays null.
     */
    private fun resetProductOptions(
        state: RenewListingProductState.Updated,
    ): RenewListingProductState.Updated {
        return state.copy(
            basicPackage = state.basicPackage?.copy(productOptions = state.basicPackage.productOptions.map { it.copy(isChecked = false) }),
            plusPackage = state.plusPackage?.copy(productOptions = state.plusPackage.productOptions.map { it.copy(isChecked = false) }),
            premiumPackage = state.premiumPackage?.copy(productOptions = state.premiumPackage.productOptions.map { it.copy(isChecked = false) }),
            unlimitedPackage = state.unlimitedPackage?.copy(productOptions = state.unlimitedPackage.productOptions.map { it.copy(isChecked = false) }),
        )
    }
}
