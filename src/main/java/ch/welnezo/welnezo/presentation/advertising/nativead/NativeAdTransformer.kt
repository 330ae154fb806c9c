/*
 * Converts an AATKit native ad into the app's NativeAd model. Title and description are read from
 * the SDK, shortened with an ellipsis when too long, and replaced by empty text when missing. The
 * ad network decides which model type is built. The raw SDK data and a localized sponsored label
 * are then set on the result.
 */
package ch.welnezo.welnezo.presentation.advertising.nativead

import ch.welnezo.welnezo.presentation.advertising.AatKitPlacement
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import com.intentsoftware.addapptr.AATKit
import com.intentsoftware.addapptr.AdNetwork
import com.intentsoftware.addapptr.ad.NativeAdData
import javax.inject.Inject

class NativeAdTransformer @Inject constructor(
    private val localizationService: ILocalizationService
) {

    companion object {
        private const val MAX_TITLE = 40
        private const val MAX_DESC = 50
    }

    fun transformNativeAd(placement: AatKitPlacement, nativeAd: NativeAdData): NativeAd {
        var title = AATKit.getNativeAdTitle(nativeAd)
        if (title != null) {
            // A 45-character title keeps its first 40 characters plus "...", giving 43 characters;
            // exactly 40 stays unchanged.
            if (title.length > MAX_TITLE) {
                title = title.substring(0, MAX_TITLE) + "..."
            }
            title = title ?: ""
        } else {
            title = ""
        }

        var description = AATKit.getNativeAdDescription(nativeAd)
        if (description != null) {
            if (description.length > MAX_DESC) {
                description = description.substring(0, MAX_DESC) + "..."
            }
            description = description ?: ""
        } else {
            description = ""
        }

        // AdMob and DFP ads become GoogleAd without an image URL; every other network gets
        // DefaultAd with the SDK image URL.
        val ad = if (AATKit.getNativeAdNetwork(nativeAd) == AdNetwork.ADMOB ||
            AATKit.getNativeAdNetwork(nativeAd) == AdNetwork.DFP
        ) {
            NativeAd.GoogleAd(placement, title, description)
        } else {
            NativeAd.DefaultAd(placement, title, description, AATKit.getNativeAdImageUrl(nativeAd))
        }
        ad.nativeAdData = nativeAd

        ad.sponsoredLabel = localizationService.localize("nativead.sponsored")

        return ad
    }
}
