/*
 * Bundles email, SMS, Facebook and WhatsApp share texts under one section title as a detail list
 * item.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

data class DetailShareButtonsUiModel(
    @JvmField val sectionTitle: String,
    @JvmField val email: Provider,
    @JvmField val sms: Provider,
    @JvmField val facebook: Provider,
    @JvmField val whatsApp: Provider
) : VehicleDetailUiModel.Item {
    /**
     * Not a data class, so the outer model's generated equals compares providers by reference.
     */
    class Provider(
        @JvmField val title: String,
        @JvmField val subject: String,
        @JvmField val message: String,
        @JvmField val appNotInstalledMessage: String?
    )
}
