/*
 * Receives a link intent, injects its dependencies, then waits up to 1250 ms for the remote config
 * before resolving the link. resolve routes a redirect at once; for any other link it lets the
 * branch service supply the URL first. go maps the RouteData from the view model to one of the
 * start methods, each of which launches MainActivity, the result list or the detail screen with a
 * fitting back stack. The activity finishes right after starting its target, and onDestroy
 * disposes the config wait so no routing starts after it is gone.
 */
package ch.welnezo.welnezo.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.deeplink.di.DaggerDeepLinkComponent
import ch.welnezo.welnezo.deeplink.models.RouteData
import ch.welnezo.welnezo.deeplink.models.RouteTarget
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragmentArgs
import ch.welnezo.welnezo.shared.tracking.services.BranchListener
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Entry point for incoming links: waits briefly for the remote config, routes the link to the
 * search, the result list or the detail screen with a back stack into the app, then closes itself.
 */
class DeepLinkActivity : AppCompatActivity() {

    companion object {
        /**
         * Set to true on an intent whose data is already the final link, so resolve skips the
         * branch session.
         */
        const val EXTRA_REDIRECT = "extra.redirect"
        /**
         * Extra key under which goDetail puts the vehicle id for the detail screen.
         */
        private const val EXTRA_VEHICLE_ID = "extra.vehicleId"

        /**
         * Milliseconds the remote config may take before the link is routed anyway.
         */
        private const val TIMEOUT_FETCHING_REMOTE_CONFIG = 1250L
    }

    @Inject
    lateinit var branchService: BranchService

    @Inject
    lateinit var viewModel: DeepLinkViewModel

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    /**
     * Holds the remote-config wait. Disposing it in onDestroy stops resolve from running for an
     * activity that is already destroyed.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a data URI there is nothing to route.
        val data = intent?.data
        if (data == null) {
            finish()
            return
        }

        // Injection happens only after the null check, so a start without a link never builds the
        // component.
        DaggerDeepLinkComponent.builder()
            .autoScout24Component((application as App).aS24Component)
            .build()
            .inject(this)

        // Success and failure both go on, so a slow or failed fetch never blocks the link.
        disposable = firebaseConfig.fetchFirebaseRemoteConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(TIMEOUT_FETCHING_REMOTE_CONFIG, TimeUnit.MILLISECONDS)
            .onErrorComplete()
            .subscribe { resolve(data.toString()) }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Disable the activity transition animation
        overridePendingTransition(0, 0)
    }

    /**
     * A redirect is already final; any other link is first resolved by Branch, whose URL wins over
     * the intent's own data.
     */
    private fun resolve(uriString: String) {
        // A redirect finishes right after routing; any other link waits for the branch callback
        // before finish is called.
        if (intent.getBooleanExtra(EXTRA_REDIRECT, false)) {
            go(viewModel.route(uriString))
            finish()
        } else {
            branchService.initSession(this, BranchListener { url, error ->
                Timber.i("Branch - initSession: url=%s, error=%s", url, error)
                // With no branch URL, only a VIEW intent falls back to its own data, and any other
                // launch goes home. An error is only logged, then handled the same way as a
                // missing URL.
                when {
                    url != null -> go(viewModel.route(url))
                    Intent.ACTION_VIEW == intent.action -> go(viewModel.route(uriString))
                    else -> goHome()
                }
                finish()
            })
        }
    }

    private fun go(routeData: RouteData) {
        when (routeData.target) {
            RouteTarget.BackToApp -> goBackToApp()
            RouteTarget.Search -> goSearch(routeData.searchFilter)
            RouteTarget.List -> goList(routeData.searchFilter)
            RouteTarget.Detail -> goDetail(routeData.vehicleId, routeData.searchFilter)
            // A Home route that still carries a non-empty filter opens the search form with it; a
            // null or empty filter goes to the plain main screen.
            RouteTarget.Home -> if (routeData.searchFilter.isNullOrEmpty()) goHome() else goSearch(routeData.searchFilter)
        }
    }

    private fun goBackToApp() {
        // The launcher action and category together with NEW_TASK imitate a launcher start, so an
        // existing task is brought to the front instead of cleared as in goHome.
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
        )
    }

    private fun goSearch(searchFilter: String?) {
        // CLEAR_TASK drops whatever the app's task held, so pressing back from the search form
        // leaves the app.
        startActivity(
            MainActivity.createSearchIntent(this, VehicleSearchFragmentArgs(searchFilter, false))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * Back from the result list leads to the search form holding the same search.
     */
    private fun goList(searchFilter: String?) {
        // Both activities start at once; only the result list is shown, with the search form
        // waiting beneath it.
        TaskStackBuilder.create(this)
            .addNextIntent(MainActivity.createSearchIntent(this, VehicleSearchFragmentArgs(searchFilter, false)))
            .addNextIntent(SearchResultPageActivity.createSerpIntent(this, searchFilter))
            .startActivities()
    }

    /**
     * Without a search the detail sits on the main screen; with one it sits on the search form and
     * its result list.
     */
    private fun goDetail(vehicleId: Int, searchFilter: String?) {
        val detailIntent = Intent(this, VehicleDetailActivity::class.java)
            .putExtra(EXTRA_VEHICLE_ID, vehicleId)
        val stack = TaskStackBuilder.create(this)
        if (searchFilter.isNullOrEmpty()) {
            // Besides MainActivity, this also adds any parent activities the manifest declares for
            // it.
            stack.addNextIntentWithParentStack(Intent(this, MainActivity::class.java))
        } else {
            stack.addNextIntent(MainActivity.createSearchIntent(this, VehicleSearchFragmentArgs(searchFilter, false)))
                .addNextIntent(SearchResultPageActivity.createSerpIntent(this, searchFilter))
        }
        // The detail is always added last, so it is the screen shown and back walks down the stack
        // built above it.
        stack.addNextIntent(detailIntent)
            .startActivities()
    }

    /**
     * Clears any existing task so that home becomes the only screen left.
     */
    private fun goHome() {
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
