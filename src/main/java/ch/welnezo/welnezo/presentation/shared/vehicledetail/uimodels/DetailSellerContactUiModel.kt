/*
 * Seller contact row. contactType is meant to carry a companion constant, uri may be null, and
 * data is a var that can be swapped later.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import android.net.Uri

class DetailSellerContactUiModel(
    /* TYPE_LOCATION, TYPE_EMAIL or TYPE_PHONE_1 constants can be provided here. */
    @JvmField val contactType: Int,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val uri: Uri?,
    @JvmField val isEnabled: Boolean,
    @JvmField var data: ContactData
) : VehicleDetailUiModel.Item {
    /**
     * The three kinds are tagged 1 to 3, and the constructor does not check the value.
     */
    companion object {
        const val TYPE_LOCATION = 1
        const val TYPE_EMAIL = 2
        const val TYPE_PHONE_1 = 3
    }
}
