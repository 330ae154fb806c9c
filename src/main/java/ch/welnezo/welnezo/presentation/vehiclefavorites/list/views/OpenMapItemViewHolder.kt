/*
 * Renders the list row that offers to show the favorites on a map. The button text is set from
 * mapButton on each bind, while the click handler is wired once at construction.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.views

import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.onClick
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.OpenMapItemUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class OpenMapItemViewHolder(
    parent: ViewGroup,
    typefaces: Typefaces,
    onMapClick: () -> Unit
) : RecyclerViewHolder<OpenMapItemUiModel>(parent, R.layout.vehiclefavorites_list_item_map) {
    private val mShowOnMapMessage: TextView by lazy {
        bindTextView(R.id.showOnMapButton, typefaces.medium)
    }

    init {
        // The click is registered by view id through onClick rather than through
        // mShowOnMapMessage, so this does not resolve the lazy property. Its first read happens in
        // onBind.
        onClick(R.id.showOnMapButton, onMapClick)
    }

    override fun onBind(uiModel: OpenMapItemUiModel) {
        mShowOnMapMessage.setText(uiModel.mapButton)
    }
}
