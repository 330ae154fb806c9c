/*
 * Shows the empty-result row in a RecyclerView. The constructor inflates the layout into the
 * parent without attaching it and looks up both text views once. bind then copies a
 * NoVehicleResultUiModel into them.
 */
package ch.welnezo.welnezo.vehicleresult.list.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.services.Typefaces
import ch.welnezo.welnezo.vehicleresult.list.uimodels.NoVehicleResultUiModel

class NoVehicleResultViewHolder(parent: ViewGroup, typefaces: Typefaces) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.vehicle_result_no_object_item, parent, false)
) {

    private val titleText: TextView = itemView.findViewById(R.id.txtNoResultTitle)
    private val messageText: TextView = itemView.findViewById(R.id.txtNoResultMessage)

    /**
     * Only the title gets the medium typeface; the message keeps the font from the layout.
     */
    init {
        titleText.typeface = typefaces.medium
    }

    fun bind(uiModel: NoVehicleResultUiModel) {
        titleText.text = uiModel.title
        messageText.text = uiModel.message
    }
}
