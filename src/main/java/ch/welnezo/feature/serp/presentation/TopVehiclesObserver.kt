/*
 * Holds each list of top vehicles until the result list's next global layout, then hands it to the
 * adapter, so the update applies after layout.
 */
package ch.welnezo.feature.serp.presentation

import androidx.lifecycle.Observer

import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import ch.welnezo.shared.exts.doOnGlobalLayout

class TopVehiclesObserver<T>(
    private val activity: SearchResultPageActivity,
    private val adapter: PagedVehicleListAdapter,
) : Observer<List<TopVehicleItem>> {
    override fun onChanged(t: List<TopVehicleItem>) {
        activity.resultList.doOnGlobalLayout {
            adapter.updateTopVehicles(t)
        }
    }
}
