/*
 * Binds a VehicleLink to a link row. The optional section label and description are shown only
 * when present. The link text and optional icon are then set. Clicks are forwarded with the whole
 * VehicleLink to a listener that may be null.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleLink
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemLinkBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener

public class VehicleDetailExpandLinkViewHolder(
    private val itemBinding: VehicleItemLinkBinding,
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener?
) :
    RecyclerView.ViewHolder(itemBinding.root) {

    public fun bind(vehicleLink: VehicleLink) {
        // Visibility is recomputed on every bind because view holders are recycled, and a label
        // hidden or shown for a previous item must follow the current one.
        itemBinding.sectionLabel.visibility =
            if (vehicleLink.sectionLabel != null) View.VISIBLE else View.GONE
        itemBinding.sectionLabel.text = vehicleLink.sectionLabel
        // sectionIcon is used as a drawable resource id and placed at the start edge of the label.
        vehicleLink.sectionIcon?.let {
            itemBinding.sectionLabel.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        }

        itemBinding.sectionDescription.visibility =
            if (vehicleLink.sectionDescription != null) View.VISIBLE else View.GONE
        itemBinding.sectionDescription.text = vehicleLink.sectionDescription
        itemBinding.link.text = vehicleLink.label
        // showIcon tracks whether an icon exists, while iconID is assigned only when one is given.
        itemBinding.link.showIcon = vehicleLink.icon != null
        vehicleLink.icon?.let {
            itemBinding.link.iconID = it
        }

        // The listener is set again on each bind so the click captures the current vehicleLink;
        // with a null listener the click does nothing.
        itemBinding.link.setOnClickListener {
            onVehicleLinkClickListener?.onVehicleLinkClicked(vehicleLink)
        }
    }
}
