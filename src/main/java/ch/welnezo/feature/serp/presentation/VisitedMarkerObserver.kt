/*
 * Passes every Int emitted to this observer to the adapter's showVisitedMarker.
 */
package ch.welnezo.feature.serp.presentation

import androidx.lifecycle.Observer

import ch.welnezo.feature.serp.view.PagedVehicleListAdapter

class VisitedMarkerObserver<T>(
    private val adapter: PagedVehicleListAdapter,
) : Observer<Int> {
    override fun onChanged(t: Int) {
        adapter.showVisitedMarker(t)
    }
}
