/*
 * Data class list item holding the share title, message and chooser dialog title.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

data class DetailShareAndroidUiModel(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val chooserDialogTitle: String
) : VehicleDetailUiModel.Item
