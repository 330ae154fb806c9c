/*
 * Seller footer row holding only the button caption.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

data class DetailSellerFooterUiModel(
    @JvmField val showVehicleButton: String
) : VehicleDetailUiModel.Item
