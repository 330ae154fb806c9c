/*
 * Shows one dealer's page, configured by intent extras that Builder writes: account id, name, tab
 * bit flags and rating summary. onCreate shows the loading layout and subscribes to the view
 * model's title stream and dealer stream. bind turns each dealer state into one of three views: a
 * pager with one fragment per tab of the ui model, an error message in the no-results layout, or
 * the loading view. The component is built lazily for the account id, injects the view model, and
 * is released together with the stream subscriptions in onDestroy. Selecting the vehicles or
 * contact tab is reported to the view model.
 */
package ch.welnezo.welnezo.presentation.dealerpages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ComponentEmptyListBinding
import ch.welnezo.welnezo.databinding.ComponentLoadingBinding
import ch.welnezo.welnezo.databinding.DealerpagesContentBinding
import ch.welnezo.welnezo.dealerpage.controllers.DealerPageVehicleFragment
import ch.welnezo.welnezo.dealerpage.services.DaggerDealerPageComponent
import ch.welnezo.welnezo.dealerpage.services.DealerPageComponent
import ch.welnezo.welnezo.dealerpage.services.DealerPageUtil
import ch.welnezo.welnezo.domain.dealerpages.models.StarCount
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactFragment
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingFragment
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageErrorUiModel
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageState
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel
import ch.welnezo.welnezo.shared.controllers.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Dealer page with up to three tabs (vehicles, ratings, contact). Started with the dealer's account
 * id, and optionally its name, the tabs expected (bit flags 1 vehicles, 2 ratings, 4 contact) and
 * the rating summary shown on the ratings tab.
 */
class DealerPageActivity : BaseActivity<DealerPageViewModel>() {

    /** Built on first use: the fragments restored with a recreated screen ask for it within super.onCreate. */
    val dealerPageComponent: DealerPageComponent by lazy {
        // The main component is fetched from DealerPageUtil for the account id read from the
        // intent.
        DaggerDealerPageComponent.builder()
            .dealerPageMainComponent(DealerPageUtil.getDealerPageMainComponent(accountId, (application as App).getAS24Component()))
            .build()
    }

    private lateinit var viewBinding: DealerpagesContentBinding

