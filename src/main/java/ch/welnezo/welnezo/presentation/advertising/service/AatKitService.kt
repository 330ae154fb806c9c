package ch.welnezo.welnezo.presentation.advertising.service

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import ch.welnezo.welnezo.presentation.advertising.AatKitPlacement
import ch.welnezo.welnezo.presentation.advertising.nativead.NativeAd
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import com.intentsoftware.addapptr.BannerPlacementLayout

/**
 * Wraps the AATKit SDK behind an interface so callers work with AatKitPlacement and NativeAd
 * rather than SDK types.
 */
interface AatKitService {
    fun initPlacements(vararg placements: AatKitPlacement)
    fun reInitPlacements()

    @Suppress("LongParameterList")
    fun setAdTarget(placements: Array<AatKitPlacement>, queryString: String, vehicle: Vehicle)

    /**
     * Takes a nullable listener, so passing null is accepted.
     */
    fun setAdListener(listener: AdListener?)
    /**
     * Returns null when no native ad is available for the placement.
     */
    fun getNativeAd(placement: AatKitPlacement): NativeAd?
    fun notifyActivityPause(activity: Activity)
    fun notifyActivityResume(activity: Activity)
    fun notifyPermissionChanged()
    /**
     * Reloads ads for every listed placement. foreLoad is passed through to the SDK's loading
     * behaviour.
     */
    fun reloadAd(placements: Array<AatKitPlacement>, foreLoad: Boolean)
    fun isEnabled(): Boolean

    fun initialize()

    /**
     * Attaches native ad data to the given layout via the AATKit SDK.
     * @param nativeAd      the native ad fetched from the SDK
     * @param layout        the layout on the screen that corresponds to the native ad.
     * @param mainImageView the optional view for the ad's main image
     */
    fun attachNativeAdToLayout(nativeAd: NativeAd, layout: ViewGroup, mainImageView: ImageView?)
    /**
     * Counterpart of attachNativeAdToLayout for the same NativeAd.
     */
    fun detachNativeAdFromLayout(nativeAd: NativeAd)

    /**
     * Callbacks are per placement, so one listener can serve several placements and tell them
     * apart.
     */
    interface AdListener {
        fun onNativeAdLoaded(placement: AatKitPlacement)
        fun adLoadingFailed(placement: AatKitPlacement)
        fun newBannerPlacementLoaded(
            placement: AatKitPlacement,
            bannerPlacementLayout: BannerPlacementLayout
        )
    }
}
