/*
 * Wraps the AATKit ad SDK and the APG (Aymo) SDK behind AatKitService, and also receives AATKit's
 * delegate callbacks. initialize must run first: it starts AATKit, sets the enabled flag that most
 * public methods check before doing anything, tries to set up APG from a localized token, and
 * fetches the advertising ID on an IO thread. Placements are resolved by a name built from the
 * current upper-case ISO language. Each resolved id is stored in adPlacements, so callbacks that
 * carry only an id can be mapped back to a placement and forwarded to the single registered
 * listener.
 */
package ch.welnezo.welnezo.presentation.advertising.service

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView

import ch.apgsga.apgconnect.APGSDKManager
import ch.apgsga.apgconnect.ad.AdManager
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.presentation.advertising.AatKitPlacement
import ch.welnezo.welnezo.presentation.advertising.AatKitTarget
import ch.welnezo.welnezo.presentation.advertising.AdType
import ch.welnezo.welnezo.presentation.advertising.nativead.NativeAd
import ch.welnezo.welnezo.presentation.advertising.nativead.NativeAdTransformer
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.intentsoftware.addapptr.AATKit
import com.intentsoftware.addapptr.AATKitConfiguration
import com.intentsoftware.addapptr.BannerPlacementLayout
import com.intentsoftware.addapptr.PlacementSize
import com.intentsoftware.addapptr.ad.VASTAdData

import java.util.Locale

import rx.Single
import rx.schedulers.Schedulers

import timber.log.Timber

