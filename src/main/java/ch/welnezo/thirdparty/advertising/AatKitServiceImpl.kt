/*
 * Wraps the AATKit ad SDK behind AatKitService and registers itself as the SDK delegate.
 * initialize() must run first: it starts the SDK, sets the enabled flag, and starts a background
 * lookup of the Google advertising id. Placements are resolved by a name built from the domain and
 * the upper-cased current language; the SDK id is created on first use. adPlacements maps each
 * returned SDK id back to its AatKitPlacement, so delegate callbacks can turn an id into a
 * BannerAd or NativeAd for the one registered listener. Most public methods return early while the
 * flag is false; reconfigureAatKit and setAdListener do not.
 */
package ch.welnezo.thirdparty.advertising

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.ImageView

import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import ch.welnezo.thirdparty.advertising.nativead.NativeAd
import ch.welnezo.thirdparty.advertising.nativead.NativeAdTransformer
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.intentsoftware.addapptr.AATKit
import com.intentsoftware.addapptr.AATKitConfiguration
import com.intentsoftware.addapptr.AATKitReward
import com.intentsoftware.addapptr.AATKitRuntimeConfiguration
import com.intentsoftware.addapptr.BannerPlacementLayout
import com.intentsoftware.addapptr.NonIABConsent
import com.intentsoftware.addapptr.PlacementSize
import com.intentsoftware.addapptr.SimpleConsent
import com.intentsoftware.addapptr.ad.VASTAdData

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import timber.log.Timber

