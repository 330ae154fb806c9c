/*
 * Declares the mapping from a top vehicle and its list position to a card item.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem

internal interface TopVehicleUiTransformer {
    fun transformTopVehicleCardItem(position: Int, topVehicle: TopVehicle): TopVehicleItem
}
