/*
 * Adapter for the option list: getView() inflates or reuses a row, keeps its views in a holder on
 * the view tag, and fills the child or parent label.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class SearchModelAdapter(private val typefaces: Typefaces) : BaseAdapter() {

    private var dataItems: List<SearchModelOptionUiModel> = emptyList()

    fun bind(options: List<SearchModelOptionUiModel>) {
        // Uses structural list equality, so an equal list taken from a new state skips the
        // refresh.
        if (dataItems != options) {
            dataItems = options
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = dataItems.size
    override fun getItem(position: Int): SearchModelOptionUiModel = dataItems[position]
    /**
     * Positions double as ids, so an id does not follow an option when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.search_model_item, parent, false)

        // A recycled view already carries its holder in the tag; a freshly inflated one gets a new
        // holder stored there.
        val holder = (view.tag as? ModelViewHolder) ?: ModelViewHolder(view).apply { view.tag = this }

        val item = getItem(position)

        // Children and other items use separate text views; each branch hides the other view so a
        // recycled row shows only one label.
        if (item.isChild) {
            holder.parentName.visibility = View.GONE
            holder.childName.visibility = View.VISIBLE
            holder.childName.typeface = if (item.isSelected) typefaces.medium else typefaces.regular
            holder.childName.text = item.label
        } else {
            holder.childName.visibility = View.GONE
            holder.parentName.visibility = View.VISIBLE
            // Parent entries get the medium typeface even when unselected, e.g. isParent=true with
            // isSelected=false still renders medium.
            holder.parentName.typeface =
                if (item.isSelected || item.isParent) typefaces.medium else typefaces.regular
            holder.parentName.text = item.label
        }
        holder.selectedSymbol.visibility = if (item.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        return view
    }

    class ModelViewHolder(itemView: View) {
        val parentName by lazy { itemView.findViewById<TextView>(R.id.txtName) }
        val childName by lazy { itemView.findViewById<TextView>(R.id.txtChildName) }
        val selectedSymbol by lazy { itemView.findViewById<View>(R.id.imgSelected) }
    }
}