internal class AatKitServiceImpl(
    private val application: Application,
    private val domain: Domain,
    private val masterDataUsecase: MasterDataUsecase,
    private val localizationUseCase: LocalizationUseCase,
    private val kruxService: KruxService,
    private val transformer: NativeAdTransformer,
    private val gdprConsentManagerService: GdprConsentManagerService
) : AatKitService,
    AATKit.Delegate {

    /**
     *  Key:    AATKit placementId
     *  Value:  placement
     */
    private val adPlacements: HashMap<Int, AatKitPlacement> = HashMap()

    /**
     * Listener for the custom events
     */
    private var adListener: AatKitService.AdListener? = null

    /**
     * Disposable needed to wait for get the advertising Id
     */
    private var disposable: Disposable? = null

    /**
     * Set only by initAatKit, after AATKit.init has returned, so it stays false if init throws.
     */
    private var isAatKitManagerEnabled: Boolean = false

    /**
     * "advertising_id" variable used to store the google advertising id string
     */
    private var adId = ""

    /**
     * Upper-cased with Locale.US so the result does not depend on the device locale; for example
     * "de" becomes "DE". It is read again on each call, so a language change shows up immediately.
     */
    private val currentIsoLng: String
        get() = localizationUseCase.currentLanguage.isoCode.toUpperCase(Locale.US)

    override fun initialize() {
        initAatKit()
        // The SDK is initialized synchronously and the id lookup runs in the background, so
        // targeting built before the lookup finishes carries the earlier value of adId.
        initAdvertisingId()
    }

    /**
     * Not guarded by the enabled flag; it maps the boolean to OBTAINED or WITHHELD and applies it
     * through a runtime reconfiguration.
     */
    override fun reconfigureAatKit(isAdConsentGiven: Boolean) {
        val hasConsent = if (isAdConsentGiven) NonIABConsent.OBTAINED else NonIABConsent.WITHHELD
        val configuration = AATKitRuntimeConfiguration()
        configuration.setConsent(SimpleConsent(hasConsent))
        AATKit.reconfigure(configuration)
    }

    private fun initAatKit() {
        val configuration = AATKitConfiguration(application).apply {
            setDelegate(this@AatKitServiceImpl)
            setUseDebugShake(false)
            // Consent handling is switched on in the SDK only when the GDPR manager reports that
            // GDPR applies.
            setConsentRequired(gdprConsentManagerService.isGDPRApplied())
        }

        AATKit.init(configuration)
        isAatKitManagerEnabled = true
    }

    private fun initAdvertisingId() {
        // A new lookup starts only when none is in flight; the subscriber clears disposable when
        // it finishes.
        if (disposable == null || disposable!!.isDisposed) {
            disposable = Single.fromCallable {
                // A null info or id keeps the current adId. onErrorReturnItem captures adId when
                // the chain is built, so a failure also delivers the previous value instead of an
                // error.
                AdvertisingIdClient
                    .getAdvertisingIdInfo(application)?.id
                    ?: adId
            }
                .onErrorReturnItem(adId)
                .subscribeOn(Schedulers.io())
                .subscribe { googleAdvId ->
                    adId = googleAdvId
                    // Cleared so that a later initialize() can fetch the id again.
                    disposable = null
                }
        }
    }

    /**
     * Re-registers every known placement under the current language, for example after a language
     * switch, when the names and therefore the SDK ids change.
     */
    override fun reInitPlacements() {
        if (!isAatKitManagerEnabled) return

        // The copy is needed because getOrCreatePlacementId writes into adPlacements during the
        // loop. The clear drops the old ids, so callbacks for them are no longer mapped.
        val placementsCopy = HashMap(adPlacements)
        val lng = currentIsoLng
        adPlacements.clear()

        placementsCopy.forEach { (_, aatKitPlacement) ->
            getOrCreatePlacementId(aatKitPlacement, lng)
        }
    }

    override fun initPlacements(vararg placements: AatKitPlacement) {
        if (!isAatKitManagerEnabled) return
        val lng = currentIsoLng
        placements.forEach { placement ->
            getOrCreatePlacementId(placement, lng)
        }
    }

    override fun setAdTarget(placements: Array<AatKitPlacement>, queryString: String, vehicle: Vehicle) {
        if (!isAatKitManagerEnabled) return
        val lng = currentIsoLng
        // One target is built and shared by all the given placements, including Krux segments and
        // the advertising id known at this moment.
        val target = AatKitTarget(masterDataUsecase).createTarget(
            queryString = queryString,
            vehicle = vehicle,
            kruxSegments = kruxService.getSegments(),
            application = application,
            appguid = adId
        )

        placements.forEach { placement ->
            val placementId = getOrCreatePlacementId(placement, lng)
            // using placement id, so I have to map name and id
            if (placementId >= 0) {
                // Only a non-negative id reaches the SDK.
                AATKit.setTargetingInfo(placementId, target)
            }
        }
    }

    override fun reloadAd(placements: Array<AatKitPlacement>, foreLoad: Boolean) {
        if (!isAatKitManagerEnabled) return

        val lng = currentIsoLng

        placements.forEach { placement ->
            val placementId = getOrCreatePlacementId(placement, lng)
            // using placement id, so I have to map name and id
            if (placementId >= 0) {
                AATKit.reloadPlacement(placementId, foreLoad)
            }

            Timber.i("reloadAd($placement-$placementId, $foreLoad)")
        }
    }

    @Suppress("WhenWithOnlyElse")
    private fun getOrCreatePlacementId(placement: AatKitPlacement, isoLng: String): Int {
        val placementName = placement.placementName(domain, isoLng)
        var placementId = AATKit.getPlacementIdForName(placementName)
        if (placementId < 0) {
            when (placement.adType) {
                AdType.Native -> {
                    placementId = AATKit.createNativeAdPlacement(
                        placementName,
                        true
                    )
                }
                AdType.MultipleSizeBanner -> {
                    placementId = AATKit.createPlacement(
                        placementName,
                        PlacementSize.MultiSizeBanner
                    )
                }
            }
        }

        // The mapping is stored under whatever id was obtained, and a later call with the same
        // name reuses the SDK's existing id.
        adPlacements[placementId] = placement
        return placementId
    }

    override fun setAdListener(listener: AatKitService.AdListener?) {
        this.adListener = listener
    }

    override fun notifyActivityPause(activity: Activity) {
        if (!isAatKitManagerEnabled) return

        Timber.d("onActivityPause - " + activity.localClassName)
        AATKit.onActivityPause(activity)
    }

    override fun notifyActivityResume(activity: Activity) {
        if (!isAatKitManagerEnabled) return

        Timber.d("onActivityResume - " + activity.localClassName)
        AATKit.onActivityResume(activity)
    }

    override fun isEnabled() = isAatKitManagerEnabled

    override fun attachNativeAdToLayout(nativeAd: NativeAd, layout: ViewGroup, mainImageView: ImageView?) {
        if (!isAatKitManagerEnabled) return
        // The nativeAdData held by the NativeAd wrapper is handed to the SDK together with the
        // optional main image view.
        AATKit.attachNativeAdToLayout(nativeAd.nativeAdData, layout, mainImageView, null)
    }

    override fun detachNativeAdFromLayout(nativeAd: NativeAd) {
        if (!isAatKitManagerEnabled) return
        try {
            // A NullPointerException from the SDK is logged instead of propagating to the caller.
            AATKit.detachNativeAdFromLayout(nativeAd.nativeAdData)
        } catch (npe: NullPointerException) {
            Timber.e(npe)
        }
    }

    // region Delegate
    override fun aatkitHaveAdForPlacementWithBannerView(placementId: Int, bannerPlacementLayout: BannerPlacementLayout) {
        // Ids not in adPlacements are ignored, and only MultipleSizeBanner placements produce a
        // BannerAd carrying the SDK's layout.
        adPlacements[placementId]?.let {
            if (it.adType == AdType.MultipleSizeBanner) {
                adListener?.onBannerAdLoaded(BannerAd(it, bannerPlacementLayout))
            }
        }
        Timber.d("Delegate:aatkitHaveAdForPlacementWithBannerView: ${adPlacements[placementId]}, $placementId")
    }

    override fun aatkitHaveVASTAd(placementId: Int, data: VASTAdData) {
        Timber.d("Delegate:aatkitHaveVASTAd: ${adPlacements[placementId]}, $placementId")
    }

    override fun aatkitHaveAd(placementId: Int) {
        Timber.d("Delegate:aatkitHaveAd: ${adPlacements[placementId]}, $placementId")
        // For native placements this callback only signals readiness; the ad itself is pulled
        // through getNativeAd and passed to the listener only when the transformer yields one.
        adPlacements[placementId]?.let { placement ->
            if (placement.adType == AdType.Native) {
                getNativeAd(placement)?.let {
                    adListener?.onNativeAdLoaded(it)
                }
            }
        }
    }

    override fun aatkitNoAd(placementId: Int) {
        Timber.d("Delegate:aatkitNoAd: ${adPlacements[placementId]}, $placementId")
        // Failures are reported for known placements of either ad type; unknown ids are only
        // logged.
        adPlacements[placementId]?.let { adListener?.onAdLoadingFailed(it) }
    }

    override fun aatkitPauseForAd(placementId: Int) {
        Timber.d("Delegate:aatkitPauseForAd: ${adPlacements[placementId]}, $placementId")
    }

    override fun aatkitResumeAfterAd(placementId: Int) {
        Timber.d("Delegate:aatkitResumeAfterAd: ${adPlacements[placementId]}, $placementId")
    }

    override fun aatkitShowingEmpty(placementId: Int) {
        Timber.d("Delegate:aatkitShowingEmpty: ${adPlacements[placementId]}, $placementId")
    }

    override fun aatkitUserEarnedIncentive(placementId: Int, aatKitReward: AATKitReward?) {
        Timber.d("Delegate:aatkitUserEarnedIncentive: ${adPlacements[placementId]}, $placementId, $aatKitReward")
    }

    override fun aatkitObtainedAdRules(fromTheServer: Boolean) {
        Timber.d("Delegate:aatkitObtainedAdRules: fromTheServer = %s", fromTheServer)
    }

    override fun aatkitUnknownBundleId() {
        Timber.d("Delegate:aatkitUnknownBundleId")
    }
    // endregion Delegate

    // region Utility functions

    private fun getNativeAd(placement: AatKitPlacement): NativeAd? {
        // Returns null when the SDK is not enabled, or when AATKit.getNativeAd has no ad for the
        // id.
        if (!isAatKitManagerEnabled) {
            return null
        }
        // The id is resolved again with the language current at callback time. This call also
        // re-records the placement in adPlacements.
        val placementId = getOrCreatePlacementId(placement, currentIsoLng)
        return AATKit.getNativeAd(placementId)?.let {
            transformer.transformNativeAd(placement, nativeAd = it)
        }
    }

    // endregion Utility functions
}