    /**
     * Holds the title and dealer subscriptions until onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read from the intent on every access; it is 0 when the extra is missing.
     */
    private val accountId: Int
        get() = intent.getIntExtra(EXTRA_ACCOUNT_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DealerpagesContentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // May be null when the caller gave no name; it is passed to the view model unchanged.
        val companyName = intent.getStringExtra(EXTRA_COMPANY_NAME)
        // The loading view stays visible until bind receives the first dealer state.
        showLoading()

        // Title changes are applied on the main thread; an error is only logged and leaves the
        // current title.
        disposables.add(
            mViewModel.getActionBarTitle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ title = it }, { Timber.e(it) })
        )
        // The load runs on the io scheduler and bind runs on the main thread. An error is only
        // logged, so bind is never called and the screen stays on loading.
        disposables.add(
            mViewModel.getDealer(accountId, companyName, expectedTypes())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bind(it) }, { Timber.e(it) })
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes both subscriptions, so no state emitted later reaches bind on a destroyed
        // activity.
        disposables.clear()
        // Released on every destroy, including a configuration change, so a recreated instance
        // builds its component from DealerPageUtil anew.
        DealerPageUtil.releaseDealerPageComponent()
    }

    override fun englishScreenName(): String = getString(R.string.screen_dealer_company)

    override fun createViewModel() {
        dealerPageComponent.inject(this)
    }

    /**
     * Turns the bit flags into tab types in a fixed order. For example, flags 5 (1 or 4) give
     * [Vehicles, Contact], and 0 gives an empty list. A missing extra defaults to TAB_ALL, which
     * gives all three.
     */
    private fun expectedTypes(): List<DealerPageTabInfo.Type> {
        val flags = intent.getIntExtra(EXTRA_EXPECTED_TABS, TAB_ALL)
        val types = mutableListOf<DealerPageTabInfo.Type>()
        // The infix and binds tighter than !=, so each test reads (flags and bit) != 0.
        if (flags and TAB_VEHICLES != 0) types.add(DealerPageTabInfo.Type.Vehicles)
        if (flags and TAB_REVIEWS != 0) types.add(DealerPageTabInfo.Type.Reviews)
        if (flags and TAB_CONTACT != 0) types.add(DealerPageTabInfo.Type.Contact)
        return types
    }

    private fun showLoading() {
        viewBinding.loadingLayout.visibility = View.VISIBLE
        viewBinding.noResultsLayout.visibility = View.GONE
        viewBinding.tabLayout.visibility = View.GONE
        viewBinding.viewPager.visibility = View.GONE
    }

    /**
     * Loading is hidden up front for every state; the else branch shows it again.
     */
    private fun bind(state: DealerPageState) {
        viewBinding.loadingLayout.visibility = View.GONE
        when (state) {
            is DealerPageUiModel -> {
                viewBinding.noResultsLayout.visibility = View.GONE
                viewBinding.viewPager.visibility = View.VISIBLE
                // A single tab needs no tab bar.
                viewBinding.tabLayout.visibility = if (state.tabInfos.size > 1) View.VISIBLE else View.GONE
                // Each bound state gets a new adapter, so every emission replaces the pages.
                viewBinding.viewPager.adapter = DealerPageAdapter(supportFragmentManager, state)
                // The limit equals the tab count, so every tab's fragment is kept alive off screen
                // instead of being rebuilt when the user switches tabs.
                viewBinding.viewPager.offscreenPageLimit = state.tabInfos.size
                viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
                viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        onTabViewed(state, position)
                    }
                })
                // indexOfFirst returns -1 when no tab is marked main, and the coercion turns that
                // into 0; for example, [Vehicles, Reviews (main), Contact] gives 1. The direct
                // onTabViewed call reports the opening tab even when no page change fires, as
                // happens when it is already 0.
                val mainTab = state.tabInfos.indexOfFirst { it.isMainTab }.coerceAtLeast(0)
                viewBinding.viewPager.currentItem = mainTab
                onTabViewed(state, mainTab)
            }
            is DealerPageErrorUiModel -> {
                viewBinding.tabLayout.visibility = View.GONE
                viewBinding.viewPager.visibility = View.GONE
                viewBinding.noResultsLayout.visibility = View.VISIBLE
                // The no-results layout also serves for errors; it is bound here only to fill in
                // its title and message.
                val emptyList = ComponentEmptyListBinding.bind(viewBinding.noResultsLayout)
                emptyList.txtNoResultTitle.text = state.errorTitle
                emptyList.txtNoResultMessage.text = state.errorMessage
            }
            else -> {
                // Any other state keeps or restores the loading view.
                showLoading()
                ComponentLoadingBinding.bind(viewBinding.loadingLayout)
            }
        }
    }

    private fun onTabViewed(uiModel: DealerPageUiModel, position: Int) {
        // getOrNull turns a position outside the tab list into no report; Reviews tabs are not
        // reported either.
        when (uiModel.tabInfos.getOrNull(position)?.type) {
            DealerPageTabInfo.Type.Vehicles -> mViewModel.viewVehicle(uiModel)
            DealerPageTabInfo.Type.Contact -> mViewModel.viewContact(uiModel)
            else -> Unit
        }
    }

    private fun createFragment(uiModel: DealerPageUiModel, type: DealerPageTabInfo.Type): Fragment =
        when (type) {
            DealerPageTabInfo.Type.Vehicles -> DealerPageVehicleFragment()
            DealerPageTabInfo.Type.Contact -> DealerPageContactFragment.newFragment(uiModel.accountId)
            // The ratings fragment takes the name extra before the ui model's name. Without rating
            // extras it gets count 0, average 0 and five zero star counts.
            DealerPageTabInfo.Type.Reviews -> DealerPageRatingFragment.newFragment(
                uiModel.accountId,
                intent.getStringExtra(EXTRA_COMPANY_NAME) ?: uiModel.companyName,
                intent.getIntExtra(EXTRA_RATING_COUNT, 0),
                intent.getFloatExtra(EXTRA_RATING_AVERAGE, 0f),
                intent.getIntArrayExtra(EXTRA_RATING_STARS) ?: IntArray(5)
            )
        }

    private inner class DealerPageAdapter(
        fragmentManager: FragmentManager,
        private val uiModel: DealerPageUiModel
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The pager position indexes tabInfos directly, which holds only while getCount returns
         * tabInfos.size.
         */
        override fun getItem(position: Int): Fragment = createFragment(uiModel, uiModel.tabInfos[position].type)

        override fun getCount(): Int = uiModel.tabInfos.size

        override fun getPageTitle(position: Int): CharSequence = uiModel.tabInfos[position].name
    }

    /**
     * Builds the intent of a dealer page, for example from a dealer of the search result list.
     */
    class Builder {
        /**
         * Defaults: account 0, no name, all tabs, and no ratings.
         */
        private var accountId: Int = 0
        private var companyName: String? = null
        private var expectedTabs: Int = TAB_ALL
        /**
         * Nullable so that createIntent can tell whether ratings were ever set.
         */
        private var ratingCount: Int? = null
        private var ratingAverage: Float = 0f
        private var ratingStars: IntArray? = null

        fun accountId(accountId: Int) = apply { this.accountId = accountId }

        fun companyName(companyName: String?) = apply { this.companyName = companyName }

        fun expectedTabs(expectedTabs: Int) = apply { this.expectedTabs = expectedTabs }

        /**
         * Star counts are keyed 1 to 5; a missing level counts 0.
         */
        fun ratings(numberOfRatings: Int, averageRating: Float, amountOfStarRating: Map<Int, StarCount>?) = apply {
            ratingCount = numberOfRatings
            ratingAverage = averageRating
            // Index 0 holds the one-star count and index 4 the five-star count. For example, a map
            // with only key 5 counting 3 gives [0, 0, 0, 0, 3]. A null map gives five zeros.
            ratingStars = IntArray(5) { index -> amountOfStarRating?.get(index + 1)?.count ?: 0 }
        }

        fun createIntent(context: Context): Intent =
            Intent(context, DealerPageActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_ID, accountId)
                putExtra(EXTRA_COMPANY_NAME, companyName)
                putExtra(EXTRA_EXPECTED_TABS, expectedTabs)
                // The three rating extras are written together or not at all; createFragment falls
                // back to its defaults for each one that is missing.
                ratingCount?.let {
                    putExtra(EXTRA_RATING_COUNT, it)
                    putExtra(EXTRA_RATING_AVERAGE, ratingAverage)
                    putExtra(EXTRA_RATING_STARS, ratingStars)
                }
            }

        fun startDealerPageActivity(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

    companion object {
        const val EXTRA_ACCOUNT_ID = "extra.accountId"
        const val EXTRA_COMPANY_NAME = "extra.companyName"
        const val EXTRA_EXPECTED_TABS = "extra.expectedTabs"
        const val EXTRA_RATING_STARS = "extra.ratingStars"
        const val EXTRA_RATING_COUNT = "extra.ratingCount"
        const val EXTRA_RATING_AVERAGE = "extra.ratingAverage"
        const val TAB_VEHICLES = 1
        const val TAB_REVIEWS = 2
        const val TAB_CONTACT = 4
        /**
         * 1 or 2 or 4 = 7: every tab, and the default when no flags are given.
         */
        const val TAB_ALL = TAB_VEHICLES or TAB_REVIEWS or TAB_CONTACT

        @JvmStatic
        fun builder() = Builder()
    }
}