class AatKitServiceImpl(
    private val applicationService: IApplicationService,
    private val masterDataUsecase: MasterDataUsecase,
    private val localizationService: ILocalizationService,
    private val kruxService: KruxService,
    private val transformer: NativeAdTransformer,
) : AatKitService,
    AATKit.Delegate {

    /**
     * Upper-cases with Locale.US so the placement name does not depend on the device locale, e.g.
     * "de" becomes "DE".
     */
    private fun getCurrentIsoLng(): String {
        return localizationService.currentIsoLanguage.uppercase(Locale.US)
    }
    /**
     * Set only after AATKit.init returns and never reset, so all guarded methods are no-ops until
     * initialize has run.
     */
    private var isAatKitManagerEnabled: Boolean = false
    /**
     * Keyed by AATKit placement id and filled only by getOrCreatePlacementId; delegate callbacks
     * use it to find the placement behind an id and ignore ids missing from it.
     */
    private val adPlacements: HashMap<Int, AatKitPlacement> = HashMap()
    private var adListener: AatKitService.AdListener? = null
    private var adManager: AdManager? = null
    /**
     * Stays empty until the background lookup finishes, so targeting built earlier carries an
     * empty advertising ID.
     */
    private var adId: String = ""
    private var apgInitialized: Boolean = false

    override fun initialize() {
        initAatKit()
        initAymo()
        // The lookup never emits an error, because getAdvertisingId turns failures into "", so the
        // subscriber needs no error handler.
        getAdvertisingId()
            .subscribeOn(Schedulers.io())
            .subscribe { gaId -> adId = gaId }
    }

    private fun initAatKit() {
        val configuration = AATKitConfiguration(applicationService.getApplication())
        configuration.delegate = this
        // The debug shake is enabled only in non-live builds.
        configuration.setUseDebugShake(BuildConfigUtil.isLive().not())
        AATKit.init(configuration)

        isAatKitManagerEnabled = true
    }

    private fun initAymo() {
        val aymoToken = localizationService.localize(AYMO_TEXT_KEY)
        try {
            // A result equal to the key itself is treated as a missing translation, so APG is set
            // up only when a real token is localized.
            if (aymoToken.isNotBlank() && aymoToken != AYMO_TEXT_KEY) {
                APGSDKManager.setup(aymoToken, applicationService.getApplication())
                adManager = AdManager(applicationService.getApplication())
                apgInitialized = true
            }
        } catch (e: Exception) {
            // Any failure during setup leaves APG marked as not initialized, which disables
            // notifyPermissionChanged and makes targeting fall back to an empty keyword set.
            apgInitialized = false
            Timber.e(e)
        }

        // The token is never logged, only masked as "***" when present.
        if (BuildConfigUtil.isLoggingEnabled()) {
            Timber.i(
                """AymoSDK:
            -- initialized: $apgInitialized
            -- token: ${if (aymoToken.isBlank()) "" else "***"}
            -- geoSegments: ${adManager?.keywords?.joinToString(", ")}
          """.trimIndent()
            )
        }
    }

    override fun initPlacements(vararg placements: AatKitPlacement) {
        if (isAatKitManagerEnabled.not()) return

        val isoLanguage = getCurrentIsoLng()
        placements.forEach { getOrCreatePlacementId(it, isoLanguage) }
    }

    override fun reInitPlacements() {
        if (isAatKitManagerEnabled.not()) return

        // Copies the map before clearing it, so every known placement is re-resolved under the
        // current language. Ids that belong to the previous language's names are dropped from the
        // map.
        val adPlacementsList: HashMap<Int, AatKitPlacement> = HashMap(adPlacements)
        val isoLanguage = getCurrentIsoLng()
        adPlacements.clear()
        adPlacementsList.map { adEntry -> adEntry.value }
            .forEach { getOrCreatePlacementId(it, isoLanguage) }
    }

    override fun setAdTarget(placements: Array<AatKitPlacement>, queryString: String, vehicle: Vehicle) {
        if (isAatKitManagerEnabled.not()) return

        val isoLanguage = getCurrentIsoLng()

        val pref = AatKitTarget(masterDataUsecase)
        // When APG is not set up, adManager is null and an empty keyword set is passed instead.
        val targetInfo = pref.createTarget(
            queryString,
            vehicle,
            kruxService.getSegments(),
            applicationService.getApplication(),
            adId,
            adManager?.keywords ?: HashSet(),
        )
        for (placement in placements) {
            var id: Int = getOrCreatePlacementId(placement, isoLanguage)
            // A negative id means AATKit knows no such placement, so targeting is skipped for it.
            if (id >= 0) {
                AATKit.setTargetingInfo(id, targetInfo)
            }
        }
    }

    override fun reloadAd(placements: Array<AatKitPlacement>, foreLoad: Boolean) {
        if (isAatKitManagerEnabled.not()) return

        val isoLanguage = getCurrentIsoLng()

        for (placement in placements) {
            var id: Int = getOrCreatePlacementId(placement, isoLanguage)
            if (id >= 0) {
                AATKit.reloadPlacement(id, foreLoad)
            }
            // Logged for every placement, including ones whose id was negative and were not
            // reloaded.
            Timber.i("reloadAd($placement-$id, $foreLoad)")
        }
    }

    /**
     * Looks up the language-specific name first and creates a placement of the matching type only
     * when AATKit returns a negative id. Either way, the returned id is recorded so later
     * callbacks can be routed back to this placement.
     */
    private fun getOrCreatePlacementId(adPlacement: AatKitPlacement, languageCode: String): Int {
        val placementName = adPlacement.placementName(languageCode)
        var placementId: Int = AATKit.getPlacementIdForName(placementName)
        if (placementId < 0) {
            placementId = when (adPlacement.adType) {
                AdType.Native -> AATKit.createNativeAdPlacement(placementName, true)
                AdType.MultipleSizeBanner -> AATKit.createPlacement(placementName, PlacementSize.MultiSizeBanner)
            }
        }
        adPlacements[placementId] = adPlacement
        return placementId
    }

    override fun setAdListener(listener: AatKitService.AdListener?) {
        adListener = listener
    }

    override fun notifyActivityPause(activity: Activity) {
        if (isAatKitManagerEnabled.not()) return

        Timber.d("onActivityPause - ${activity.localClassName}")
        AATKit.onActivityPause(activity)
    }

    override fun notifyActivityResume(activity: Activity) {
        if (isAatKitManagerEnabled.not()) return

        Timber.d("onActivityResume - ${activity.localClassName}")
        AATKit.onActivityResume(activity)
    }

    override fun isEnabled(): Boolean {
        return isAatKitManagerEnabled
    }

    override fun notifyPermissionChanged() {
        if (apgInitialized) {
            APGSDKManager.notifyPermissionChange()
        }
    }

    /**
     * getAdvertisingIdInfo blocks, so callers subscribe on an IO scheduler. Both a null info and
     * any error yield an empty string.
     */
    private fun getAdvertisingId(): Single<String> {
        return Single
            .fromCallable {
                val advertisingIdInfo: AdvertisingIdClient.Info? =
                    AdvertisingIdClient.getAdvertisingIdInfo(applicationService.getApplication())

                advertisingIdInfo?.id ?: ""
            }
            .onErrorResumeNext(Single.just(""))
    }

    override fun getNativeAd(placement: AatKitPlacement): NativeAd? {
        if (isAatKitManagerEnabled.not()) return null

        // Creates the placement if it does not exist yet; returns null when AATKit has no native
        // ad ready for it.
        return AATKit.getNativeAd(getOrCreatePlacementId(placement, getCurrentIsoLng()))?.let { adData ->
            transformer.transformNativeAd(placement, adData)
        }
    }

    override fun attachNativeAdToLayout(nativeAd: NativeAd, layout: ViewGroup, mainImageView: ImageView?) {
        if (isAatKitManagerEnabled.not()) return

        AATKit.attachNativeAdToLayout(nativeAd.nativeAdData, layout, mainImageView, null)
    }

    override fun detachNativeAdFromLayout(nativeAd: NativeAd) {
        if (isAatKitManagerEnabled.not()) return
        // A NullPointerException from the SDK is only logged in live builds and rethrown
        // elsewhere, so it shows up during development.
        try {
            AATKit.detachNativeAdFromLayout(nativeAd.nativeAdData)
        } catch (nullPointerException: NullPointerException) {
            if (BuildConfigUtil.isLive()) Timber.e(nullPointerException) else throw nullPointerException
        }
    }

    override fun aatkitHaveAdForPlacementWithBannerView(placementId: Int, bannerPlacementLayout: BannerPlacementLayout) {
        // Only multi-size banner placements receive banner views; other types and unknown ids are
        // ignored apart from the log line.
        adPlacements[placementId]?.let { adPlacement ->
            if (adPlacement.adType == AdType.MultipleSizeBanner) {
                adListener?.newBannerPlacementLoaded(adPlacement, bannerPlacementLayout)
            }
        }

        Timber.d("Delegate:aatkitHaveAdForPlacementWithBannerView: ${adPlacements[placementId]}, $placementId")
    }

    override fun aatkitHaveVASTAd(placementId: Int, data: VASTAdData) {
        Timber.d("Delegate:aatkitHaveVASTAd: ${adPlacements[placementId]}, $placementId")
    }

    override fun aatkitHaveAd(placementId: Int) {
        Timber.d("Delegate:aatkitHaveAd: ${adPlacements[placementId]}, $placementId")

        // Only native placements are reported as loaded here; banners arrive through
        // aatkitHaveAdForPlacementWithBannerView.
        adPlacements[placementId]?.let { adPlacement ->
            if (adPlacement.adType == AdType.Native) {
                adListener?.onNativeAdLoaded(adPlacement)
            }
        }
    }

    override fun aatkitNoAd(placementId: Int) {
        Timber.d("Delegate:aatkitNoAd: ${adPlacements[placementId]}, $placementId")

        // Failures are forwarded for placements of any type, as long as the id is in adPlacements.
        adPlacements[placementId]?.let { adPlacement -> adListener?.adLoadingFailed(adPlacement) }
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

    override fun aatkitUserEarnedIncentive(placementId: Int) {
        Timber.d("Delegate:aatkitUserEarnedIncentive: ${adPlacements[placementId]}, $placementId")
    }

    override fun aatkitObtainedAdRules(fromTheServer: Boolean) {
        Timber.d("Delegate:aatkitObtainedAdRules: fromTheServer = %s", fromTheServer)
    }

    override fun aatkitUnknownBundleId() {
        Timber.d("Delegate:aatkitUnknownBundleId")
    }

    companion object {
        /**
         * Used both as the localization key and as the value that signals a missing translation in
         * initAymo.
         */
        private const val AYMO_TEXT_KEY = "config.licenseKey.aymo"
    }
}
