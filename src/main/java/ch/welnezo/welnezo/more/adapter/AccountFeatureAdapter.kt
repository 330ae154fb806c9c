/*
 * Shows a list of MoreFeature items in a RecyclerView, using MoreViewHolder for every row and
 * forwarding taps to the listener given at construction. The list starts empty, so no rows appear
 * until bind is called.
 */
package ch.welnezo.welnezo.more.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.more.viewholder.MoreViewHolder

class AccountFeatureAdapter(private val featureSelectListener: FeatureSelectListener) :
    RecyclerView.Adapter<MoreViewHolder>() {
    private var featureList: List<MoreFeature> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        return MoreViewHolder(parent, featureSelectListener)
    }

    override fun getItemCount(): Int {
        return featureList.size
    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        holder.bind(featureList[position])
    }

    fun bind(moreFeatures: List<MoreFeature>) {
        featureList = moreFeatures
        // Every row is rebound, because the whole list is replaced without any diffing.
        notifyDataSetChanged()
    }
}
