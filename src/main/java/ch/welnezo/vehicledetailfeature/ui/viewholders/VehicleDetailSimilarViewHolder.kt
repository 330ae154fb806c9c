/*
 * Binds a similar-vehicles section made of a title, an optional action link and a horizontal inner
 * list that snaps so middle items settle centred. Each bind copies the vehicle list and hands it
 * to a lazily created inner adapter. It also reinstalls the scroll listener, snap helper and
 * divider, so rebinding the same holder replaces them instead of stacking them. A scroll listener
 * reports vehicles to the similar-vehicle listener as they come into view, with its tracking state
 * kept in locals of bind.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilar
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimilarBinding
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailSimilarRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener

import timber.log.Timber

class VehicleDetailSimilarViewHolder(private val itemBinding: VehicleItemSimilarBinding, val onSimilarVehicleListener: OnSimilarVehicleListener?, private val onActionClickListener: OnActionClickListener?): RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * The listener is force-unwrapped on first use, so the holder must be built with a non-null
     * OnSimilarVehicleListener before bind runs.
     */
    private val recyclerAdapter by lazy { VehicleDetailSimilarRecyclerAdapter(onSimilarVehicleListener!!) }

    val manager by lazy {
        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    private val viewPool = RecyclerView.RecycledViewPool()

    fun bind(vehicleSimilar: VehicleSimilar) {
        // Captured by the scroll listener below, so every bind restarts tracking from position 0.
        var lastMaxPositionVisible = 0
        var hasScrolled = false
        // The adapter and the listener's index lookups share this one snapshot.
        val list = ArrayList(vehicleSimilar.listVehicles)
        itemBinding.title.text = vehicleSimilar.title
        if (vehicleSimilar.isLinkDisplayed) {
            itemBinding.link.visibility = View.VISIBLE
            itemBinding.link.text = vehicleSimilar.linkText
            itemBinding.link.setOnClickListener {
                onActionClickListener?.onActionClicked(8)
            }
        }else {
            itemBinding.link.visibility = View.GONE
        }

        val dividerItemDecoration =
            DividerItemDecoration(itemView.context, LinearLayout.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.divider_horizontal
        )
        // Without a loaded drawable the decoration keeps the divider it took from the theme.
        if (drawable != null) dividerItemDecoration.setDrawable(drawable)

        with(itemBinding.recycler) {
            adapter = recyclerAdapter
            layoutManager = manager
            // Drops the listeners of an earlier bind (tracking and snap helper) with their stale lists.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisible = manager.findFirstVisibleItemPosition()
                    val lastVisible = manager.findLastVisibleItemPosition()

                    // Only a last-visible position at or past the furthest one seen counts, so
                    // scrolling back reports nothing.
                    if (lastMaxPositionVisible <= lastVisible) {
                        if (!hasScrolled) {
                            hasScrolled = true
                            // For example, if items 0 to 2 are visible on the first scroll,
                            // positions 0, 1 and 2 are reported and 2 becomes the maximum. If
                            // lastVisible is still 0, nothing is reported, and the first-scroll
                            // branch is used up.
                            if (lastMaxPositionVisible != lastVisible) {
                                lastMaxPositionVisible = lastVisible
                                for (i in firstVisible..lastVisible) {
                                    Timber.d("VehicleDetailLog position to track $i")
                                    val vehicle = list[i]
                                    onSimilarVehicleListener?.onSimilarVehicleDisplayed(
                                        vehicle.id, vehicle.promotionType, i);
                                }
                            }
                        } else {
                            // Later scrolls report only the newly reached last position: going
                            // from a maximum of 2 to 3 reports 3, but a jump from 2 to 5 reports
                            // only 5.
                            if (lastMaxPositionVisible != lastVisible) {
                                lastMaxPositionVisible = lastVisible

                                    val vehicle =list[lastVisible]
                                    Timber.d("VehicleDetailLog position to track $lastVisible")
                                    onSimilarVehicleListener?.onSimilarVehicleDisplayed(
                                        vehicle.id, vehicle.promotionType, lastVisible
                                    );

                            }
                        }
                    }
                }
            })
            // Cleared first because attaching a snap helper throws when an OnFlingListener, such
            // as the previous bind's helper, is already set.
            onFlingListener = null

            object : PagerSnapHelper() {
                override fun calculateDistanceToFinalSnap(
                    layoutManager: RecyclerView.LayoutManager,
                    targetView: View
                ): IntArray? {
                    val manager = layoutManager as LinearLayoutManager
                    val pos = itemBinding.recycler.getChildAdapterPosition(targetView)
                    // The first and last items keep the stock PagerSnapHelper distance, and other
                    // items are centred from their own bounds.
                    return if (pos == 0 || pos == manager.itemCount - 1) { //first or last item
                        super.calculateDistanceToFinalSnap(layoutManager, targetView)
                    } else {
                        val out = IntArray(2)
                        // For a 300px child at left 500 in a 1000px list, target is 650 and the
                        // centre is 500, so it scrolls 150px horizontally and never vertically.
                        val target = targetView.left + targetView.width / 2
                        val containerCenter = itemBinding.recycler.width / 2
                        out[0] = target - containerCenter
                        out[1] = 0
                        out
                    }
                }
            }.attachToRecyclerView(itemBinding.recycler)

            // Removes the divider an earlier bind added at index 0, so only one divider is
            // present.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(dividerItemDecoration)
            setRecycledViewPool(viewPool)
        }

        // Items are set last, after the adapter, layout manager and listeners are in place.
        recyclerAdapter.items = list
    }


}
