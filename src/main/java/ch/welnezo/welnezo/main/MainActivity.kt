/*
 * Hosts the bottom-navigation screens. onCreate inflates the layout and binds the
 * NavHostFragment's NavController to the bottom bar. It then may jump to the notification tab, and
 * finally either runs the language change or asks the GDPR consent service whether to show its
 * form. Navigation requests arrive through NavigationListener, whose feature constants
 * transformFeatureId maps to destination ids. On each resume, two view-model streams refresh the
 * notification and more badges. Static helpers build deep-link intents that open this activity at
 * a chosen tab.
 */
package ch.welnezo.welnezo.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ActivityMainBinding
import ch.welnezo.welnezo.main.di.DaggerMainComponent
import ch.welnezo.welnezo.main.viewmodel.MainViewModel
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragmentArgs
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ringpublishing.gdpr.ConsentFormListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MainActivity : BaseActivity<MainViewModel>(0), NavigationListener {

    /**
     * Set only when the language is already set up; onDestroy sets it back to null.
     */
    private var consentFormListener: ConsentFormListener? = null

    @Inject
    internal lateinit var gdprConsentManagerService: GdprConsentManagerService

    private lateinit var viewBinding: ActivityMainBinding
    /**
     * Read through the binding on every access, so it must not be used before onCreate assigns
     * viewBinding.
     */
    private val bottomNavigationView: BottomNavigationView
        get() {
            return viewBinding.bottomNavView
        }

    private val toolbar: Toolbar
        get() {
            return viewBinding.toolbar
        }

    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Order matters: setUpUI assigns navController, which setUpNavigation and
        // navigateToDesiredTab both use; calling either first would throw for the uninitialized
        // lateinit.
        setUpUI()
        setUpNavigation()
        navigateToDesiredTab()

        // The consent form is checked only when the language needs no change; otherwise
        // changeLanguage runs and this call makes no consent check.
        if (!mViewModel.isDesiredLanguageSetup()) {
            changeLanguage()
        } else {
            consentFormListener = object : ConsentFormListener {
                // Opens the welcome consent screen with this activity as host.
                override fun onReadyToShowForm() {
                    gdprConsentManagerService.openWelcomeScreenCMP(this@MainActivity)
                }

                override fun onConsentsUpToDate() {
                    // consents are up to date, nothing to show
                }
            }
            gdprConsentManagerService.shouldShowConsentForm(consentFormListener)
        }
    }

    private fun navigateToDesiredTab() {
        val navigateToNotifications = intent.getBooleanExtra(
            EXTRA_TAB_NOTIFICATION,
            false
        )
        // The extra defaults to false, so intents without it leave the start destination in place.
        // When it is true, the whole extras bundle becomes the notification destination's
        // arguments. The back stack is also popped down to the search tab, which is kept, so Back
        // returns to search.
        if (navigateToNotifications) {
            navController.navigate(
                R.id.notification,
                intent.extras,
                NavOptions.
                Builder().
                setPopUpTo(R.id.search, false).
                build()
            )
        }
    }

    /**
     * Each stream is subscribed on the io scheduler and observed on the main thread, because
     * badges are views. The first stream emits a list of unwatched notifications, and its size
     * becomes the notification badge; the second emits a count for the more tab. Both
     * subscriptions are handed to addDisposable.
     */
    private fun updateNotificationBadge() {
        addDisposable(
            mViewModel.onUnwatchedNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { u ->
                    updateBadgeNumber(R.id.notification, u.size)
                }
        )

        addDisposable(
            mViewModel.onUnwatchedGuidsReceived()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { number -> updateBadgeNumber(R.id.more, number) }
        )
    }

    override fun onResume() {
        super.onResume()
        aatKitService.notifyActivityResume(this)
        // Badges are refreshed on every resume, not once in onCreate.
        updateNotificationBadge()
    }

    override fun onPause() {
        super.onPause()
        aatKitService.notifyActivityPause(this)
    }

    override fun onDestroy() {
        consentFormListener = null
        super.onDestroy()
    }

    override fun createViewModel() {
        DaggerMainComponent.builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

    private fun setUpUI() {
        // The cast throws if R.id.navHost is missing or is not a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navController = navHostFragment.navController
        setSupportActionBar(toolbar)

        supportActionBar?.setHomeButtonEnabled(false)
    }

    private fun setUpNavigation() {
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // Menu titles come from the view model's navigationUIModel and replace whatever titles the
        // menu resource holds.
        mViewModel.navigationUIModel.let {
            bottomNavigationView.menu.findItem(R.id.search).title = it.search
            bottomNavigationView.menu.findItem(R.id.favorites).title = it.favorites
            bottomNavigationView.menu.findItem(R.id.insertionLandingPage).title =
                it.sell
            bottomNavigationView.menu.findItem(R.id.notification).title = it.searchJobs
            bottomNavigationView.menu.findItem(R.id.more).title = it.more
        }
        // Reselecting the current tab only logs; no navigation happens.
        bottomNavigationView.setOnNavigationItemReselectedListener { item ->
            Timber.i("onNavigationItemReselected ${item.title}")
        }
        // Only the favorites, insertion landing and notification destinations are tracked; search,
        // more and any other destination trigger nothing.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.favorites -> mViewModel.trackOpenFavorite()
                R.id.insertionLandingPage -> mViewModel.trackOpenInsertion()
                R.id.notification -> mViewModel.trackOpenNotifications()
            }
        }
    }

    override fun navigate(feature: Int) {
        navController.navigate(transformFeatureId(feature))
    }

    /**
     * Example: navigate(MENU_FAVORITE, MENU_SEARCH) goes to R.id.favorites after popping the back
     * stack down to R.id.search; false keeps search itself on the stack. No arguments are passed.
     */
    override fun navigate(feature: Int, popUpToFeature: Int) {
        navController.navigate(
            transformFeatureId(feature),
            null,
            NavOptions.Builder()
                .setPopUpTo(transformFeatureId(popUpToFeature), false)
                .build()
        )
    }

    override fun navigateUp() {
        navController.navigateUp()
    }

    @IdRes
    override fun transformFeatureId(@NavigationListener.FeatureMenu feature: Int): Int {
        // Constants map one-to-one onto destination ids. MENU_INSERTION_LANDING is 6, not 5, so 5
        // and any other value outside the set throw RuntimeException. The more tab has no feature
        // constant here.
        return when (feature) {
            NavigationListener.MENU_SEARCH -> R.id.search
            NavigationListener.MENU_INSERTION -> R.id.insertion
            NavigationListener.MENU_INSERTION_LANDING -> R.id.insertionLandingPage
            NavigationListener.MENU_FAVORITE -> R.id.favorites
            NavigationListener.MENU_NOTIFICATION -> R.id.notification
            else -> throw RuntimeException("Invalid feature id: $feature")
        }
    }

    /**
     * Asks the first fragment in the nav host's child fragment manager for its name. Falls back to
     * the base name when there is no such fragment or it is not a BaseFragment.
     */
    override fun englishScreenName(): String {
        return (navHostFragment.childFragmentManager
            .fragments
            .firstOrNull() as? BaseFragment<*>)?.englishScreenName()
            ?: super.englishScreenName()
    }

    private fun updateBadgeNumber(menuItemId: Int, number: Int) {
        // The badge is created on first use. It is hidden at zero or below but still keeps its
        // number. With maxCharacterCount 3, Material shows counts over 99 as 99+; for example, 150
        // is shown as 99+.
        bottomNavigationView.getOrCreateBadge(menuItemId)?.apply {
            isVisible = number > 0
            this.number = number
            maxCharacterCount = MAX_CHAR_COUNT_BADGE
        }
    }

    companion object {
        /**
         * Each helper builds a NavDeepLinkBuilder aimed at this activity and the bottom navigation
         * graph. It then returns the first Intent of the resulting task stack rather than a
         * PendingIntent, so callers can start it directly.
         */
        @JvmStatic
        fun createFavoriteIntent(context: Context): Intent {
            val navigationDeepLinkBuilder =
                NavDeepLinkBuilder(context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.bottom_navigation_graph)
                    .setDestination(R.id.favorites)
            return navigationDeepLinkBuilder.createTaskStackBuilder()
                .intents.first()
        }

        @JvmStatic
        fun createInsertionIntent(context: Context): Intent {
            val navigationDeepLinkBuilder =
                NavDeepLinkBuilder(context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.bottom_navigation_graph)
                    .setDestination(R.id.insertionLandingPage)
            return navigationDeepLinkBuilder.createTaskStackBuilder()
                .intents.first()
        }

        @JvmStatic
        fun createInsertionLandingPageIntent(context: Context): Intent {
            val navigationDeepLinkBuilder =
                NavDeepLinkBuilder(context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.bottom_navigation_graph)
                    .setDestination(R.id.insertionLandingPage)
            return navigationDeepLinkBuilder.createTaskStackBuilder()
                .intents.first()
        }

        @JvmStatic
        fun createSearchIntent(
            context: Context,
            args: VehicleSearchFragmentArgs
        ): Intent {
            // The search arguments are bundled into the deep link, so the search destination
            // receives them when it opens.
            val navigationDeepLinkBuilder =
                NavDeepLinkBuilder(context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.bottom_navigation_graph)
                    .setArguments(args.toBundle())
                    .setDestination(R.id.search)
            return navigationDeepLinkBuilder.createTaskStackBuilder()
                .intents.first()
        }

        /**
         * Boolean extra read by navigateToDesiredTab; true opens the notification tab.
         */
        const val EXTRA_TAB_NOTIFICATION = "extra.tab.notification"
        private const val MAX_CHAR_COUNT_BADGE = 3
    }
}
