/*
 * Gates app launch and routes the user onward. onCreate injects the survey config and closes the
 * activity on a tamper check or a duplicate launcher start. Otherwise it records start-up and
 * starts the data workers. onStart fetches remote config with a 1250 ms timeout, and both outcomes
 * update survey data and call checkingToStartActivity. That method starts the branch session and
 * either opens a Play-referred link in DeepLinkActivity or routes through processToApp, then
 * finishes. The subscription is held in compositeDisposable from onStart until onStop disposes it,
 * so stopping before the fetch settles skips navigation.
 */
package ch.welnezo.welnezo.presentation.splash

import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.deeplink.DeepLinkActivity
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutTarget
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragmentArgs
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.shared.tracking.services.BranchListener
import ch.welnezo.welnezo.worker.CleanTracesDataWorker
import ch.welnezo.welnezo.worker.SyncTracesDataWorker
import ch.welnezo.welnezo.worker.UpdateDataWorker
import ch.welnezo.shared.services.FeedbackSurveyConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class SplashScreenActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key read by processToApp; its string goes to AppShortcutTarget.fromId, and
         * a null result from fromId sends the user to MainActivity.
         */
        const val EXTRA_APP_SHORTCUT_TARGET = "extra.appShortcutTarget"

        /**
         * Compared with the whole referrer string, so only an exact match counts as opened from
         * Google Play.
         */
        private const val REFERRER_GOOGLE_PLAY =
                "android-app://com.android.vending"
    }

    /**
     * Non-null only between onStart and onStop; a new container is made on each onStart because a
     * disposed one cannot be reused.
     */
    private var compositeDisposable: CompositeDisposable? = null

    @Inject
    lateinit var feedbackSurveyConfig: FeedbackSurveyConfig

    /**
     * Resolved from the Application on each access, so the application object must be an App.
     */
    val as24Component: AutoScout24Component
        get() = (application as App).aS24Component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so feedbackSurveyConfig is set before the fetch callbacks in
        // onStart use it.
        DaggerSplashScreenComponent.builder()
                .autoScout24Component(as24Component)
                .build()
                .inject(this)
        // stop the session on app start if the app is being tampered with
        if (AppUtil.isAppBeingTampered(this)) {
            Timber.e("Suspicious session detected, application was closed to prevent tampering.")
            finish()
            return
        }

        // A launcher MAIN intent while this activity is not the task root means the task already
        // holds other screens; finishing leaves them in place instead of repeating the start-up
        // flow.
        if (!isTaskRoot &&
                intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                Intent.ACTION_MAIN == intent.action
        ) {
            finish()
            return
        }
        // Reached only when neither early finish happened, so tracking and worker scheduling run
        // only on a real start.
        as24Component.appTrackingService().appStartUp()
        // Background refreshes of each app start (nothing else schedules these workers).
        UpdateDataWorker.startScheduleUpdate()
        SyncTracesDataWorker.startOneTimeUpdate(this)
        CleanTracesDataWorker.startOneTimeWork(this)
    }

    override fun onStart() {
        super.onStart()
        // Both callbacks run the same two steps, so navigation happens whether the fetch succeeds,
        // fails or hits the timeout, which raises an error after 1250 ms.
        val disposable = as24Component.exposeFirebaseConfig()
                .fetchFirebaseRemoteConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // opening the app faster by not waiting the remote config more than 1,25 seconds
                .timeout(TIMEOUT_FETCHING_REMOTE_CONFIG, TimeUnit.MILLISECONDS)
                .subscribe(
                        {
                            Timber.d("fetchRemoteConfig() success")
                            updateSurveyData()
                            checkingToStartActivity()
                        },
                        { e ->
                            Timber.e("fetchRemoteConfig() failed - $e")
                            updateSurveyData()
                            checkingToStartActivity()
                        }
                )

        // Kept so onStop can cancel the pending fetch together with the navigation it would
        // trigger.
        compositeDisposable = CompositeDisposable().also { it.add(disposable) }
    }

    override fun onStop() {
        super.onStop()
        // Disposing before a callback runs means no navigation and no finish here; the next
        // onStart begins a fresh fetch.
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    /**
     * Every path finishes the splash. The Play path finishes inside the listener once the session
     * completes, while the other path finishes at once without waiting on the session.
     */
    private fun checkingToStartActivity() {
        if (isAppOpenedFromGooglePlay()) {
            as24Component.branchService().initSession(
                this,
                object : BranchListener {
                    override fun onComplete(url: String?, error: String?) {
                        Timber.i("Branch - initSession: url=%s, error=%s", url, error)
                        // A non-null url is opened as a VIEW intent in DeepLinkActivity; error is
                        // only logged, so a null url falls back to normal routing.
                        if (url != null) {
                            val deepLinkIntent =
                                    Intent(this@SplashScreenActivity, DeepLinkActivity::class.java)
                                            .setAction(Intent.ACTION_VIEW)
                                            .setData(Uri.parse(url))
                                            .putExtra("extra.redirect", true)
                            startActivity(deepLinkIntent)
                        } else {
                            processToApp()
                        }
                        finish()
                    }
                })
        } else {
            // No branch action. Just init branch and process to the app
            as24Component.branchService().initSession(this, null)
            processToApp()
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Zero for both animation resources removes the transition when the splash leaves.
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the newer intent makes processToApp read shortcut extras from the latest launch.
        setIntent(intent)
    }

    private fun processToApp() {
        val shortcutTarget = AppShortcutTarget.fromId(
                intent.getStringExtra(EXTRA_APP_SHORTCUT_TARGET)
        )

        if (shortcutTarget != null) {
            navigateToAppShortcutTarget(shortcutTarget)
        } else {
            navigateToDefaultScreen()
        }
    }

    private fun navigateToDefaultScreen() {
        val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        startActivity(intent)
    }

    private fun navigateToAppShortcutTarget(target: AppShortcutTarget) {
        when (target) {
            AppShortcutTarget.Favorites -> startActivity(
                    MainActivity.createFavoriteIntent(this@SplashScreenActivity)
                            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            )
            // Builds a back stack with MainActivity and its declared parents under
            // MyListingActivity, so Back from listings leads to the main screen; unlike the other
            // targets, no NO_ANIMATION flag is added.
            AppShortcutTarget.MyListings -> TaskStackBuilder.create(this@SplashScreenActivity)
                    .addNextIntentWithParentStack(
                            Intent(
                                    this@SplashScreenActivity, MainActivity::class.java
                            )
                    )
                    .addNextIntent(
                            Intent(
                                    this@SplashScreenActivity, MyListingActivity::class.java
                            )
                    )
                    .startActivities()
            AppShortcutTarget.LastSearches -> {
                // Opens the search screen on its history tab.
                val args = VehicleSearchFragmentArgs(extraHistoryTab = true)
                startActivity(
                        MainActivity.createSearchIntent(
                                this@SplashScreenActivity, args
                        ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                )
            }
        }
    }

    /**
     * The referrer may be null, which compares unequal and counts as not opened from Google Play.
     */
    private fun isAppOpenedFromGooglePlay() = referrer?.toString() == REFERRER_GOOGLE_PLAY

    /**
     * Runs once per fetch outcome. It counts an app open while the survey is enabled and clears
     * stored survey data otherwise.
     */
    private fun updateSurveyData() {
        if (feedbackSurveyConfig.isFeedbackSurveyEnabled) {
            feedbackSurveyConfig.increaseTimesOpenApp()
        } else {
            feedbackSurveyConfig.resetFeedbackSurveyData()
        }
    }
}

/**
 * Timeout in milliseconds for the onStart fetch; 1250 ms is 1.25 seconds.
 */
private const val TIMEOUT_FETCHING_REMOTE_CONFIG = 1250L
