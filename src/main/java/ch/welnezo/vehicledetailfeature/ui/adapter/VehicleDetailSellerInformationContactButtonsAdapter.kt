/*
 * Shows the seller's contact buttons as a fixed list: the list passed to the constructor is kept
 * as is, and this class never notifies changes. Every row uses one holder type, which receives
 * both the action and phone-number listeners. Because onCreateViewHolder only ever builds that
 * holder, the cast in onBindViewHolder always matches.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailButton
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSellerInformationButtonBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnPhoneNumberClickedListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSellerInformationButtonViewHolder

class VehicleDetailSellerInformationContactButtonsAdapter(
    private val actionListener: OnActionClickListener?,
    private val phoneClickListener: OnPhoneNumberClickedListener?,
    private val items: ArrayList<VehicleDetailButton>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The nullable listeners are passed through unchanged to every button row.
        return VehicleDetailSellerInformationButtonViewHolder(
            itemBinding = VehicleItemSellerInformationButtonBinding.inflate(inflater, parent, false),
            onActionClickedListener = actionListener,
            phoneNumberClickedListener = phoneClickListener
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VehicleDetailSellerInformationButtonViewHolder
        viewHolder.bind(vehicleDetailButton = items[position])
    }
}
