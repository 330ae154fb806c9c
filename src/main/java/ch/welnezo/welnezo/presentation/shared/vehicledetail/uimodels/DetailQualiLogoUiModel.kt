/*
 * Row holding a title, a link caption and a description built from translation blocks, compared by
 * value.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel

data class DetailQualiLogoUiModel(
    @JvmField val qualiLogoTitle: String,
    @JvmField val extraLinkTitle: String,
    @JvmField val description: List<TranslationBlockUiModel>
) : VehicleDetailUiModel.Item
