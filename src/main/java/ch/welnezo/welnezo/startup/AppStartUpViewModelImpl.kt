/*
 * Decides which single start-up prompt to show, a GDPR cookie banner or an app update message, and
 * pushes it through a subject that the UI reads as a Flowable. Each check runs on the IO scheduler
 * and tries the cookie banner first; the update check runs only when the banner is not needed or
 * its lookup fails. A new check starts on attach, on settings changes and when the banner is
 * closed, but only if no earlier check is still running. onAttach stores the versions the update
 * check reads, and onDetach cancels everything until the next attach.
 */
package ch.welnezo.welnezo.startup

import ch.welnezo.welnezo.domain.appupdate.AppUpdateInfo
import ch.welnezo.welnezo.domain.appupdate.AppUpdateUseCase
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformer
import ch.welnezo.welnezo.startup.uimodels.AppStartUpUiModel
import ch.welnezo.welnezo.startup.uimodels.GdprCookieBannerUiModel
import ch.welnezo.core.localization.LocalizationUseCase

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.concurrent.Callable

import javax.inject.Inject

import timber.log.Timber

class AppStartUpViewModelImpl @Inject constructor(
    private val gdprCookieBannerService: GdprCookieBannerService,
    private val appUpdateUseCase: AppUpdateUseCase,
    private val localizationUseCase: LocalizationUseCase,
    private val transformer: AppStartUpTransformer
) : AppStartUpViewModel {

    /**
     * Tracks the current start-up check; null or disposed means none is running, which the restart
     * guards rely on.
     */
    private var checkForStartUpTaskDisposable: Disposable? = null
    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A PublishSubject only reaches current subscribers, so a model emitted before the UI
     * subscribes is lost.
     */
    private val _appStartUpUiModel: PublishSubject<AppStartUpUiModel> =
        PublishSubject.create<AppStartUpUiModel>()
    /**
     * Each read wraps the subject in a new Flowable that buffers without bound if its subscriber
     * falls behind.
     */
    override val appStartUpUiModel: Flowable<AppStartUpUiModel>
        get() = _appStartUpUiModel.toFlowable(BackpressureStrategy.BUFFER)

    /**
     * Set in onAttach and read when the update callable runs, not when it is built.
     */
    private var appVersion: String = ""
    private var osVersion: Int = 0

    override fun onAttach(osVersion: Int, appVersion: String) {
        this.appVersion = appVersion
        this.osVersion = osVersion

        // onDetach disposes the composite, and a disposed composite disposes anything later added,
        // so a second attach needs a fresh one.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        checkForStartUpTaskDisposable = checkForAppStartUpTasks()

        val settingsChangeDisposable: Disposable =
            appUpdateUseCase.getSettingsChangeObservable()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // The comparison is true when the reference is null or disposed, so a settings
                    // change starts a check only when none is running.
                    if (checkForStartUpTaskDisposable?.isDisposed != false) {
                        checkForStartUpTaskDisposable = checkForAppStartUpTasks()
                    }
                }
        disposables.add(settingsChangeDisposable)
    }

    /**
     * Nulling the reference lets a later onCloseCookieBanner start a new check.
     */
    override fun onDetach() {
        checkForStartUpTaskDisposable?.dispose()
        checkForStartUpTaskDisposable = null
        disposables.dispose()
    }

    override fun onOpenCookieInformation(uiModel: GdprCookieBannerUiModel, englishScreenName: String) {
        gdprCookieBannerService.storeCookieBannerShown()
    }

    /**
     * Closing the banner reruns the checks so an update prompt can follow it; opening the
     * information only records the banner as shown.
     */
    override fun onCloseCookieBanner(uiModel: GdprCookieBannerUiModel, englishScreenName: String) {
        gdprCookieBannerService.storeCookieBannerShown()

        if (checkForStartUpTaskDisposable?.isDisposed != false) {
            checkForStartUpTaskDisposable = checkForAppStartUpTasks()
        }
    }

    /**
     * Stamping the current time restarts the 7 and 21 day waits in checkForAppUpdate.
     */
    override fun setAppUpdateResponse() {
        appUpdateUseCase.setLastDisplayed(Date())
    }

    /**
     * The banner Maybe is empty when not needed or on error, so switchIfEmpty falls through to the
     * update check; errors are logged, not emitted.
     */
    private fun checkForAppStartUpTasks(): Disposable {
        return getGdprCookieBanner()
            .switchIfEmpty(checkForAppUpdate())
            .subscribeOn(Schedulers.io())
            .subscribe({ appStartUpUiModel ->
                _appStartUpUiModel.onNext(appStartUpUiModel!!)
            }, { throwable: Throwable? -> Timber.e(throwable) })
    }

    /**
     * A null from the callable completes the Maybe empty, and onErrorComplete turns failures into
     * the same empty result.
     */
    private fun checkForAppUpdate(): Maybe<AppStartUpUiModel?> {
        return Maybe.fromCallable(Callable<AppStartUpUiModel?> {
            val lastDisplayed = appUpdateUseCase.getLastDisplayed()
            val timeDifference: Long
            // With no previous display the difference is the whole epoch time, which exceeds both
            // intervals, so the prompt is due at once.
            if (lastDisplayed == null) {
                // Never displayed before
                timeDifference = System.currentTimeMillis()
            } else {
                // Usual workflow
                timeDifference = System.currentTimeMillis() - lastDisplayed.time
            }
            // Without the desired language no update prompt is produced.
            if (localizationUseCase.hasDesiredLanguage) {
                return@Callable when (appUpdateUseCase.checkForAppUpdate(osVersion, appVersion)) {
                    // Retired and outdated states are shown on every check, with no wait.
                    AppUpdateInfo.AppRetired -> {
                        transformer.transformAppRetiredUiModel()
                    }
                    AppUpdateInfo.AppOutdated -> {
                        transformer.transformAppOutdatedUiModel()
                    }
                    AppUpdateInfo.AppSoonRetired -> {
                        // Example: shown 10 days ago gives 864,000,000 ms, at least the 7-day
                        // 604,800,000, so this prompt shows, while the 21-day case below would
                        // not.
                        if (timeDifference >= INTERVAL_7_DAYS_IN_MILLIS) {
                            transformer.transformAppSoonRetiredUiModel()
                        } else {
                            null
                        }
                    }
                    AppUpdateInfo.AppUpToDate -> {
                        if (timeDifference >= INTERVAL_21_DAYS_IN_MILLIS) {
                            transformer.transformCheckForUpdateUiModel()
                        } else {
                            null
                        }
                    }
                }
            } else null
        }).onErrorComplete()
    }

    /**
     * A false flag is filtered to empty, which gives the update check its turn.
     */
    private fun getGdprCookieBanner(): Maybe<AppStartUpUiModel?> {
        return gdprCookieBannerService.checkIfNeedToShowCookieBanner()
            .filter { needToShow ->
                needToShow
            }
            .map<AppStartUpUiModel?> {
                transformer.transformGdprCookieBanner()
            }
            .onErrorComplete()
    }

    companion object {
        /**
         * The 21-day value is 1,814,400,000 ms and the 7-day value 604,800,000 ms.
         */
        private const val INTERVAL_21_DAYS_IN_MILLIS = 21 * 24 * 60 * 60 * 1000
        private const val INTERVAL_7_DAYS_IN_MILLIS = 7 * 24 * 60 * 60 * 1000
    }
}
