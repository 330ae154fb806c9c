/*
 * Shows a picker of vehicle makes and returns the chosen make to the caller as an activity result.
 * onCreate wires both adapters to onSelected and subscribes bind to the view model's getMakes
 * stream, so every emitted model re-renders the screen. The search action view switches the view
 * model into or out of search mode and passes typed text to filter. bind shows either the tabbed
 * pager or the flat result list. The last tab index is saved to shared preferences in onDestroy
 * and restored on the first non-search bind.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.SearchMakeContentBinding
import ch.welnezo.welnezo.databinding.VehicleSearchMakemodelMenuLayoutBinding
import ch.welnezo.welnezo.injection.vehiclesearch.DaggerSearchMakeComponent
import ch.welnezo.welnezo.presentation.shared.views.SearchEditText
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.views.SearchMakeAdapter
import ch.welnezo.welnezo.presentation.vehiclesearchmake.views.SearchMakeResultAdapter
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SearchMakeActivity : BaseActivity<SearchMakeViewModel>() {

    private lateinit var viewBinding: SearchMakeContentBinding
    private val viewPager get() = viewBinding.viewPager
    private val recyclerView get() = viewBinding.recyclerView
    private val tabLayout get() = viewBinding.tabLayout
    /**
     * Nullable because RxUtil.addDisposable receives and returns the composite, and onDestroy
     * disposes it and sets it back to null.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Makes the saved-tab restore happen only on the first non-search bind, so later emissions do
     * not move the pager away from the tab the user picked.
     */
    private var isInitialized = false
    @Inject lateinit var imageLoader: IImageLoader
    private lateinit var pagerAdapter: SearchMakeAdapter
    private lateinit var searchResultAdapter: SearchMakeResultAdapter

    companion object {
        const val RESULT_MAKE = "result.make"
        const val EXTRA_VEHICLE_TYPE = "extra.vehicleType"
        const val EXTRA_MAKE = "extra.make"
        /**
         * Key in the preferences file named PREFS_NAME, written in onDestroy and read in bind.
         */
        const val TAB_INDEX = "lastTabIndex"
        /**
         * Delay before focusing the search field after the action view expands, matching the
         * expand animation.
         */
        private const val ANIM_DURATION_IN_MILLIS = 300L
        private val PREFS_NAME = SearchMakeActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = SearchMakeContentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        title = mViewModel.actionBarTitle

        pagerAdapter = SearchMakeAdapter(typefaces, imageLoader, this::onSelected)
        viewPager.adapter = pagerAdapter

        tabLayout.setTabTextColors(resources.getColorStateList(R.color.color_text_tabbar_title, theme))
        tabLayout.setupWithViewPager(viewPager)

        recyclerView.layoutManager = LinearLayoutManager(this)
        searchResultAdapter = SearchMakeResultAdapter(typefaces, this::onSelected)
        recyclerView.adapter = searchResultAdapter

        // The vehicle type extra is required: without it requireNotNull throws and the screen
        // cannot open, while the make extra may be absent.
        val vehicleType = requireNotNull(intent.getStringExtra(EXTRA_VEHICLE_TYPE))
        val make = intent.getStringExtra(EXTRA_MAKE)

        // The work runs on the computation scheduler, but results are observed on the main thread
        // because bind changes views; errors are only logged, so the screen stays as it was.
        disposables = RxUtil.addDisposable(
            disposables,
            mViewModel.getMakes(vehicleType, make)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::bind) { Timber.e(it) }
        )
    }

    /**
     * Called by both the pager and the search-result adapters. The result carries mViewModel.make
     * as read after setMake, not uiModel itself, plus a copy of every extra the screen was started
     * with.
     */
    private fun onSelected(uiModel: SearchMakeOptionUiModel?) {
        mViewModel.setMake(uiModel)

        val data = Intent()
        intent.extras?.also { data.putExtras(it) }
        data.putExtra(RESULT_MAKE, mViewModel.make)

        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vehicle_search_makemodels, menu)

        menu?.findItem(R.id.actionSearch)?.let {
            initSearchView(it)
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun initSearchView(menuItem: MenuItem) {
        val menuBinding = VehicleSearchMakemodelMenuLayoutBinding.bind(menuItem.actionView)

        val searchEditText = menuBinding.searchEditText
        searchEditText.hint = mViewModel.searchBoxHint
        // Clears any leftover query before the field is shown.
        searchEditText.setText(null)

        // The back key collapses the action view, which runs the cleanup in
        // onMenuItemActionCollapse.
        searchEditText.setOnBackPressListener(object : SearchEditText.OnBackPressListener {
            override fun onBackPressed() {
                menuItem.collapseActionView()
            }
        })

        menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // The text watcher is attached only after the delay, so setText calls made before
                // then do not reach filter.
                searchEditText.postDelayed({
                    searchEditText.requestFocus()
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(searchEditText, 0)
                    searchEditText.addTextChangedListener(queryTextWatcher)
                }, ANIM_DURATION_IN_MILLIS)

                mViewModel.enterSearchModel()

                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // The watcher is removed before the text is cleared so setText(null) does not
                // trigger filter; the explicit filter("") below resets the results instead.
                searchEditText.removeTextChangedListener(queryTextWatcher)
                searchEditText.setText(null)
                searchEditText.clearFocus()

                mViewModel.leaveSearchModel()
                mViewModel.filter("")

                return true
            }
        })
    }

    private fun bind(uiModel: SearchMakeUiModel) {
        if (uiModel.searchMode) {
            tabLayout.visibility = View.GONE

            // While the query is empty, the pager stays visible behind the empty result list; it
            // is hidden as soon as any text is typed.
            viewPager.visibility =
                if (uiModel.searchText.length > 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            recyclerView.visibility = View.VISIBLE

            searchResultAdapter.bind(uiModel.searchResults)

        } else {
            recyclerView.visibility = View.GONE

            viewPager.visibility = View.VISIBLE
            // Tabs appear only when there are popular makes.
            tabLayout.visibility = if (uiModel.hasPopularMakes) View.VISIBLE else View.GONE

            pagerAdapter.bind(uiModel)

            if (!isInitialized) {
                // Restores only when there is more than one page and a selected index is at least
                // 0. For example, with 2 pages a saved 1 opens page 1, while a saved 2 or 0 leaves
                // page 0.
                if (pagerAdapter.count > 1 && uiModel.selectedIndexInAllOptions >= 0) {
                    getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                        .getInt(TAB_INDEX, 0)
                        .let {
                            if (it > 0 && it < pagerAdapter.count) {
                                viewPager.setCurrentItem(it, false)
                            }
                        }
                }
            }

            // Set even when no restore happened, so the restore is tried at most once.
            isInitialized = true
        }
    }

    override fun createViewModel() {
        DaggerSearchMakeComponent.builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

    override fun englishScreenName(): String {
        return getString(R.string.screen_search_make)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Saved on every destroy, including when the user confirms a selection, so the next launch
        // can reopen this tab.
        getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit { putInt(TAB_INDEX, viewPager.currentItem) }

        RxUtil.safetyDispose(disposables)
        disposables = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Sends the full current text to filter after each change.
     */
    private val queryTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            mViewModel.filter(s.toString())
        }
    }
}
