/*
 * Shows a NativeAd.DefaultAd in a RecyclerView row. The first bind looks up the child views and
 * styles the sponsored label. After that, each bind with an unequal ad fills the texts, passes the
 * image URL to the image loader and then hands the ad, container and image view to onAdAttached.
 */
package ch.welnezo.welnezo.presentation.advertising.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.Typefaces

class DefaultNativeAdViewHolder(
    parent: ViewGroup,
    private val imageLoader: IImageLoader,
    private val typefaces: Typefaces,
    private val onAdAttached: (ad: NativeAd.DefaultAd, container: ViewGroup, mainImage: ImageView) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.nativead_default_item, parent, false)
) {

    private lateinit var adContainer: ViewGroup
    private lateinit var adMainImageView: ImageView
    private lateinit var adTitleView: TextView
    private lateinit var adDescriptionView: TextView
    private lateinit var adSponsoredView: TextView

    /**
     * Makes initOnce run on the first bind only; the lateinit views stay unset until then.
     */
    private var initialized = false
    private var nativeAd: NativeAd.DefaultAd? = null

    fun bind(nativeAd: NativeAd.DefaultAd) {
        if (!initialized) {
            initialized = true
            initOnce()
        }

        // Data class equality compares only constructor fields, so an ad equal to the current one
        // skips both the refill and the callback.
        if (this.nativeAd != nativeAd) {
            this.nativeAd = nativeAd

            adTitleView.text = nativeAd.adTitle
            adDescriptionView.text = nativeAd.adDescription
            adSponsoredView.text = nativeAd.sponsoredLabel

            imageLoader.displayImage(adMainImageView, nativeAd.adImageUrl, null)

            // Runs last, after this ad's texts are in place.
            onAdAttached(nativeAd, adContainer, adMainImageView)
        }
    }

    private fun initOnce() {
        adContainer = itemView.findViewById(R.id.adContainer)
        adMainImageView = itemView.findViewById(R.id.adMainImageView)
        adTitleView = itemView.findViewById(R.id.adTitleView)
        adDescriptionView = itemView.findViewById(R.id.adDescriptionView)
        adSponsoredView = itemView.findViewById(R.id.adSponsoredView)

        adSponsoredView.typeface = typefaces.medium
    }
}
