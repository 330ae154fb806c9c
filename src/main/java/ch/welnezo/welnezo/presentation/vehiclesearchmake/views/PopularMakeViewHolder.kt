/*
 * Builds the popular-makes page as a ListView with a fixed header row above a PopularMakeAdapter,
 * and passes row clicks on to onSelected. bind pushes the options, the logo flag and the header
 * title into the list.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.Typefaces

class PopularMakeViewHolder(container: ViewGroup,
                            private val typefaces: Typefaces,
                            private val imageLoader: IImageLoader,
                            private val onSelected: (SearchMakeOptionUiModel?) -> Unit) : SearchMakeAdapter.ViewHolder {

    override val itemView: ListView by lazy { ListView(container.context) }
    private val mAdapter: PopularMakeAdapter by lazy { PopularMakeAdapter(typefaces, imageLoader) }
    /**
     * The header reuses the item layout. Inflating it against itemView without attaching creates
     * the ListView here and gives the header list layout params.
     */
    private val headerLayout: View = LayoutInflater.from(container.context)
            .inflate(R.layout.search_make_popular_item, itemView, false)
    private val defaultMakeHeader: TextView = headerLayout.findViewById<TextView>(R.id.txtName).also {
        it.typeface = typefaces.medium
    }

    init {
        // Because the header is added, it takes position 0 and the adapter rows start at position
        // 1.
        itemView.addHeaderView(headerLayout)
        itemView.adapter = mAdapter
        itemView.dividerHeight = 0
        itemView.setOnItemClickListener { parent, _, position, _ ->
            // The header row carries no option, so null is passed for it
            onSelected(parent.getItemAtPosition(position) as? SearchMakeOptionUiModel)
        }
    }

    override fun bind(uiModel: SearchMakeUiModel) {
        mAdapter.bind(uiModel.popularMakeOptions, uiModel.popularMakeLogo)
        defaultMakeHeader.text = uiModel.defaultRowTitle
        // A negative index means no popular option is selected, so the scroll position is left as
        // it is.
        if (uiModel.selectedIndexInPopularOptions >= 0) {
            itemView.setSelection(uiModel.selectedIndexInPopularOptions)
        }
    }
}
