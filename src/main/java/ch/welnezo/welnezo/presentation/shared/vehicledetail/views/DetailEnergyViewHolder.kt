/*
 * Shows the energy label row of the vehicle detail list. The base class is given the energy model
 * class and the layout; this holder overrides onBind to fill the row. The title's typeface is set
 * once at construction, while each bind sets the title text and the graphic for the label grade.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEnergyUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEnergyUiModel.EnergyLabel
import ch.welnezo.welnezo.shared.services.Typefaces

class DetailEnergyViewHolder(
    parent: ViewGroup,
    typefaces: Typefaces
) : VehicleDetailRecyclerViewHolder<DetailEnergyUiModel>(
    DetailEnergyUiModel::class.java,
    parent,
    R.layout.vehicle_detail_item_energy
) {

    /**
     * This runs once per holder, so the typeface stays through recycling and onBind only changes
     * text and image.
     */
    init {
        itemView.findViewById<TextView>(R.id.energyLabelTitle)!!.typeface = typefaces.medium
    }

    override fun onBind(uiModel: DetailEnergyUiModel) {

        itemView.findViewById<TextView>(R.id.energyLabelTitle)!!.text = uiModel.energyLabelTitle
        itemView.findViewById<ImageView>(R.id.energyLabelGraphic)
            .setImageResource(getEnergyLabelDrawable(uiModel.energyLabel))
    }

    /**
     * The when has no else branch; for example EnergyLabel.C gives ic_energylabel_c. A new label
     * value makes this expression non-exhaustive, and the compiler rejects it until that value
     * gets a drawable.
     */
    private fun getEnergyLabelDrawable(energyLabel: EnergyLabel) =
        when (energyLabel) {
            EnergyLabel.A -> R.drawable.ic_energylabel_a
            EnergyLabel.B -> R.drawable.ic_energylabel_b
            EnergyLabel.C -> R.drawable.ic_energylabel_c
            EnergyLabel.D -> R.drawable.ic_energylabel_d
            EnergyLabel.E -> R.drawable.ic_energylabel_e
            EnergyLabel.F -> R.drawable.ic_energylabel_f
            EnergyLabel.G -> R.drawable.ic_energylabel_g
        }
}
