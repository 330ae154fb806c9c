/*
 * Watches the lifecycle of every activity and turns the start-up view model's UI models into alert
 * dialogs or in-app update checks. This only happens for the app's own screens, other than the
 * splash and deep-link ones, and only while such a screen is resumed. register injects the
 * dependencies before it adds the lifecycle callbacks, so the callbacks can use viewModel,
 * inAppUpdateManager and appStartUpTracking. For a qualifying activity, a result launcher is kept
 * in activityLauncherMap from start to stop, and update flows use that launcher.
 * pendingInAppUpdateInfo marks a started flow, and no banner is shown while it is set. The
 * view-model subscription and the update checks share one CompositeDisposable, which onDetach
 * disposes on pause.
 */
package ch.welnezo.welnezo.startup

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.deeplink.DeepLinkActivity
import ch.welnezo.welnezo.presentation.base.openGooglePlay
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.startup.appupdate.InAppUpdateManager
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateAvailability
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateType
import ch.welnezo.welnezo.startup.di.DaggerAppStartUpComponent
import ch.welnezo.welnezo.startup.tracking.AppStartUpTracking
import ch.welnezo.welnezo.startup.uimodels.AppOutdatedUiModel
import ch.welnezo.welnezo.startup.uimodels.AppRetiredUiModel
import ch.welnezo.welnezo.startup.uimodels.AppSoonExpiredUiModel
import ch.welnezo.welnezo.startup.uimodels.AppStartUpUiModel
import ch.welnezo.welnezo.startup.uimodels.CheckForUpdateUiModel
import ch.welnezo.welnezo.startup.uimodels.GdprCookieBannerUiModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.system.exitProcess
import timber.log.Timber

@Suppress("TooManyFunctions")
class AppStartUpController {

    private var app: App? = null

    /**
     * The resumed activity that dialogs are built on; set on every resume, and cleared on pause
     * only when the paused activity is the stored one.
     */
    private var currentActivity: Activity? = null
    /**
     * Replaced by the result of each RxUtil.addDisposable call, and set to null in onDetach once
     * disposed.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Passed to GDPR tracking and view-model calls, with an empty string used whenever it is null.
     */
    private var englishScreenName: String? = null
    /**
     * The last dialog built; showAppStartUpBanner compares its owner with currentActivity so a
     * second dialog is not stacked on the same screen.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Filled in onActivityStarted and emptied in onActivityStopped, so an update flow can start
     * for an activity only between those two callbacks.
     */
    private val activityLauncherMap: HashMap<Activity, ActivityResultLauncher<IntentSenderRequest>> = HashMap()

    @Inject
    lateinit var viewModel: AppStartUpViewModel

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    @Inject
    lateinit var appStartUpTracking: AppStartUpTracking

    /**
     * Holds the update type and owner activity of an in-app update flow that has been started
     */
    private var pendingInAppUpdateInfo: InAppUpdateInfo? = null

    /**
     * Keeps the update type for result tracking and the launching activity so the record can be
     * dropped when that activity is destroyed.
     */
    class InAppUpdateInfo(val updateType: InAppUpdateType, val ownerActivity: Activity)

    /**
     * Stores the app, injects the Dagger fields and then registers the callbacks; each call adds
     * another set of callbacks.
     */
    fun register(app: App) {
        this.app = app

        val as24Component = app.aS24Component

        injectDependencies(as24Component)

        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
            }

            override fun onActivityStarted(activity: Activity) {
                // Each start registers a fresh launcher for a qualifying activity and replaces any
                // earlier map entry for it; its callback handles the update flow's result.
                if (activity is AppCompatActivity && shouldShowAppAlert(activity)) {
                    val activityLauncher =
                        activity.registerForActivityResult(
                            ActivityResultContracts.StartIntentSenderForResult()
                        ) { result ->
                            // Null-safe read of the pending update info instead of using the !! operator
                            pendingInAppUpdateInfo?.let { inAppUpdateInfo ->
                                pendingInAppUpdateInfo = null
                                // The pending record was cleared just above, so banners can show
                                // again; a result arriving after the accept listener or a destroy
                                // cleared it is ignored. Only RESULT_OK is tracked as a successful
                                // update.
                                val wasSuccessfulUpdate = result.resultCode == Activity.RESULT_OK
                                viewModel.setAppUpdateResponse()
                                appStartUpTracking.trackInAppUpdate(inAppUpdateInfo.updateType, wasSuccessfulUpdate)
                            }
                        }
                    activityLauncherMap[activity] = activityLauncher
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // Every activity becomes current, but only qualifying ones start observing
                // start-up UI models.
                currentActivity = activity
                if (shouldShowAppAlert(activity)) {
                    onAttach()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                // A pause from any activity other than the current one leaves the subscription and
                // currentActivity untouched.
                if (currentActivity == activity) {
                    if (shouldShowAppAlert(activity)) {
                        onDetach()
                    }
                    currentActivity = null
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // Once the launcher is dropped, an update check that finishes later finds no
                // launcher and takes its fallback.
                activityLauncherMap.remove(activity)
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the owner itself is destroyed, so banners are no longer
                // blocked by a flow whose activity is gone.
                if (pendingInAppUpdateInfo?.ownerActivity == activity) {
                    pendingInAppUpdateInfo = null
                }
            }
        })
    }

