/*
 * Shows a list of string pairs as name and value rows in a RecyclerView. Each holder inflates one
 * attribute row layout, and each bind writes the pair's first and second strings into its two text
 * views.
 */
package ch.welnezo.welnezo.presentation.commons

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R

class CriterionRecyclerViewAdapter(
        val inflater: LayoutInflater,
        val items: List<Pair<String, String>>) : RecyclerView.Adapter<CriterionRecyclerViewAdapter.CriterionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CriterionViewHolder {
        val view = inflater.inflate(R.layout.item_detail_attribute, parent, false)
        return CriterionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: CriterionViewHolder, position: Int) {
        // Position comes from RecyclerView and lies within 0 until getItemCount, so indexing items
        // stays in bounds.
        val item = items[position]
        holder.bind(item)
    }

    inner class CriterionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The views are looked up lazily on first bind, so each holder calls findViewById once and
         * reuses the result on later rebinds.
         */
        private val name: TextView by lazy { view.findViewById<View>(R.id.txtName) as TextView }
        private val value: TextView by lazy { view.findViewById<View>(R.id.txtValue) as TextView }

        fun bind(content: Pair<String, String>) {
            name.text = content.first
            value.text = content.second
        }
    }
}
