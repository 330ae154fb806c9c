/*
 * Binds a seller-information button that shows the description followed by an optional phone
 * number and the row's own icon. A tap sends the phone number to the phone listener or the row's
 * action to the action listener, and either listener may be null.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailButton
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSellerInformationButtonBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnPhoneNumberClickedListener

internal class VehicleDetailSellerInformationButtonViewHolder(
    private val itemBinding: VehicleItemSellerInformationButtonBinding,
    private val onActionClickedListener: OnActionClickListener?,
    private val phoneNumberClickedListener: OnPhoneNumberClickedListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(vehicleDetailButton: VehicleDetailButton) {
        val phoneNumber = vehicleDetailButton.phoneNumber
        // The trailing space stays even without a number. For example, "Call" with "123" shows
        // "Call 123", while "Call" with null shows "Call ".
        var text = "${vehicleDetailButton.description} "
        phoneNumber?.let { text += phoneNumber }
        itemBinding.bSellerInformation.text = text
        itemBinding.bSellerInformation.iconColor = R.color.blue700
        itemBinding.bSellerInformation.iconID = vehicleDetailButton.iconID
        // A phone number takes precedence over the button's own action
        itemBinding.bSellerInformation.setOnClickListener {
            // An empty number counts as missing, so the tap falls back to the button's action.
            if (!phoneNumber.isNullOrEmpty()) {
                phoneNumberClickedListener?.onPhoneNumberClicked(phoneNumber)
            } else {
                onActionClickedListener?.onActionClicked(vehicleDetailButton.action)
            }
        }
    }
}
