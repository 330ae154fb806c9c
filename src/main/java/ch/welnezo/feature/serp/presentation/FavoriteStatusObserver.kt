/*
 * Passes every FavoriteStatus it receives straight to the paged vehicle list adapter, with no
 * filtering or buffering.
 */
package ch.welnezo.feature.serp.presentation

import androidx.lifecycle.Observer

import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.uimodel.FavoriteStatus

class FavoriteStatusObserver<T>(
    private val adapter: PagedVehicleListAdapter,
) : Observer<FavoriteStatus> {
    override fun onChanged(t: FavoriteStatus) {
        adapter.updateFavoriteStatus(t)
    }
}
