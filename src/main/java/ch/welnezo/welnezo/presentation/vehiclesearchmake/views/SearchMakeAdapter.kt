/*
 * Supplies the pages of a ViewPager for picking a vehicle make: a popular-makes page when the
 * model has popular makes, and always an all-makes page after it. bind stores the model and
 * rebuilds the list of page types. instantiateItem builds a holder of the page's type, adds its
 * view to the container and binds it to the stored model.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.Typefaces

class SearchMakeAdapter(private val typefaces: Typefaces,
                        private val imageLoader: IImageLoader,
                        private val onSelected: (SearchMakeOptionUiModel?) -> Unit) : PagerAdapter() {

    companion object {
        private const val TYPE_ALL = 1
        private const val TYPE_POPULAR = 2
    }

    /**
     * Holds the page types in display order. With popular makes it holds TYPE_POPULAR then
     * TYPE_ALL, so the count is 2; without them it holds only TYPE_ALL, so the count is 1.
     */
    private val tabItemList: MutableList<Int> = arrayListOf()

    private var uiModel: SearchMakeUiModel? = null

    fun bind(uiModel: SearchMakeUiModel) {
        this.uiModel = uiModel

        tabItemList.clear()
        if (uiModel.hasPopularMakes) {
            tabItemList.add(TYPE_POPULAR)
        }

        tabItemList.add(TYPE_ALL)
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The page key is the holder returned by instantiateItem, so a view matches a key only
        // when it is that holder's itemView.
        return (any as? ViewHolder)?.itemView == view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemType = tabItemList[position]
        val viewHolder = when (itemType) {
            TYPE_POPULAR -> PopularMakeViewHolder(container, typefaces, imageLoader, onSelected)
            else -> AllMakeViewHolder(container, typefaces, onSelected)
        }
        container.addView(viewHolder.itemView)
        // Before the first bind there is no model, so the page is added without being bound.
        uiModel?.let { viewHolder.bind(it) }

        return viewHolder
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        (any as? ViewHolder)?.also { container.removeView(it.itemView) }
    }

    override fun getCount(): Int {
        return tabItemList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (tabItemList[position]) {
            TYPE_ALL -> uiModel?.allMakeTitle
            TYPE_POPULAR -> uiModel?.popularMakeTitle
            else -> null
        } ?: super.getPageTitle(position)
    }

    override fun getItemPosition(any: Any): Int {
        // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages, so each
        // bind reaches the pages already shown.
        return POSITION_NONE
    }

    interface ViewHolder {
        val itemView: View

        fun bind(uiModel: SearchMakeUiModel)
    }
}
