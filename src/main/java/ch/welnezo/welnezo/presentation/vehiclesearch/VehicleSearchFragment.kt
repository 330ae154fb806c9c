/*
 * Hosts a two-tab vehicle search screen in which a ViewPager, fed by a private
 * FragmentPagerAdapter, shows a new-search page at position 0 and a last-searches page at position
 * 1, with a TabLayout bound to it. The adapter records which child fragment is primary and reports
 * each change, and the host then refreshes the options menu, notifies the view model and closes
 * the keyboard when the history tab becomes primary. Menu creation and item clicks are forwarded
 * to that current child. The view model is injected through a Dagger component built in
 * createViewModel from the application's main search component, which is released again in
 * onDetach. Tab titles, tracking and coach-mark text all come from the view model, and screen
 * tracking fires on tab selection and once per resume until a new search re-arms it.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ContentSearchBinding
import ch.welnezo.welnezo.presentation.base.closeKeyboard
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchFragment
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.VehicleNewSearchFragment
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleSearchViewModel
import ch.welnezo.welnezo.vehiclesearch.services.DaggerVehicleSearchComponent
import ch.welnezo.welnezo.vehiclesearch.services.VehicleMainSearchComponent
import ch.welnezo.welnezo.vehiclesearch.services.VehicleSearchComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VehicleSearchFragment : BaseFragment<IVehicleSearchViewModel>() {

    // region Private variables

    private var _viewBinding: ContentSearchBinding? = null
    /**
     * Only usable between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val viewBinding
        get() = _viewBinding!!

    private lateinit var adapter: VehicleSearchAdapter

    private val tabLayout
        get() = viewBinding.tabLayout

    private val viewPager
        get() = viewBinding.viewPager

    private lateinit var vehicleMainSearchComponent: VehicleMainSearchComponent

    /**
     * Dagger component for the vehicle search feature. It is built and injected in `createViewModel`.
     */
    lateinit var vehicleSearchComponent: VehicleSearchComponent

    /**
     * When we do an other search, we have to reload the TopVehicle.
     */
    private var mReloadTopVehicle = false
    /**
     * Starts true, is cleared after onResume tracks the visible tab once, and is set back to true
     * by onExecuteSearch so the next resume tracks again.
     */
    private var mShouldBeTracked = true

    // endregion

    // region Override methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu below would never run, and the child pages could not
        // contribute menu items.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = ContentSearchBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(mViewModel.textOfActionBar())

        // The child fragment manager makes the two pages children of this fragment, so they follow
        // its lifecycle.
        adapter = VehicleSearchAdapter(childFragmentManager, mViewModel)
        viewPager.adapter = adapter
        // With a limit equal to the page count (2), neither page is destroyed when the user
        // switches tabs.
        viewPager.offscreenPageLimit = adapter.getCount()
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setTabTextColors(
            resources.getColorStateList(R.color.color_text_tabbar_title, view.context.theme)
        )
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    VehicleSearchAdapter.NEW_SEARCH_POSITION -> mViewModel.trackSearchScreen()
                    VehicleSearchAdapter.LAST_SEARCH_POSITION -> mViewModel.trackLastSearchesScreen()
                }

                when (val currentFragment = adapter.currentFragment) {
                    is VehicleLastSearchFragment -> currentFragment.onViewDisplayed()
                }
            }
        })
        // Called from the adapter's setPrimaryItem, which runs on pager layout as well as on page
        // switches.
        adapter.setListener(object : VehicleSearchAdapter.IListener {
            override fun onPageChanged(fragment: BaseFragment<*>?, newFragment: BaseFragment<*>) {
                lifecycleActivity?.invalidateOptionsMenu()
                // A null previous fragment means the first primary page is being set at initial
                // layout, so no view-model call or keyboard handling happens then.
                when (fragment) {
                    null -> {
                        // do nothing
                    }

                    else -> {
                        // Index 1 is LAST_SEARCH_POSITION: switching to the history tab tells the
                        // view model and hides the keyboard left open by the search form.
                        if (viewPager.currentItem == 1) {
                            mViewModel.viewLastSearches()
                            (lifecycleActivity as? AppCompatActivity)?.closeKeyboard()
                        }
                    }
                }
            }
        })

        // Arguments are applied only on first creation, so after recreation the pager keeps its
        // restored tab and the query is not set again.
        if (savedInstanceState == null) {
            arguments?.let {
                val args = VehicleSearchFragmentArgs.fromBundle(it)
                if (args.extraHistoryTab) {
                    // Passing false jumps to the history tab without the scroll animation.
                    viewPager.setCurrentItem(1, false)
                }

                if (!args.extraQueryString.isNullOrBlank()) {
                    mViewModel.setQueryString(args.extraQueryString)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and page listeners are detached before the binding is nulled, because both
        // refer to views and to this fragment.
        viewPager.adapter = null
        viewPager.clearOnPageChangeListeners()
        _viewBinding = null
    }

    override fun onDetach() {
        super.onDetach()
        (lifecycleActivity?.application as? App)?.releaseMainSearchComponent()
    }

    /**
     * We have to find out the screen to change the SCREEN_NAME
     */
    override fun englishScreenName(): String {
        // Index 0 is the search form; any other index is reported as the last-searches screen.
        return if (viewPager.currentItem == 0) {
            getString(R.string.screen_search_form)
        } else {
            getString(R.string.screen_last_searches)
        }
    }

    fun onScreenShotTaken(@Suppress("UNUSED_PARAMETER") path: String) {
        // The screenshot path is ignored; only the current tab decides which view-model event
        // fires.
        if (viewPager.currentItem == 1) mViewModel.onLastSearchScreenshotTaken()
        else mViewModel.onSearchFormScreenshotTaken()
    }

    override fun onResume() {
        super.onResume()

        // Observe the TabTitleStr behavior
        mViewModel.onLastSearchTabTitleChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ s ->
                if (tabLayout.tabCount >= 2) tabLayout.getTabAt(1)?.text = s
            })
            { Timber.e(it) }.let { addDisposable(it) }

        // If there is a CoachMask, display it
        val nonNullContext = context
        if (nonNullContext != null) {
            // While the view model returns a non-blank message, the dialog is shown and
            // displayCoachMask is reported on each resume.
            val coachMarkMessage = mViewModel.getCoachMarkMessage()
            if (!coachMarkMessage.isNullOrBlank()) {
                VehicleSearchCoachMaskDialog(nonNullContext, coachMarkMessage).show()
                mViewModel.displayCoachMask()
            }
        }

        if (mShouldBeTracked) {
            if (viewPager.currentItem == VehicleSearchAdapter.NEW_SEARCH_POSITION) {
                mViewModel.trackSearchScreen()
            } else if (viewPager.currentItem == VehicleSearchAdapter.LAST_SEARCH_POSITION) {
                mViewModel.trackLastSearchesScreen()
            }
            mShouldBeTracked = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The current child adds its items first, so they come before anything the base class
        // adds.
        adapter.currentFragment?.onCreateOptionsMenu(menu, inflater)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The child gets the first chance to handle the item; only an explicit true from it skips
        // the base handling.
        return adapter.currentFragment?.onOptionsItemSelected(item) == true || super.onOptionsItemSelected(item)
    }

    // endregion

    // region Override base methods

    override fun createViewModel() {
        // The cast is not a safe cast, so this throws if the fragment has no activity or its
        // application is not App.
        vehicleMainSearchComponent = (lifecycleActivity?.application as App).mainVehicleSearchComponent
        vehicleSearchComponent = DaggerVehicleSearchComponent.builder()
            .vehicleMainSearchComponent(vehicleMainSearchComponent)
            .build()
        vehicleSearchComponent.inject(this)
    }

    // endregion

    // region Public methods

    /**
     * Handle this function if you want to execute a search
     */
    fun onExecuteSearch() {
        // Re-arms tracking and marks the top vehicle for reload, so the next resume re-tracks the
        // current tab and callers of needReloadTopVehicle see true.
        mViewModel.executeSearch()
        mShouldBeTracked = true
        mReloadTopVehicle = true
        mViewModel.displayCoachMask()
    }

    fun requestSkipPageView() {
        (lifecycleActivity as? BaseActivity<*>)?.requestSkipPageView()
    }

    fun setReloadTopVehicle(reloadTopVehicle: Boolean) {
        mReloadTopVehicle = reloadTopVehicle
    }

    fun needReloadTopVehicle(): Boolean {
        return mReloadTopVehicle
    }

    // endregion

    // region Inner Classes / Interfaces

    private class VehicleSearchAdapter
    /**
     * With this behaviour, only the primary page reaches RESUMED; the other page is held at
     * STARTED.
     */
    @SuppressLint("WrongConstant")
    constructor(fm: FragmentManager, private val viewModel: IVehicleSearchViewModel) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        companion object {
            const val NEW_SEARCH_POSITION = 0
            const val LAST_SEARCH_POSITION = 1
        }

        /**
         * Keep a reference to the Fragment which is in the foreground
         */
        var currentFragment: BaseFragment<*>? = null
            private set

        /**
         * Allow to observe the changed fragment
         */
        private var listener: IListener? = null

        fun setListener(listener: IListener) {
            this.listener = listener
        }

        // The fragment manager calls this only when it has no existing page for the position, so
        // each call builds a fresh instance.
        override fun getItem(position: Int): BaseFragment<*> {
            return when (position) {
                NEW_SEARCH_POSITION -> VehicleNewSearchFragment()
                LAST_SEARCH_POSITION -> VehicleLastSearchFragment()
                else -> throw IllegalArgumentException("No fragment for position:$position")
            }
        }

        // The ViewPager calls this repeatedly with the same object; the identity check makes the
        // listener fire only when the primary page actually changes.
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            val previous = currentFragment
            if (`object` !== previous && `object` is BaseFragment<*>) {
                currentFragment = `object`
                listener?.onPageChanged(previous, `object`)
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                NEW_SEARCH_POSITION -> viewModel.getTextOfNewSearchTab()
                LAST_SEARCH_POSITION -> viewModel.getTextOfLastSearchTab()
                else -> super.getPageTitle(position)
            }
        }

        // Fixed at 2 to match the two position constants; getItem throws for any other index.
        override fun getCount(): Int {
            return 2
        }

        /**
         * Interface to the adapter events
         */
        interface IListener {

            /**
             * Whenever the currently visible fragment is updated
             */
            fun onPageChanged(fragment: BaseFragment<*>?, newFragment: BaseFragment<*>)
        }

    }

// endregion

}
