/*
 * Contract for converting a Booster into a BoosterDetailUiModel; BoosterTransformerImpl is the
 * implementation that fills in localized texts.
 */
package ch.welnezo.welnezo.mylistings.list.transformers

import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterDetailUiModel
import ch.welnezo.welnezo.shared.vehicle.models.Booster

interface BoosterTransformer {
    fun transform(booster: Booster): BoosterDetailUiModel
}
