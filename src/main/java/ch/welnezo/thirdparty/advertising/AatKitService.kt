package ch.welnezo.thirdparty.advertising

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import ch.welnezo.thirdparty.advertising.nativead.NativeAd

interface AatKitService {
    /**
     * Initializes AatKit
     */
    fun initialize()

    /**
     * Registers the [AatKitService.AdListener] to be notified of ads loaded/failed events
     */
    fun setAdListener(listener: AdListener?)

    /**
     * Loads ads for the specified [AatKitPlacement]s
     */
    fun reloadAd(placements: Array<AatKitPlacement>, foreLoad: Boolean)

    /**
     * Applies the query string and the vehicle as targeting data for the given
     * placements.
     */
    fun setAdTarget(placements: Array<AatKitPlacement>, queryString: String, vehicle: Vehicle)
    /**
     * The activity lifecycle is forwarded so the ad SDK can pause and resume with the screen.
     */
    fun notifyActivityResume(activity: Activity)
    fun notifyActivityPause(activity: Activity)
    fun isEnabled(): Boolean
    fun attachNativeAdToLayout(nativeAd: NativeAd, layout: ViewGroup, mainImageView: ImageView?)
    fun detachNativeAdFromLayout(nativeAd: NativeAd)
    fun initPlacements(vararg placements: AatKitPlacement)
    /**
     * Reconfigures the SDK when ad consent changes.
     */
    fun reconfigureAatKit(isAdConsentGiven: Boolean)
    fun reInitPlacements()

    interface AdListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
        fun onBannerAdLoaded(bannerAd: BannerAd)
        // Reports only the placement, so the listener can decide whether to retry that one.
        fun onAdLoadingFailed(placement: AatKitPlacement)
    }
}
