package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

/**
 * Alternative vehicle card
 */
class DetailAlternativeUiModel(
    @JvmField val vehicleId: Int,
    @JvmField val typeNameFull: String?,
    @JvmField val vehicleInfo: String?,
    @JvmField val price: String,
    @JvmField val priceOriginal: String?,
    @JvmField val thumbnail: String?,
    @JvmField val isNewFlagExpires: Boolean,
    @JvmField val newFlagLabel: String?,
    @JvmField val index: Int,
    @JvmField val model: AlternativeVehicle,
    @JvmField var batteryPrice: String?,
) : VehicleDetailUiModel.Item
