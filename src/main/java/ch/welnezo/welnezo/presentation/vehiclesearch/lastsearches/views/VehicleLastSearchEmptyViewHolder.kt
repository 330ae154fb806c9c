/*
 * Inflates the empty-state row of the last-searches list and fills its title and message from the
 * empty UI model whenever the adapter binds it.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class VehicleLastSearchEmptyViewHolder(parent: ViewGroup, typefaces: Typefaces) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.vehiclelastsearches_item_empty, parent, false)) {

    private val mTitle: TextView = itemView.findViewById(R.id.txtNoResultTitle)
    private val mMessage: TextView = itemView.findViewById(R.id.txtNoResultMessage)

    init {
        // The typeface is set once at creation, since bind changes only the text.
        mTitle.typeface = typefaces.medium
    }

    fun bind(uiModel: VehicleLastSearchEmptyUiModel) {
        mTitle.text = uiModel.title
        mMessage.text = uiModel.message
    }
}
