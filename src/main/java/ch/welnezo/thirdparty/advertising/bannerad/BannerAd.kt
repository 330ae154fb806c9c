/*
 * Pairs an AatKit placement with its banner layout, exposing the layout as a plain ViewGroup and
 * forwarding destroy to it.
 */
package ch.welnezo.thirdparty.advertising.bannerad

import android.view.ViewGroup
import ch.welnezo.thirdparty.advertising.AatKitPlacement
import com.intentsoftware.addapptr.BannerPlacementLayout

class BannerAd(
    val placement: AatKitPlacement,
    private val bannerPlacementLayout: BannerPlacementLayout
) {
    val adView: ViewGroup
        get() = bannerPlacementLayout

    fun destroy() {
        bannerPlacementLayout.destroy()
    }
}
