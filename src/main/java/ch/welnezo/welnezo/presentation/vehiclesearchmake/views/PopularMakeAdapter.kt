/*
 * Feeds a ListView with make options. bind replaces the rows and the logo flag, then asks the list
 * to redraw. getView reuses recycled rows, keeps their view lookups in a ViewHolder stored in the
 * row tag, and styles each row by whether its option is selected.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.StrUtil
import ch.welnezo.welnezo.shared.services.Typefaces

class PopularMakeAdapter(private val mTypefaces: Typefaces,
                         private val mImageLoader: IImageLoader) : BaseAdapter() {

    private val mMakeOptions: MutableList<SearchMakeOptionUiModel> = arrayListOf()

    private var hasMakeLogo = false

    fun bind(options: List<SearchMakeOptionUiModel>, hasMakeLogo: Boolean) {
        // Clearing and then adding copies the options into the adapter's own list, so later
        // changes to the caller's list do not show until the next bind.
        mMakeOptions.clear()
        mMakeOptions.addAll(options)
        this.hasMakeLogo = hasMakeLogo
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mMakeOptions.size
    }

    override fun getItem(position: Int): SearchMakeOptionUiModel {
        return mMakeOptions[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so an id does not stay with its option when the order changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(parent.context)
                .inflate(R.layout.search_make_popular_item, parent, false)

        // A recycled row already carries its holder in its tag; a freshly inflated row gets a new
        // holder attached here.
        val holder = (view.tag as? ViewHolder)
                ?: ViewHolder(view).also { view.tag = it }

        val option = getItem(position)
        holder.title.text = option.label
        if (option.isSelected) {
            holder.title.typeface = mTypefaces.medium
            // imgSelected is nullable because the layout may lack that view, and the visibility
            // change is then skipped.
            holder.imgSelected?.also { it.visibility = View.VISIBLE }
        } else {
            holder.title.typeface = mTypefaces.regular
            holder.imgSelected?.also { it.visibility = View.GONE }
        }

        if (hasMakeLogo) {
            // Clearing first stops a recycled row from still showing the logo of the make it held
            // before; the new logo comes from an asset named after the option label.
            holder.imgLogo.setImageDrawable(null)
            mImageLoader.displayImageFromAsset(holder.imgLogo, StrUtil.getLogoName(option.label), null)
        }

        return view
    }

    class ViewHolder(itemView: View) {
        /**
         * The lookups are lazy, so each child view is found once, on first use, and then kept for
         * the life of the row.
         */
        val imgLogo: ImageView by lazy { itemView.findViewById<ImageView>(R.id.imgLogo) }
        val title: TextView by lazy { itemView.findViewById<TextView>(R.id.txtName) }
        val imgSelected: ImageView? by lazy { itemView.findViewById(R.id.imgSelected) as ImageView? }
    }
}
