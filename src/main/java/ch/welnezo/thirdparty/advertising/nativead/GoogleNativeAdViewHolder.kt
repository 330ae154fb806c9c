/*
 * Binds a Google-network native ad into a RecyclerView row built around a UnifiedNativeAdView. On
 * the first bind it registers the media, headline and body views with that container. Each new ad
 * then fills the title, description and sponsored label and is passed with the container to
 * onAdAttached. Binding an equal ad again does nothing.
 */
package ch.welnezo.thirdparty.advertising.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.thirdparty.databinding.NativeAdGoogleItemBinding

import com.google.android.gms.ads.formats.UnifiedNativeAdView

class GoogleNativeAdViewHolder(
    parent: ViewGroup,
    private val onAdAttached: (NativeAd.GoogleAd, UnifiedNativeAdView) -> Unit
) : RecyclerView.ViewHolder(
    NativeAdGoogleItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).root
) {

    private var nativeAd: NativeAd.GoogleAd? = null
    private val viewBinding: NativeAdGoogleItemBinding = NativeAdGoogleItemBinding.bind(itemView)

    private val adContainer get() = viewBinding.adContainer
    private val adMediaView get() = viewBinding.adMediaView
    private val adTitleView get() = viewBinding.adTitleView
    private val adDescriptionView get() = viewBinding.adDescriptionView
    private val adSponsoredView get() = viewBinding.adSponsoredView

    /**
     * Guards initOnce so the container's view registration runs only on the first bind, before any
     * ad reaches the callback.
     */
    private var initialized = false

    fun bind(nativeAd: NativeAd.GoogleAd) {
        if (!initialized) {
            initialized = true
            initOnce()
        }
        // Equality covers only the data-class constructor fields, so an ad with the same placement
        // and text skips the callback.
        if (this.nativeAd != nativeAd) {
            this.nativeAd = nativeAd
            adTitleView.text = nativeAd.adTitle
            adDescriptionView.text = nativeAd.adDescription
            adSponsoredView.text = nativeAd.sponsoredLabel
            onAdAttached.invoke(nativeAd, adContainer)
        }
    }

    private fun initOnce() {
        adContainer.mediaView = adMediaView
        adContainer.headlineView = adTitleView
        adContainer.bodyView = adDescriptionView
        // Reads the media view back from the container, so this line must follow the mediaView
        // assignment above.
        adContainer.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
    }
}
