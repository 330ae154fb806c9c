/*
 * Reports vehicles that become visible while the result list scrolls, passing each vehicle id, the
 * activity's query string and its adapter position to the view model.
 */
package ch.welnezo.feature.serp.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.State

import kotlin.jvm.internal.Ref

import timber.log.Timber

class VehicleListScrollListener(
    private val lastMaxPositionVisible: Ref.IntRef,
    private val activity: SearchResultPageActivity,
    private val pagedVehicleListAdapter: PagedVehicleListAdapter,
    private val linearLayoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        // While loading, the last visible row is the loading indicator, not a vehicle
        val lastViewablePosition =
            if (pagedVehicleListAdapter.state == State.Loading) lastVisiblePosition - 1 else lastVisiblePosition

        // Reporting runs only when the last visible position changes, and then covers the whole
        // visible range, so rows still on screen are reported again; e.g. rows 3..7 after 3..6
        // reports 3 through 7.
        if (lastMaxPositionVisible.element != lastViewablePosition) {
            lastMaxPositionVisible.element = lastViewablePosition
            (firstVisiblePosition..lastViewablePosition).forEach { position ->
                Timber.d("VehicleDetailLog position to track $position")
                // Positions for which getItemFor returns null are skipped.
                pagedVehicleListAdapter.getItemFor(position)?.let {
                    activity.viewModel.onScrollToNextVehicle(
                        it.vehicleId,
                        activity.queryString,
                        position,
                    )
                }
            }
        }
    }
}
