package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/**
 * Cash Sentinel
 */
data class DetailCashSentinelUiModel(
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val urlDesc: String,
    @JvmField val url: String,
) : VehicleDetailUiModel.Item
