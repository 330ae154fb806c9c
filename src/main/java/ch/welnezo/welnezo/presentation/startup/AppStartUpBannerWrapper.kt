/*
 * Shows startup banners from the view model as non-cancelable alert dialogs on the attached
 * activity, and reports each display and button tap back to it. Call injectDependencies before
 * onAttach, because onAttach reads the lateinit view model. Subscribing to the banner stream in
 * onAttach also starts the view model's banner check. onDetach disposes that subscription and
 * drops the activity reference.
 */
package ch.welnezo.welnezo.presentation.startup

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import ch.welnezo.welnezo.presentation.startup.di.DaggerAppStartUpComponent
import ch.welnezo.welnezo.presentation.startup.uimodels.AppStartUpBannerUiModel
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class AppStartUpBannerWrapper {
  companion object {
    /**
     * Banners that arrive within 100 ms of each other collapse to the last one, so a burst
     * produces a single dialog.
     */
    const val DEBOUNCE_TIME_IN_MILLIS = 100L
  }

  @Inject
  lateinit var viewModel: AppStartUpViewModel

  private var disposables: CompositeDisposable? = null
  private var activity: Activity? = null

  private var englishScreenName: String? = null

  fun injectDependencies(autoScout24Component: AutoScout24Component) {
    DaggerAppStartUpComponent
      .builder()
      .autoScout24Component(autoScout24Component)
      .build()
      .inject(this)
  }

  fun onAttach(activity: Activity) {
    this.activity = activity

    // The stream is subscribed on the io scheduler, but dialogs are built on the main thread
    // through observeOn.
    disposables = RxUtil.addDisposable(
      disposables,
      viewModel.appAppStartUpBanners
        .debounce(DEBOUNCE_TIME_IN_MILLIS, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ showAppStartUpBanner(it) }, { Timber.e(it) })
    )
  }

  fun onDetach() {
    RxUtil.safetyDispose(disposables)

    disposables = null
    // Once the activity is cleared, showAppStartUpBanner ignores any banner that still arrives
    // instead of showing it.
    activity = null
  }

  private fun showAppStartUpBanner(uiModel: AppStartUpBannerUiModel) {
    activity?.let {
      showBanner(it, uiModel)
    }
  }

  private fun showBanner(activity: Activity, uiModel: AppStartUpBannerUiModel) {
    // Because the dialog is not cancelable, it only closes through one of its two buttons, and
    // each button notifies the view model.
    AlertDialog.Builder(activity)
      .setTitle(uiModel.title)
      .setMessage(uiModel.message)
      .setNegativeButton(uiModel.moreInfoButtonLabel) { _, _ ->
        viewModel.onMoreButtonClicked(uiModel, englishScreenName)
        AppUtil.openWebView(activity, uiModel.moreInfoUrl, uiModel.title)
      }
      .setPositiveButton(uiModel.closeButtonLabel) { _, _ ->
        viewModel.onCloseButtonClicked(uiModel, englishScreenName)
      }
      .setCancelable(false)
      .show()

    // The display is reported after show(), once the dialog is already on screen.
    viewModel.onBannerDisplayed(uiModel, englishScreenName)
  }
}
