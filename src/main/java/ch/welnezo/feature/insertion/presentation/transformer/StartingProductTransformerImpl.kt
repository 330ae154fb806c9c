/*
 * Converts a starting product into display strings. It fills the localized duration template with
 * the day count and formats the price with S24Formatter.
 */
package ch.welnezo.feature.insertion.presentation.transformer

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import ch.welnezo.feature.insertion.presentation.uimodel.StartingProductUiModel
import ch.welnezo.shared.common.S24Formatter

class StartingProductTransformerImpl(
    private val localizationUseCase: LocalizationUseCase
) : StartingProductTransformer {

    /**
     * Key of a format template. String.format fills it with model.days, so the localized text
     * needs a placeholder that fits that value.
     */
    val startingProductDays = "insertion.landingPage.label.duration.android"

    override fun transform(model: StartingProduct): StartingProductUiModel {
        return StartingProductUiModel(
            days = String.format(localizationUseCase.localize(startingProductDays), model.days),
            price = S24Formatter.formatPrice(model.price)
        )
    }
}
