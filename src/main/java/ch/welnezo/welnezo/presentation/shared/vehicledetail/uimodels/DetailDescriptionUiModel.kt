package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/**
 * Description
 */
data class DetailDescriptionUiModel(
    val desc: String,
) : VehicleDetailUiModel.Item
