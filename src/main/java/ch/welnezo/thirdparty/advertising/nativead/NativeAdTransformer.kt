/*
 * Converts AATKit native ad data into a NativeAd. It picks the Google variant for AdMob or DFP ads
 * and the default variant for any other network, then attaches the raw data and a localized
 * sponsored label.
 */
package ch.welnezo.thirdparty.advertising.nativead

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.thirdparty.advertising.AatKitPlacement

import com.intentsoftware.addapptr.AATKit
import com.intentsoftware.addapptr.AdNetwork
import com.intentsoftware.addapptr.ad.NativeAdData

import javax.inject.Inject

class NativeAdTransformer @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) {
    fun transformNativeAd(placement: AatKitPlacement, nativeAd: NativeAdData): NativeAd {
        // A missing title or description becomes an empty string, since NativeAd requires non-null
        // text.
        val nativeAdTitle = AATKit.getNativeAdTitle(nativeAd) ?: ""
        val nativeAdDescription = AATKit.getNativeAdDescription(nativeAd) ?: ""
        return if (AATKit.getNativeAdNetwork(nativeAd) == AdNetwork.ADMOB || AATKit.getNativeAdNetwork(nativeAd) == AdNetwork.DFP) {
            NativeAd.GoogleAd(placement, nativeAdTitle, nativeAdDescription)
        } else {
            val nativeAdImageUrl = AATKit.getNativeAdImageUrl(nativeAd)
            NativeAd.DefaultAd(placement, nativeAdTitle, nativeAdDescription, nativeAdImageUrl)
        }.apply {
            this.nativeAdData = nativeAd
            this.sponsoredLabel = localizationUseCase.localize("nativead.sponsored")
        }
    }
}
