/*
 * Shows an energy-efficiency row. bind sets the row label from energyLabelTitle and maps the
 * item's EnergyLabel, A through G, to a matching drawable for the row's image view.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.DetailEnergy
import ch.welnezo.vehicledetailfeature.data.models.DetailEnergy.EnergyLabel
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListImageBinding

public class VehicleDetailExpandListImageViewHolder(private val itemBinding: VehicleItemListImageBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    public fun bind(item: DetailEnergy) {
        itemBinding.listItem.setLabel(item.energyLabelTitle)
        // imageView is nullable, so when the list item has no image view, setting the drawable is
        // skipped.
        itemBinding.listItem.imageView?.setImageResource(getEnergyLabelDrawable(item.energyLabel))
    }

    /**
     * The when has no else branch, so it must cover every EnergyLabel and adding a constant will
     * not compile until it gets a drawable; for example, EnergyLabel.C returns
     * R.drawable.ic_energylabel_c.
     */
    private fun getEnergyLabelDrawable(energyLabel: EnergyLabel): Int {
        return when (energyLabel) {
            EnergyLabel.A -> R.drawable.ic_energylabel_a
            EnergyLabel.B -> R.drawable.ic_energylabel_b
            EnergyLabel.C -> R.drawable.ic_energylabel_c
            EnergyLabel.D -> R.drawable.ic_energylabel_d
            EnergyLabel.E -> R.drawable.ic_energylabel_e
            EnergyLabel.F -> R.drawable.ic_energylabel_f
            EnergyLabel.G -> R.drawable.ic_energylabel_g
        }
    }
}
