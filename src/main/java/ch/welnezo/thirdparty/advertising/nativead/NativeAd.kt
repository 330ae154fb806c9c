/*
 * Models a native ad in two shapes: Google-served, or default with an optional image URL. Text
 * goes through the constructors, while the raw SDK data and the sponsored label are set
 * afterwards.
 */
package ch.welnezo.thirdparty.advertising.nativead

import ch.welnezo.thirdparty.advertising.AatKitPlacement

import com.intentsoftware.addapptr.ad.NativeAdData

sealed class NativeAd {
    /**
     * Both lateinit fields are set by NativeAdTransformer, and reading them earlier throws.
     * Neither field is part of data-class equals.
     */
    lateinit var nativeAdData: NativeAdData
    lateinit var sponsoredLabel: String
    abstract val placement: AatKitPlacement
    abstract val adTitle: String
    abstract val adDescription: String

    data class GoogleAd(
        override val placement: AatKitPlacement,
        override val adTitle: String,
        override val adDescription: String,
    ) : NativeAd()


    data class DefaultAd(
        override val placement: AatKitPlacement,
        override val adTitle: String,
        override val adDescription: String,
        val adImageUrl: String?
    ) : NativeAd()
}
