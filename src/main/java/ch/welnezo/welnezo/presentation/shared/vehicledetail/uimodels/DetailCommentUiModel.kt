package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/**
 * Comment (Beschreibung)
 */
data class DetailCommentUiModel(
    @JvmField val title: String,
    @JvmField val teaser: String?,
    @JvmField val comments: String?,
) : VehicleDetailUiModel.Item