    private fun injectDependencies(autoScout24Component: AutoScout24Component) {
        DaggerAppStartUpComponent.builder()
            .autoScout24Component(autoScout24Component)
            .build()
            .inject(this)
    }

    private fun onAttach() {
        // UI models are handled on the main thread because they build dialogs; errors are only
        // logged. The subscription is kept in disposables so that onDetach ends it.
        disposables = RxUtil.addDisposable(
            disposables,
            viewModel.appStartUpUiModel
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { uiModel -> showAppStartUpBanner(uiModel) }
                ) { Timber.e(it) }
        )

        // Subscribing happens first, so the observer is in place before the view model gets the
        // device SDK level and the fixed version string.
        viewModel.onAttach(Build.VERSION.SDK_INT, "4.4.6")
    }

    private fun onDetach() {
        // Disposing also cancels any update check still running, so its fallback dialog never
        // appears after the pause.
        viewModel.onDetach()

        RxUtil.safetyDispose(disposables)
        disposables = null
        currentActivity = null
    }

    private fun showAppStartUpBanner(uiModel: AppStartUpUiModel) {
        // True only while a dialog is on screen for the current activity; a dialog left on another
        // activity does not block.
        val isSameOwnerActivityDialog = alertDialog?.isShowing == true && alertDialog?.ownerActivity == currentActivity

        // Models are dropped, not queued, while a dialog shows here, an update flow is pending, or
        // no activity is resumed. For example, a CheckForUpdateUiModel arriving while the cookie
        // banner is open is ignored.
        if (!isSameOwnerActivityDialog && pendingInAppUpdateInfo == null && currentActivity != null) {
            when (uiModel) {
                is GdprCookieBannerUiModel -> {
                    showGdprCookieBanner(currentActivity!!, uiModel)
                }
                is AppRetiredUiModel -> {
                    showAppRetired(currentActivity!!, uiModel)
                }
                is AppOutdatedUiModel -> {
                    showAppOutdated(currentActivity!!, uiModel)
                }
                is AppSoonExpiredUiModel -> {
                    showAppSoonExpired(currentActivity!!, uiModel)
                }
                is CheckForUpdateUiModel -> {
                    checkForInAppUpdate(currentActivity!!)
                }
            }
            // Tags a dialog shown synchronously above with its owner so the check at the top
            // recognises it on the next model.
            if (alertDialog?.isShowing == true) {
                alertDialog?.ownerActivity = currentActivity
            }
        }
    }

    private fun showGdprCookieBanner(activity: Activity, uiModel: GdprCookieBannerUiModel) {
        // Not cancelable, so the banner leaves only through its two buttons; "more info" opens a
        // web view from the same activity.
        alertDialog = AlertDialog.Builder(activity)
            .setTitle(uiModel.title)
            .setMessage(uiModel.message)
            .setNegativeButton(uiModel.moreInfoButtonLabel) { _, _ ->
                viewModel.onOpenCookieInformation(uiModel, englishScreenName ?: "")

                appStartUpTracking.trackGdprOpenCookieInformation(englishScreenName ?: "")

                AppUtil.openWebView(
                    activity = activity,
                    url = uiModel.moreInfoUrl,
                    title = uiModel.title
                )
            }
            .setPositiveButton(uiModel.closeButtonLabel) { _, _ ->
                appStartUpTracking.trackGdprCloseCookieBanner(englishScreenName ?: "")

                viewModel.onCloseCookieBanner(uiModel, englishScreenName ?: "")
            }
            .setCancelable(false)
            .show()

        // Tracked once per display, right after show(), independent of which button is pressed
        // later.
        appStartUpTracking.trackGdprCookieBannerDisplayed(englishScreenName ?: "")
    }

    private fun showAppRetired(activity: Activity, uiModel: AppRetiredUiModel) {
        // The dialog is not cancelable and its only button ends the process with status 0, so the
        // app cannot be used past it.
        appStartUpTracking.trackAppRetiredAlert()
        alertDialog = AlertDialog.Builder(activity)
            .setTitle(uiModel.title)
            .setMessage(uiModel.message)
            .setPositiveButton(uiModel.closeButtonLabel) { _, _ ->
                exitProcess(0)
            }
            .setCancelable(false)
            .show()
    }

    private fun showAppOutdated(activity: Activity, uiModel: AppOutdatedUiModel) {
        appStartUpTracking.trackAppOutdatedAlert()
        // The button tries an immediate in-app update first and opens the store only when the flow
        // cannot start, including when no update is available.
        alertDialog = AlertDialog.Builder(activity)
            .setMessage(uiModel.message)
            .setPositiveButton(uiModel.updateNowButtonLabel) { _, _ ->
                checkAndStartInAppUpdateFlow(activity, InAppUpdateType.IMMEDIATE) { activity.openGooglePlay() }
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Starts a flexible in-app update; when the update flow can't be started, an [AlertDialog]
     * asking the user to update is shown instead
     */
    private fun showAppSoonExpired(activity: Activity, uiModel: AppSoonExpiredUiModel) {
        checkAndStartInAppUpdateFlow(activity, InAppUpdateType.FLEXIBLE) {
            // Fallback, also reached when no update is available
            alertDialog = AlertDialog.Builder(activity)
                .setMessage(uiModel.message)
                .setPositiveButton(uiModel.updateNowButtonLabel) { _, _ ->
                    viewModel.setAppUpdateResponse()
                    // Both buttons report the answer to the view model; the tracking flag is true
                    // for updating now and false for later.
                    appStartUpTracking.trackAppSoonExpiredAlert(true)
                    activity.openGooglePlay()
                }
                .setNegativeButton(uiModel.updateLaterButtonLabel) { _, _ ->
                    appStartUpTracking.trackAppSoonExpiredAlert(false)
                    viewModel.setAppUpdateResponse()
                }
                .setCancelable(false)
                .show()
            // Set here because this dialog appears after the asynchronous check, when
            // showAppStartUpBanner has already done its own owner tagging.
            alertDialog?.ownerActivity = activity
        }
    }

    private fun checkForInAppUpdate(activity: Activity) {
        // No fallback is passed, so nothing is shown when no flow can be started.
        checkAndStartInAppUpdateFlow(activity, InAppUpdateType.FLEXIBLE)
    }

    private fun checkAndStartInAppUpdateFlow(
        activity: Activity,
        updateType: InAppUpdateType,
        onFallback: (InAppUpdateAvailability) -> Unit = {}
    ) {
        // The check runs on the io scheduler and its result is handled on the main thread.
        // onFallback receives the availability whenever no flow starts.
        disposables = RxUtil.addDisposable(
            disposables,
            inAppUpdateManager.checkForUpdate(updateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { inAppUpdateAvailability ->
                    val activityLauncher = activityLauncherMap[activity]

                    val isFlowStarted = if (activityLauncher != null &&
                        inAppUpdateAvailability is InAppUpdateAvailability.Available
                    ) {
                        // A false return is handled like an unavailable update: the fallback runs.
                        // Acceptance clears the pending record and tracks success.
                        val startUpdateFlow = inAppUpdateManager.startUpdateFlowForResult(
                            activityResultLauncher = activityLauncher,
                            inAppUpdateInfo = inAppUpdateAvailability,
                            onAcceptListener = {
                                pendingInAppUpdateInfo = null
                                appStartUpTracking.trackInAppUpdate(updateType, true)
                            }
                        )

                        if (startUpdateFlow) {
                            // Set only after a successful start; from then on, banners are
                            // suppressed until a result, acceptance or the owner's destruction
                            // clears it.
                            pendingInAppUpdateInfo = InAppUpdateInfo(updateType, activity)
                        }

                        startUpdateFlow
                    } else {
                        false
                    }

                    if (!isFlowStarted) {
                        onFallback(inAppUpdateAvailability)
                    }
                }
        )
    }

    /**
     * Matches by class-name prefix; SplashScreenActivity, for example, has the prefix but is
     * excluded by name, as are non-AppCompat activities.
     */
    @VisibleForTesting
    internal fun shouldShowAppAlert(activity: Activity) =
        activity.javaClass.name.let { activityClassName ->
            activity is AppCompatActivity &&
                activityClassName.startsWith("ch.welnezo") &&
                activityClassName != SplashScreenActivity::class.java.name &&
                activityClassName != DeepLinkActivity::class.java.name
        }
}
