/*
 * Builds a ListView page of all make options backed by AllMakeAdapter, with fast scroll and one
 * fixed header row for the default choice. A row click becomes the chosen option, or null for the
 * header, and is passed to onSelected. bind refreshes the adapter, the header text and, only for a
 * positive index, the scroll position.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.shared.services.Typefaces
import android.view.View

class AllMakeViewHolder(container: ViewGroup, private val typefaces: Typefaces, private val onSelected: (SearchMakeOptionUiModel?) -> Unit) : SearchMakeAdapter.ViewHolder {
    override val itemView: ListView by lazy { ListView(container.context) }
    private val mAdapter: AllMakeAdapter by lazy { AllMakeAdapter(typefaces) }
    /**
     * Reading itemView here creates the lazy ListView during construction; the header reuses the
     * option row layout, and its title is set later in bind.
     */
    private val headerLayout: View = LayoutInflater.from(container.context).inflate(R.layout.search_make_item, itemView, false)
    private val defaultMakeHeader = headerLayout.findViewById<TextView>(R.id.txtName).apply {
        typeface = typefaces.medium
    }

    init {
        itemView.addHeaderView(headerLayout)
        itemView.adapter = mAdapter
        // Fast scroll takes its letters from AllMakeAdapter's SectionIndexer.
        itemView.isFastScrollEnabled = true
        itemView.dividerHeight = 0
        itemView.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, position, _ ->
                // the header row has no option and reports null
                val option = adapterView.getItemAtPosition(position) as? SearchMakeOptionUiModel
                onSelected(option)
            }
    }

    override fun bind(uiModel: SearchMakeUiModel) {
        mAdapter.bind(uiModel.allMakeOptions)
        defaultMakeHeader.text = uiModel.defaultRowTitle
        // Index 0 is skipped, so the list keeps its current scroll. Any other index goes to the
        // ListView unchanged, and in that list position 0 is the header row.
        if(uiModel.selectedIndexInAllOptions > 0) {
            itemView.setSelection(uiModel.selectedIndexInAllOptions)
        }
    }
}
