/*
 * Decides whether to show the GDPR cookie banner, pushes it into the banner stream, and turns
 * banner events into cookie-service calls and tracking. Each subscription to the stream starts a
 * check, and each close starts another. So the banner keeps reappearing for as long as the service
 * reports that it is needed.
 */
package ch.welnezo.welnezo.presentation.startup

import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService
import ch.welnezo.welnezo.presentation.startup.transformers.AppStartUpTransformer
import ch.welnezo.welnezo.presentation.startup.uimodels.AppStartUpBannerUiModel
import ch.welnezo.welnezo.presentation.startup.uimodels.BannerType
import ch.welnezo.welnezo.shared.services.ITrackingService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class AppStartUpViewModelImpl @Inject constructor(
  private val gdprCookieBannerService: GdprCookieBannerService,
  private val transformer: AppStartUpTransformer,
  private val trackingService: ITrackingService
) : AppStartUpViewModel {

  private val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * A PublishSubject does not replay emissions, so only subscribers present at the time of an
   * emission receive that banner.
   */
  private val _appStartUpBanners: PublishSubject<AppStartUpBannerUiModel> =
    PublishSubject.create()

  override val appAppStartUpBanners: Flowable<AppStartUpBannerUiModel>
    get() = _appStartUpBanners
      .toFlowable(BackpressureStrategy.LATEST)
      .doOnSubscribe { checkForAppBanners() }

  // region User events
  //====================================
  override fun onBannerDisplayed(uiModel: AppStartUpBannerUiModel, englishScreenName: String?) {
    if (uiModel.bannerType == BannerType.GdprCookieBanner) {
      // A null screen name is tracked as an empty string.
      trackingService.gdprCookieBannerDisplayed(englishScreenName.orEmpty())
    }
  }

  override fun onMoreButtonClicked(uiModel: AppStartUpBannerUiModel, englishScreenName: String?) {
    when (uiModel.bannerType) {
      BannerType.GdprCookieBanner -> {
        gdprCookieBannerService.showCookieBanner()
        trackingService.gdprOpenCookieInformation(englishScreenName.orEmpty())
      }
    }
  }

  override fun onCloseButtonClicked(uiModel: AppStartUpBannerUiModel, englishScreenName: String?) {
    if (uiModel.bannerType == BannerType.GdprCookieBanner) {
      gdprCookieBannerService.showCookieBanner()
      trackingService.gdprCloseCookieBanner(englishScreenName.orEmpty())
    }

    // The app rechecks for banners after every close, whatever the banner type.
    checkForAppBanners()
  }
  //====================================
  // endregion

  private fun checkForAppBanners() {
    Timber.i("checkForAppBanners")

    disposables.add(
      getGdprCookieBanner()
        .subscribeOn(Schedulers.io())
        .subscribe({ _appStartUpBanners.onNext(it) }, { Timber.e(it) })
    )
  }

  private fun getGdprCookieBanner(): Maybe<AppStartUpBannerUiModel> {
    return gdprCookieBannerService.checkIfNeedToShowCookieBanner()
      .filter { it }
      .map {
        transformer.transformGdprCookieBanner()
      }
      .onErrorComplete()
  }

}
