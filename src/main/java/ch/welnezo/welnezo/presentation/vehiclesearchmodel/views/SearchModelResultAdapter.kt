/*
 * RecyclerView adapter for search results: bind() replaces the list and redraws everything, and
 * each row is a ModelResultViewHolder that reports taps through onItemClick.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.views

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

internal class SearchModelResultAdapter(
    private val typefaces: Typefaces,
    private val onItemClick: (SearchModelOptionUiModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataItems: List<SearchModelOptionUiModel> = emptyList()

    fun bind(options: List<SearchModelOptionUiModel>) {
        // Unlike SearchModelAdapter, there is no equality check, so every call triggers a full
        // refresh.
        dataItems = options
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ModelResultViewHolder(parent, typefaces, onItemClick)
    }

    override fun getItemCount(): Int = dataItems.size

    /**
     * A holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ModelResultViewHolder)?.bind(dataItems[position])
    }
}
