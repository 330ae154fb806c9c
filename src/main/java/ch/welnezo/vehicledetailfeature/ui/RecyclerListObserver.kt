/*
 * Handles each new list of vehicle detail items by giving it to the activity's adapter. It sets up
 * the favorite scrolling behaviour at most once per activity flag, then shows the recycler and
 * hero buttons and hides the status view.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.view.View
import androidx.lifecycle.Observer
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem
import ch.welnezo.vehicledetailfeature.ui.helpers.FavoriteScrollingBehaviorHelper
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSummaryViewHolder

internal class RecyclerListObserver(
    private val activity: VehicleDetailActivity
) : Observer<ArrayList<VehicleDetailItem>> {

    override fun onChanged(list: ArrayList<VehicleDetailItem>) {
        with(activity.recyclerAdapter) {
            items = list
        }

        if (!activity.favoriteHelperAlreadyLoaded) {
            with(activity.activityVehicleDetailBinding) {
                // The check runs in a post, so the recycler can lay out the new items first and
                // the holder at position 0 can be found.
                recycler.post {
                    activity.favoriteHelperAlreadyLoaded = true
                    // The helper is created only when the first row is a summary holder; its
                    // callback passes the negated flag to updateFavoriteMenuVisibility.
                    if (recycler.findViewHolderForAdapterPosition(0) is VehicleDetailSummaryViewHolder) {
                        FavoriteScrollingBehaviorHelper(
                            appbar,
                            collapsingToolbar,
                            favorite
                        ) { activity.updateFavoriteMenuVisibility(it.not()) }
                    }
                }
            }
        }

        with(activity.activityVehicleDetailBinding) {
            recycler.visibility = View.VISIBLE
            llHeroButtonWrapper.visibility = View.VISIBLE
            if (status.visibility == View.VISIBLE) {
                status.visibility = View.GONE
            }
        }
    }
}
