/*
 * Models a native ad as one of two variants that share placement, title and description, with an
 * image URL only on DefaultAd.
 */
package ch.welnezo.welnezo.presentation.advertising.nativead

import ch.welnezo.welnezo.presentation.advertising.AatKitPlacement

import com.intentsoftware.addapptr.ad.NativeAdData

sealed class NativeAd {

    /**
     * These lateinit fields sit outside the data constructors, so equals ignores them;
     * sponsoredLabel must be set before a view holder binds the ad.
     */
    lateinit var nativeAdData: NativeAdData
    lateinit var sponsoredLabel: String

    abstract val placement: AatKitPlacement
    abstract val adTitle: String
    abstract val adDescription: String

    data class DefaultAd(
        override val placement: AatKitPlacement,
        override val adTitle: String,
        override val adDescription: String,
        val adImageUrl: String?
    ) : NativeAd()

    data class GoogleAd(
        override val placement: AatKitPlacement,
        override val adTitle: String,
        override val adDescription: String
    ) : NativeAd()
}
