/*
 * Shows a paged list of vehicles the user has visited, optionally limited to those with a price
 * reduction. The view model and its paging service must exist before onCreate's body runs, because
 * initUI and the adapter read them. The view model's listState drives the spinner, list, error and
 * empty views. A ListTypeChanged state or a refresh event rebuilds the paged LiveData and feeds it
 * to the adapter. Card taps and favourite toggles go to the view model, and results from the
 * detail screen update the matching row.
 */
package ch.welnezo.feature.traces

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel
import ch.welnezo.feature.traces.view.VisitedVehicleListAdapter
import ch.welnezo.feature.traces.view.uimodel.State
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.feature.traces.view.uimodel.VehicleDetailUiModel
import ch.welnezo.shared.BaseActivity
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.exts.hasWifiWithInternet
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.services.paging.PagingService
import ch.welnezo.shared.view.GenericErrorViewHolder
import ch.welnezo.shared.view.LinearSpaceDecoration
import ch.welnezo.shared.view.VehicleCardViewHolder
import com.welnezo.feature.traces.R
import com.welnezo.feature.traces.databinding.ActivityVisitedVehicleListBinding
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the card listener, so the adapter's cards call onOpenVehicle and toggleFavoriteStatus
 * here.
 */
class VisitedVehicleListActivity :
    BaseActivity<VisitedVehicleListViewModel>(), VehicleCardViewHolder.VehicleListener<TracesUiModel.VisitedVehicleCardItem> {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var tracesNavigator: TracesNavigator
    @Inject lateinit var showIDListener: ShowIDListener

    /**
     * Built once from the view model in injectDependencies and reused by every data-source rebuild
     * and every resume after an error.
     */
    private lateinit var vehicleCardPagingService: PagingService<TracesUiModel>
    /**
     * Null until the first rebuild; each rebuild replaces it after dropping this activity's
     * observers on the old one.
     */
    private var visitedVehiclesLiveData: LiveData<PagedList<TracesUiModel>>? = null
    private var visitedVehicleListAdapter: VisitedVehicleListAdapter? = null

    private val vehicleList: RecyclerView get() = viewBinding.vehicleList
    private val refresherView: SwipeRefreshLayout get() = viewBinding.refresher

    /**
     * Lazy, so the string resources are read only on first use, when resources are available.
     */
    private val priceReductionScreenName: String by lazy { getString(R.string.price_dropped_vehicles_page) }
    private val _englishScreenName: String by lazy { getString(R.string.visited_vehicles_page) }
    override fun getEnglishScreenName(): String = _englishScreenName

    private lateinit var genericErrorViewHolder: GenericErrorViewHolder
    private val startSearchButton: ExtendedFloatingActionButton get() = viewBinding.startSearch
    private lateinit var viewBinding: ActivityVisitedVehicleListBinding

    /**
     * Falls back to false when the intent or the extra is missing.
     */
    private val priceReductionOnly get() = intent?.getBooleanExtra(EXTRA_PRICE_REDUCTION_ONLY, false) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityVisitedVehicleListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupHomeAsUpToolbar(viewBinding.toolbar)

        initUI()
        // The ID-shown flag is read once here, so a later change is not seen by this adapter
        // instance.
        visitedVehicleListAdapter = VisitedVehicleListAdapter(
            imageLoader,
            viewModel.loadingLabel,
            this,
            viewModel::onPriceReductionFlagChanged,
            showIDListener.isIDShown()
        )
        vehicleList.adapter = visitedVehicleListAdapter
        vehicleList.addItemDecoration(
            LinearSpaceDecoration(
                resources,
                R.dimen.app_medium_space,
                -1,
                R.dimen.app_medium_space,
                R.dimen.app_medium_space,
                R.dimen.app_medium_space,
                -1,
                1,
                listOf(4, 2 )
            )
        )
        vehicleList.layoutManager = LinearLayoutManager(this)

        // Observers are in place before the flag is pushed below, so whatever the view model emits
        // in response finds the adapter and views ready.
        setUpViewModelObservers(visitedVehicleListAdapter!!)

        viewModel.setPriceReductionFlag(priceReductionOnly)
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VisitedVehicleListViewModel::class.java)
        // One paging service per injection; changeVisitedVehicleDataSource asks it for a fresh
        // LiveData each time.
        vehicleCardPagingService = viewModel.buildPagingService()
    }

    override fun onResume() {
        super.onResume()

        // Both names are passed on every resume, and the view model holds the flag that tells them
        // apart.
        viewModel.onPageVisible(
            allVehicleScreenName = getEnglishScreenName(),
            priceReductionScreenName = priceReductionScreenName
        )

        // Rechecked on each resume, so big images follow the current connection, for example after
        // the user switches from mobile data to Wi-Fi.
        viewModel.setBigImageAffordable(this.hasWifiWithInternet())
    }

    override fun onOpenVehicle(vehicleItem: TracesUiModel.VisitedVehicleCardItem, imagePosition: Int) {
        // Price-reduced cards go through a separate open call. Both paths end in vehicleDetail,
        // which opens the detail screen.
        if (vehicleItem.hasPriceReduction)
            viewModel.openPriceDroppedVehicle(imagePosition, vehicleItem.vehicleId)
        else
            viewModel.openVehicle(imagePosition, vehicleItem.vehicleId)
    }

    override fun toggleFavoriteStatus(vehicleItem: TracesUiModel.VisitedVehicleCardItem, itemPosition: Int) {
        viewModel.toggleFavoriteStatus(vehicleItem.vehicleId, itemPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only detail results carrying extras are handled; resultCode is not checked.
        if(requestCode == DETAIL_REQUEST_CODE && data != null){
            val extra = data.extras
            if(extra != null) {
                // getInt yields 0 when the key is absent.
                val visitedId = extra.getInt(EXTRA_VEHICLE_ID)
                // The adapter's current list is handed over as is and may be null if the adapter
                // was never set.
                val dataList: PagedList<TracesUiModel>? = visitedVehicleListAdapter?.currentList
                viewModel.refreshFavoriteStatus(visitedId, dataList)
                viewModel.hidePriceReductionStatus(visitedId, dataList)
            }
        }
    }

    private fun initUI() {
        // The title is derived from the total passed by start, which is 0 when the extra is
        // missing.
        title = viewModel.getInitialScreenTitle(intent.getIntExtra(EXTRA_TOTAL_VISITED, 0))

        genericErrorViewHolder = GenericErrorViewHolder(viewBinding.listGenericError)

        refresherView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary)
        // The refresh round-trips through the view model and returns as refreshVisitedVehicleList.
        refresherView.setOnRefreshListener { viewModel.requestListRefreshing() }

        startSearchButton.text = viewModel.getStartSearchButton()
        // Starting a search simply closes this screen.
        startSearchButton.setOnClickListener { finish() }

    }

    private fun setUpViewModelObservers(visitedVehicleListAdapter: VisitedVehicleListAdapter) {
        viewModel.listState.observe(this, { state ->

            Timber.d("Current state: $state, itemCount: ${visitedVehicleListAdapter.itemCount}")
            // Each state decides which of the list, spinner, error view and search button show.
            when (state) {
                is State.Loading -> {
                    vehicleList.becomeVisible()
                    // With rows already present, the adapter gets the Loading state; with none,
                    // the pull-to-refresh spinner shows instead.
                    if (visitedVehicleListAdapter.itemCount > 0)
                        visitedVehicleListAdapter.state = state
                    else
                        refresherView.isRefreshing = true
                    startSearchButton.becomeGone()
                }
                is State.PageLoaded -> {
                    visitedVehicleListAdapter.state = state
                    vehicleList.becomeVisible()
                    refresherView.isRefreshing = false
                    genericErrorViewHolder.hide()
                    startSearchButton.becomeGone()
                }
                is State.Error -> {
                    // The list stays visible on error only when it has rows. In that case the
                    // adapter carries the error; with no rows the full-screen error view replaces
                    // the list.
                    val isListEmpty = visitedVehicleListAdapter.itemCount == 0
                    vehicleList.becomeVisibleIf(!isListEmpty)
                    visitedVehicleListAdapter.state = state
                    refresherView.isRefreshing = false
                    if (isListEmpty) {
                        showErrorView()
                    }
                }
                is State.Done -> {
                    // Done always shows the empty view and the search button, whatever the item
                    // count.
                    visitedVehicleListAdapter.state = state
                    refresherView.isRefreshing = false
                    showEmptyView()
                }
                is State.ListTypeChanged -> {
                    // The list type is set on the adapter before the rebuild, so the new pages
                    // bind under the new type.
                    visitedVehicleListAdapter.currentListType = state.visitedListType
                    changeVisitedVehicleDataSource()
                }

            }
        })

        // Each emission destructures into the row position and its new toggle value.
        viewModel.priceReductionToggle.observe(this, { (position, currentToggle) ->
            Timber.d("PriceDrop>>> New toggle=$currentToggle, position=$position")
            visitedVehicleListAdapter.updatePriceReductionToggle(position, currentToggle)
        })

        viewModel.hideVehiclePriceReductionStatus.observe(this, { (position, hidePriceReductionOnOpeningDetail) ->
            visitedVehicleListAdapter.hidePriceReductionStatus(position, hidePriceReductionOnOpeningDetail)
        })

        viewModel.titleText.observe(this, { title = it })
        viewModel.favoriteStatus.observe(this, { visitedVehicleListAdapter.updateFavoriteStatus(it) })
        viewModel.vehicleDetail.observe(this, { openVehicleDetail(it) })

        viewModel.refreshVisitedVehicleList.observe(this, {
            // Any other state, or no state yet, rebuilds the source from scratch.
            if (viewModel.listState.value is State.Error) {
                // After an error, resume the pending paging requests instead of rebuilding the source
                checkAndResumeLoadingData()
            } else{
                changeVisitedVehicleDataSource()
            }
        })
    }

    private fun changeVisitedVehicleDataSource() {
        // Dropping the old observers keeps a stale PagedList from being submitted after the new
        // one.
        visitedVehiclesLiveData?.removeObservers(this)
        visitedVehicleListAdapter?.let {
            // The adapter is cleared first, so old rows don't linger while the first new page
            // loads.
            it.clear()
            // A new LiveData is built on every call, loading PAGE_SIZE (20) items per page.
            visitedVehiclesLiveData = vehicleCardPagingService.buildPagingLiveData(PAGE_SIZE)

            visitedVehiclesLiveData?.observe(this, { visitedVehicles ->
                it.submitList(visitedVehicles)
            })
        }
    }

    private fun checkAndResumeLoadingData() {
        // The Error check is repeated here, so a later caller can't resume requests outside an
        // error.
        if (viewModel.listState.value is State.Error) {
            vehicleCardPagingService.resumeAllPendingRequests()
        }
    }

    private fun showErrorView() {
        genericErrorViewHolder.show()
        // The icon is swapped on each call because the same holder also serves the empty view.
        genericErrorViewHolder.changeErrorIcon(R.drawable.ic_generic_error)
        genericErrorViewHolder.bindTo(viewModel.getGenericErrorUiModel())
        startSearchButton.becomeGone()
    }

    private fun showEmptyView() {
        genericErrorViewHolder.show()
        genericErrorViewHolder.changeErrorIcon(R.drawable.ic_empty_list)
        genericErrorViewHolder.bindTo(viewModel.getEmptyUiModel())
        // Unlike the error view, the empty view offers the search button.
        startSearchButton.becomeVisible()
    }

    private fun openVehicleDetail(vehicleDetailUiModel: VehicleDetailUiModel) {
        // Started for a result under DETAIL_REQUEST_CODE, so onActivityResult can pick up the
        // returned vehicle id.
        tracesNavigator.openDetailForResult(
            this,
            DETAIL_REQUEST_CODE,
            vehicleDetailUiModel.vehicle,
            vehicleDetailUiModel.imagePosition
        )
    }

    companion object {
        /**
         * It must match the check in onActivityResult for detail results to be handled.
         */
        private const val DETAIL_REQUEST_CODE = 674
        private const val PAGE_SIZE = 20
        /**
         * These keys are shared by start and the reads in this activity; EXTRA_VEHICLE_ID is read
         * from the detail result, not from the launching intent.
         */
        private const val EXTRA_TOTAL_VISITED = "extra.totalVehicleCount"
        private const val EXTRA_PRICE_REDUCTION_ONLY = "extra.priceReductionOnly"
        private const val EXTRA_VEHICLE_ID = "extra.vehicleId"

        @JvmStatic
        fun start(fromContext: Context, totalVehicleCount: Int, priceReductionOnly: Boolean) {
            val intent = Intent(fromContext, VisitedVehicleListActivity::class.java).apply {
                putExtra(EXTRA_TOTAL_VISITED, totalVehicleCount)
                putExtra(EXTRA_PRICE_REDUCTION_ONLY, priceReductionOnly)
            }
            fromContext.startActivity(intent)
        }
    }
}
