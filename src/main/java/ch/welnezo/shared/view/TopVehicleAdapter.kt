/*
 * Shows TopVehicleCardItem subtypes through TopVehicleViewHolder and keeps its own copy of the
 * items. updateList replaces the whole copy and forces a full rebind. Clicks are mapped back to an
 * item using the holder's current adapter position.
 */
package ch.welnezo.shared.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.TopVehicleCardItem

class TopVehicleAdapter<T : TopVehicleCardItem>(
	private val imageLoader: ImageLoader,
	private val onClicked: (T) -> Unit
) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
	private val topVehicleList: ArrayList<T> = ArrayList()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val viewHolder = TopVehicleViewHolder<T>(parent, imageLoader)
		viewHolder.itemView.setOnClickListener {
			// getOrNull ignores a click whose position is NO_POSITION (-1) or outside the list
			// after an update.
			topVehicleList.getOrNull(viewHolder.adapterPosition)?.let { topVehicle ->
				onClicked(topVehicle)
			}
		}

		return viewHolder
	}

	override fun getItemCount() = topVehicleList.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// This unchecked cast holds because onCreateViewHolder only ever creates
		// TopVehicleViewHolder.
		with(holder as TopVehicleViewHolder<T>) {
			val topVehicle = topVehicleList[position]

			bindTo(topVehicle)
		}
	}

	fun updateList(topVehicles: List<T>) {
		topVehicleList.clear()
		topVehicleList.addAll(topVehicles)
		notifyDataSetChanged()
	}

	/**
	 * Throws IndexOutOfBoundsException for a position outside 0 until itemCount.
	 */
	fun getTopVehicle(position: Int) = topVehicleList[position]

}
