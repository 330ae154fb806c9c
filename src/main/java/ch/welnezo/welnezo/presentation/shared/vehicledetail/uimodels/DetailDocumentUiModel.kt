package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/**
 * Document
 */
data class DetailDocumentUiModel(
    @JvmField val text: String,
    @JvmField val size: String,
    @JvmField val url: String,
) : VehicleDetailUiModel.Item
