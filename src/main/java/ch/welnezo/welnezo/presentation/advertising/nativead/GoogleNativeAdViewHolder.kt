/*
 * Shows a NativeAd.GoogleAd in a RecyclerView row whose layout holds a UnifiedNativeAdView. The
 * first bind finds the child views and registers the media, headline and body views on that
 * container. After that, each bind with an unequal ad fills the texts and passes the ad and
 * container to onAdAttached. No image is loaded here; the media view is only registered.
 */
package ch.welnezo.welnezo.presentation.advertising.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.services.Typefaces

import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class GoogleNativeAdViewHolder(
    parent: ViewGroup,
    private val typefaces: Typefaces,
    private val onAdAttached: (ad: NativeAd.GoogleAd, container: UnifiedNativeAdView) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.nativead_google_item, parent, false)
) {

    private lateinit var adContainer: UnifiedNativeAdView
    private lateinit var adMediaView: MediaView
    private lateinit var adTitleView: TextView
    private lateinit var adDescriptionView: TextView
    private lateinit var adSponsoredView: TextView

    /**
     * Flipped before initOnce so the view lookups and registrations happen once per holder.
     */
    private var initialized = false
    private var nativeAd: NativeAd.GoogleAd? = null

    fun bind(nativeAd: NativeAd.GoogleAd) {
        if (!initialized) {
            initialized = true
            initOnce()
        }

        // An ad whose constructor fields match the current one counts as equal, so the views are
        // not refilled and onAdAttached is not called again.
        if (this.nativeAd != nativeAd) {
            this.nativeAd = nativeAd

            adTitleView.text = nativeAd.adTitle
            adDescriptionView.text = nativeAd.adDescription
            adSponsoredView.text = nativeAd.sponsoredLabel

            onAdAttached(nativeAd, adContainer)
        }
    }

    private fun initOnce() {
        adContainer = itemView.findViewById(R.id.adContainer)
        adMediaView = itemView.findViewById(R.id.adMediaView)
        adTitleView = itemView.findViewById(R.id.adTitleView)
        adDescriptionView = itemView.findViewById(R.id.adDescriptionView)
        adSponsoredView = itemView.findViewById(R.id.adSponsoredView)

        // Tells the Google ad view which children show which assets; the sponsored label is not
        // registered.
        adContainer.mediaView = adMediaView
        adContainer.headlineView = adTitleView
        adContainer.bodyView = adDescriptionView

        adSponsoredView.typeface = typefaces.medium
    }
}
