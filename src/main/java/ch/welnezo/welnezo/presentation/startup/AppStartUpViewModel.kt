/*
 * Links the banner wrapper to its view model: a stream of banners to display, plus callbacks for a
 * banner being shown and for its two buttons. Each callback takes an optional screen name for
 * tracking.
 */
package ch.welnezo.welnezo.presentation.startup

import ch.welnezo.welnezo.presentation.startup.uimodels.AppStartUpBannerUiModel
import io.reactivex.Flowable

interface AppStartUpViewModel {
  val appAppStartUpBanners: Flowable<AppStartUpBannerUiModel>
  fun onBannerDisplayed(uiModel: AppStartUpBannerUiModel, englishScreenName: String?)
  fun onMoreButtonClicked(uiModel: AppStartUpBannerUiModel, englishScreenName: String?)
  fun onCloseButtonClicked(uiModel: AppStartUpBannerUiModel, englishScreenName: String?)
}
