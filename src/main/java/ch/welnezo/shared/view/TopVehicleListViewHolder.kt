/*
 * Shows a horizontal row of top-vehicle cards inside one outer list item and reports each card the
 * first time it is completely visible. bindTo gives the list to the adapter, scrolls back to the
 * start and checks visibility once layout is done; the scroll listener checks again whenever
 * scrolling stops. displayedVehicleIds is the shared state: it starts from the constructor list,
 * can be replaced from outside, and grows with each reported card, so no vehicle is reported
 * twice.
 */
package ch.welnezo.shared.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.R
import ch.welnezo.shared.databinding.TopVehicleListLayoutBinding
import ch.welnezo.shared.exts.doOnGlobalLayout
import ch.welnezo.shared.exts.getCompletelyVisibleRange
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.TopVehicleCardItem

class TopVehicleListViewHolder<T : TopVehicleCardItem>(
    parent: ViewGroup,
    imageLoader: ImageLoader,
    onClicked: (T) -> Unit,
    displayedTopVehicleIds: List<Int>,
    private val onVisibilityChanged: (List<T>) -> Unit,
) : RecyclerView.ViewHolder(
    TopVehicleListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    /**
     * Binds to itemView, which is the root inflated in the super call; rvTopVehicle treats that
     * root as the RecyclerView itself.
     */
    private val viewBinding: TopVehicleListLayoutBinding = TopVehicleListLayoutBinding.bind(itemView)
    private val rvTopVehicle: RecyclerView get() = viewBinding.root

    private val topVehicleAdapter: TopVehicleAdapter<T>
    /**
     * Mutable copy, so ids added here never write into the caller's list.
     */
    private val displayedVehicleIds = displayedTopVehicleIds.toMutableList()

    init {
        topVehicleAdapter = TopVehicleAdapter(
            imageLoader,
            onClicked
        )
        rvTopVehicle.adapter = topVehicleAdapter
        rvTopVehicle.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        rvTopVehicle.addItemDecoration(
            LinearSpaceDecoration(
                itemView.context.resources,
                R.dimen.top_vehicle_space,
                R.dimen.top_vehicle_space,
                -1,
                R.dimen.top_vehicle_space,
                R.dimen.top_vehicle_space,
                -1,
                0
            )
        )

        rvTopVehicle.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Checking only at idle skips cards that merely pass by during a fling; each
                    // stop triggers one check.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateVisibilityRange()
                    }
                }
            }
        )
    }

    fun bindTo(topVehicles: List<T>) {
        topVehicleAdapter.updateList(topVehicles)
        // A recycled holder may keep the scroll offset from its previous binding, so the row
        // restarts at the first card; the guard skips empty lists.
        if (topVehicleAdapter.itemCount > 0) rvTopVehicle.scrollToPosition(0)

        // Trigger visibility check when content is added.
        rvTopVehicle.doOnGlobalLayout {
            updateVisibilityRange()
        }
    }

    fun updateDisplayedVehicleIds(displayedIds: List<Int>) {
        // Replaces the set entirely; an id left out here is reported again on the next visibility
        // check.
        displayedVehicleIds.clear()
        displayedVehicleIds.addAll(displayedIds)
    }

    fun scrollToTop() {
        if (topVehicleAdapter.itemCount > 0) rvTopVehicle.scrollToPosition(0)
    }

    /**
     * Example: fully visible range 2..4 with vehicle ids 10, 11, 12 and 11 already displayed, so
     * 10 and 12 are recorded and sent to the callback together, in position order; a null range
     * sends nothing.
     */
    private fun updateVisibilityRange() {
        val newlyDisplayedVehicles = mutableListOf<T>()

        getCompletelyVisibleRange(rvTopVehicle)?.let { visibleRange ->
            visibleRange.forEach { position ->
                val topVehicle = topVehicleAdapter.getTopVehicle(position)
                if (topVehicle.vehicleId !in displayedVehicleIds) {
                    displayedVehicleIds.add(topVehicle.vehicleId)
                    newlyDisplayedVehicles.add(topVehicle)
                }
            }
        }

        if (newlyDisplayedVehicles.isNotEmpty()) {
            onVisibilityChanged.invoke(newlyDisplayedVehicles)
        }
    }
}
