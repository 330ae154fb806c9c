/*
 * Maps a domain StartingProduct to the display text held in a StartingProductUiModel.
 */
package ch.welnezo.feature.insertion.presentation.transformer

import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import ch.welnezo.feature.insertion.presentation.uimodel.StartingProductUiModel

interface StartingProductTransformer {
    fun transform(model: StartingProduct): StartingProductUiModel
}
