/*
 * Maps a top vehicle from the data layer to the card model shown in the results, one call per
 * card. It needs no dependencies. It replaces a null logo or thumbnail with an empty string,
 * formats the price, and stores the given position as the card's index.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import ch.welnezo.feature.serp.view.uimodel.S24Formatter
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem

import javax.inject.Inject

internal class TopVehicleUiTransformerImpl @Inject constructor() : TopVehicleUiTransformer {

    override fun transformTopVehicleCardItem(position: Int, topVehicle: TopVehicle): TopVehicleItem {
        return TopVehicleItem(
            vehicleId = topVehicle.id,
            logo = topVehicle.logo.orEmpty(),
            thumbnail = topVehicle.thumbnail.orEmpty(),
            formattedPrice = S24Formatter.formatPrice(topVehicle.price),
            slotId = topVehicle.slotId,
            promotionType = topVehicle.promotionType,
            index = position
        )
    }
}
