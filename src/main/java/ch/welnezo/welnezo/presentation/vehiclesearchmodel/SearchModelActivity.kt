/*
 * Lets the user pick a vehicle model for a given vehicle type and make, then returns the choice to
 * the calling screen as an activity result. On creation it reads the type, make and current model
 * from the intent and subscribes to the view model's stream of UI models. Each emitted model goes
 * through bind, which shows either the plain option list with its header row or the search-result
 * list. The search menu item turns search mode on and off in the view model and sends typed text
 * to filter. Tapping any row or result ends in onSelected.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.VehicleSearchMakemodelMenuLayoutBinding
import ch.welnezo.welnezo.databinding.VehicleSearchModelContentBinding
import ch.welnezo.welnezo.injection.vehiclesearch.DaggerSearchModelComponent
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.views.SearchModelAdapter
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.views.SearchModelResultAdapter
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import ch.welnezo.welnezo.presentation.shared.views.SearchEditText
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SearchModelActivity : BaseActivity<SearchModelViewModel>() {

    companion object {
        const val EXTRA_VEHICLE_TYPE = "extra.vehicleType"
        const val EXTRA_MAKE = "extra.make"
        const val EXTRA_MODEL = "extra.model"

        const val RESULT_MODEL = "result.model"

        /**
         * Delay before focusing the search field after the menu item expands, so the keyboard
         * opens once the expand animation has had time to finish.
         */
        private const val ANIM_DURATION_IN_MILLIS = 300L
    }

    private lateinit var viewBinding: VehicleSearchModelContentBinding

    private val recyclerView get() = viewBinding.recyclerView
    private val listView get() = viewBinding.listView

    private lateinit var headerLayout: View
    private lateinit var defaultMakeHeader: TextView
    /**
     * Lets bind scroll to the preselected option only on the first option-list bind, so later
     * emissions don't move the list.
     */
    private var isInitialized: Boolean = false
    /**
     * Holds the model subscription until onDestroy disposes it.
     */
    private var disposables: CompositeDisposable? = null

    private lateinit var modelAdapter: SearchModelAdapter
    private lateinit var searchResultAdapter: SearchModelResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = VehicleSearchModelContentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        with(listView) {
            dividerHeight = 0
        }

        // Passing the list as parent with attach false gives the header the list's layout params;
        // it is attached separately through addHeaderView.
        headerLayout = LayoutInflater.from(this)
            .inflate(R.layout.search_model_item, listView, false)

        defaultMakeHeader = headerLayout.findViewById<TextView>(R.id.txtName).apply {
            typeface = typefaces.medium
        }

        listView.addHeaderView(headerLayout)

        modelAdapter = SearchModelAdapter(typefaces).also {
            listView.adapter = it
        }

        // The header sits at position 0 and was added without data, so tapping it yields null here
        // and selects no specific model.
        listView.setOnItemClickListener { parent, _, position, _ ->
            (parent.getItemAtPosition(position) as? SearchModelOptionUiModel).also {
                onSelected(it)
            }
        }

        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@SearchModelActivity)
        }

        searchResultAdapter = SearchModelResultAdapter(typefaces) { model ->
            onSelected(model)
        }.also {
            recyclerView.adapter = it
        }

        // Vehicle type and make must be present, or requireNotNull throws
        // IllegalArgumentException; the model extra is optional and may be null.
        val vehicleType = requireNotNull(intent.getStringExtra(EXTRA_VEHICLE_TYPE))
        val make = requireNotNull(intent.getStringExtra(EXTRA_MAKE))
        val model = intent.getStringExtra(EXTRA_MODEL)

        // The models are loaded on the computation scheduler and bound on the main thread; errors
        // are only logged, so the lists stay as they were.
        disposables = RxUtil.addDisposable(
            disposables,
            mViewModel.getModels(vehicleType, make, model)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bind(it) }, {
                    Timber.e(it)
                })
        )

        title = mViewModel.getActionBarTitle(make)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vehicle_search_makemodels, menu)

        menu?.findItem(R.id.actionSearch)?.also {
            initSearchView(it)
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun initSearchView(menuItem: MenuItem) {
        val searchView = VehicleSearchMakemodelMenuLayoutBinding.bind(menuItem.actionView).searchEditText

        searchView.run {
            hint = mViewModel.searchBoxHint
            text = null
            setOnBackPressListener(object : SearchEditText.OnBackPressListener {
                override fun onBackPressed() {
                    menuItem.collapseActionView()
                }
            })
        }

        menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                Timber.i("onMenuItemActionExpand")

                // Wait for the expand animation before focusing and showing the keyboard
                searchView.postDelayed({
                    searchView.requestFocus()
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(searchView, 0)
                    // The watcher is only attached once focus is given, so filter calls start only
                    // after the field is ready.
                    searchView.addTextChangedListener(queryTextWatcher)
                }, ANIM_DURATION_IN_MILLIS)

                mViewModel.enterSearchModel()
                return true
            }

            // The watcher is removed before the text is cleared, so clearing does not trigger
            // filter; filter("") is then called explicitly to reset the results.
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                searchView.removeTextChangedListener(queryTextWatcher)
                searchView.text = null
                searchView.clearFocus()

                mViewModel.leaveSearchModel()
                mViewModel.filter("")

                return true
            }
        })
    }

    val queryTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            mViewModel.filter(s.toString())
        }
    }

    /**
     * The result carries every extra from the launching intent plus RESULT_MODEL, which is read
     * from the view model after setModel stores the choice, possibly null.
     */
    private fun onSelected(model: SearchModelOptionUiModel?) {
        mViewModel.setModel(model)
        val intent = Intent()
        getIntent().extras?.also { intent.putExtras(it) }
        intent.putExtra(RESULT_MODEL, mViewModel.model)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Search results are shown only when search mode is on and the text is non-empty; search mode
     * with an empty query, e.g. right after expanding, still shows the full option list.
     */
    private fun bind(uiModel: SearchModelUiModel) {
        if (uiModel.searchMode && uiModel.searchText.isNotEmpty()) {
            listView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            searchResultAdapter.bind(uiModel.searchResults)
        } else {
            listView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            modelAdapter.bind(uiModel.options)
            defaultMakeHeader.text = uiModel.defaultRowTitle

            // The scroll is posted so it runs after the list has laid out the newly bound options;
            // an index of 0 needs no scroll.
            if (!isInitialized && uiModel.indexOfSelectedOption > 0) {
                listView.post {
                    listView.setSelection(uiModel.indexOfSelectedOption)
                }
            }
            // Set after any option-list bind, even with no scroll, so a later emission never
            // re-applies the initial selection.
            isInitialized = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxUtil.safetyDispose(disposables)
        disposables = null
    }

    /**
     * Builds the Dagger component from the application's shared component and injects this
     * activity.
     */
    protected override fun createViewModel() {
        DaggerSearchModelComponent.builder()
            .autoScout24Component((application as App).getAS24Component())
            .build().inject(this)
    }

    override fun englishScreenName() =
        getString(ch.welnezo.welnezo.R.string.screen_search_model)
}
