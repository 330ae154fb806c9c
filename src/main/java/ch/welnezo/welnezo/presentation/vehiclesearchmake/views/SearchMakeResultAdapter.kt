/*
 * Feeds a RecyclerView with make search results. bind swaps in a new option list and redraws every
 * row. Each row is a MakeResultViewHolder that gets the shared typefaces and the click callback.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class SearchMakeResultAdapter(private val typefaces: Typefaces,
                              private val onItemClick: (SearchMakeOptionUiModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataItems: List<SearchMakeOptionUiModel> = listOf()

    fun bind(options: List<SearchMakeOptionUiModel>) {
        // The list is held by reference, not copied, so later changes made by the caller appear
        // whenever rows are next redrawn.
        dataItems = options
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MakeResultViewHolder(parent, typefaces, onItemClick)
    }

    override fun getItemCount(): Int {
        return dataItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MakeResultViewHolder)
                ?.bind(dataItems[position])
    }
}
