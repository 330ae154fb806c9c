/*
 * Recycler view holder that hosts an ad banner in the vgAdtech container. Both ways of inserting a
 * banner clear the container first, so it holds at most one placement view. placeAdInView accepts
 * null and then only empties it, while showAd and hideAd change visibility without touching
 * contents.
 */
package ch.welnezo.welnezo.presentation.advertising

import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R

import com.intentsoftware.addapptr.BannerPlacementLayout

class AatKitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var aatKitContainer: LinearLayout = itemView.findViewById(R.id.vgAdtech)

    fun bind(placementView: BannerPlacementLayout) {
        aatKitContainer.removeAllViews()
        aatKitContainer.addView(placementView)
    }

    fun release() {
        aatKitContainer.removeAllViews()
    }

    fun placeAdInView(bannerPlacementLayout: BannerPlacementLayout?) {
        aatKitContainer.removeAllViews()
        bannerPlacementLayout?.let(aatKitContainer::addView)
    }

    fun showAd() {
        aatKitContainer.isVisible = true
    }

    fun hideAd() {
        aatKitContainer.isVisible = false
    }
}
