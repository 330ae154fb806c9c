package ch.welnezo.thirdparty.advertising.bannerad

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BannerAdViewHolder(itemView: View, private val adContainer: ViewGroup) : RecyclerView.ViewHolder(itemView) {

    /**
     * Replaces whatever the container held with this banner, since a recycled holder may still
     * show an earlier ad.
     */
    fun bind(bannerAd: BannerAd) {
        with(adContainer) {
            removeAllViews()
            // need to remove the adView from parent if it's attached to one to be able to add it to a different adContainer
            bannerAd.adView.parent?.let { (it as? ViewGroup)?.removeView(bannerAd.adView) }
            // A view can have only one parent, so adding it here throws unless the detach above
            // has run first.
            addView(bannerAd.adView)
        }
    }

    /**
     * Detaches the banner from this container so it can be rebound elsewhere without being
     * destroyed.
     */
    fun release() {
        adContainer.removeAllViews()
    }

    fun showAd() {
        adContainer.visibility = View.VISIBLE
    }
}
