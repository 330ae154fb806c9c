/*
 * Search-result card data for a promoted vehicle, adding slot, promotion type and list position to
 * the shared card fields.
 */
package ch.welnezo.feature.serp.view.uimodel

import ch.welnezo.shared.uimodel.TopVehicleCardItem

data class TopVehicleItem(
    override val vehicleId: Int,
    override val logo: String,
    override val thumbnail: String,
    override val formattedPrice: String,
    val slotId: Int,
    val promotionType: Int,
    val index: Int
) : TopVehicleCardItem
