/*
 * Binds a non-Google native ad into a RecyclerView row. The holder inflates its own layout and
 * fills the title, description, sponsored label and main image from a NativeAd.DefaultAd. It then
 * hands the ad, its container and its image view to onAdAttached, and skips all of this when an
 * equal ad is bound again.
 */
package ch.welnezo.thirdparty.advertising.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.thirdparty.databinding.NativeAdDefaultItemBinding

class DefaultNativeAdViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val onAdAttached: (NativeAd.DefaultAd, ViewGroup, ImageView) -> Unit
) : RecyclerView.ViewHolder(
    NativeAdDefaultItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).root
) {

    /**
     * Last ad bound. It is compared by data-class equality, so only placement, title, description
     * and image URL decide whether a rebind happens.
     */
    private var nativeAd: NativeAd.DefaultAd? = null
    private val viewBinding: NativeAdDefaultItemBinding = NativeAdDefaultItemBinding.bind(itemView)

    private val adContainer get() = viewBinding.adContainer
    private val adMainImageView get() = viewBinding.adMainImageView
    private val adTitleView get() = viewBinding.adTitleView
    private val adDescriptionView get() = viewBinding.adDescriptionView
    private val adSponsoredView get() = viewBinding.adSponsoredView

    fun bind(nativeAd: NativeAd.DefaultAd) {
        if (this.nativeAd != nativeAd) {
            this.nativeAd = nativeAd
            adTitleView.text = nativeAd.adTitle
            adDescriptionView.text = nativeAd.adDescription
            adSponsoredView.text = nativeAd.sponsoredLabel

            val adImageUrl = nativeAd.adImageUrl
            if (adImageUrl != null) {
                imageLoader.displayImage(adMainImageView, adImageUrl)
            } else {
                // Clearing the drawable keeps a recycled row from still showing the previous ad's
                // image when this ad has no URL.
                adMainImageView.setImageDrawable(null)
            }
            onAdAttached.invoke(nativeAd, adContainer, adMainImageView)
        }
    }
}
