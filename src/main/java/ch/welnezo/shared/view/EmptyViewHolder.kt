/*
 * Holds an empty-space item for a RecyclerView list; hideItem applies becomeGone to the whole item
 * view.
 */
package ch.welnezo.shared.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.databinding.ItemEmptySpaceBinding
import ch.welnezo.shared.exts.becomeGone

class EmptyViewHolder(parentView: ViewGroup) : RecyclerView.ViewHolder(
    ItemEmptySpaceBinding.inflate(LayoutInflater.from(parentView.context), parentView, false).root
) {
    fun hideItem() {
        itemView.becomeGone()
    }
}
