/*
 * Compares two section lists for DiffUtil using plain equality for both identity and contents, so
 * an item whose equals result changes counts as a removal plus an insertion rather than an
 * in-place change.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import androidx.recyclerview.widget.DiffUtil

class VehicleDetailSectionDiffUtil(
    private val newList: List<Any>,
    private val oldList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
