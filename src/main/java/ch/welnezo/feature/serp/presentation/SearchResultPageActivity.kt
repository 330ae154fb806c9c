/*
 * Shows a paged list of search results for a query string taken from the launching intent, and
 * hands the current query, match count and sort order back to the caller as the activity result.
 * An injected view model builds the paging service that turns a query into a LiveData of pages for
 * the adapter, and its other LiveData drive the list state, the title, favourites, top vehicles,
 * sorting and detail opening. Sorting goes through a single-choice dialog; a distance sort first
 * checks location permission, GPS activation and location accuracy. Ads and the search-job button
 * are attached in onResume and detached in onPause.
 */
package ch.welnezo.feature.serp.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.feature.serp.R
import ch.welnezo.feature.serp.SerpNavigator
import ch.welnezo.feature.serp.databinding.ActivitySearchResultPageBinding
import ch.welnezo.feature.serp.presentation.paging.SerpPagingService
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModel
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl
import ch.welnezo.feature.serp.view.PagedVehicleListAdapter
import ch.welnezo.feature.serp.view.searchjob.SearchJobButton
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.SerpResultModel
import ch.welnezo.feature.serp.view.uimodel.SortOptionUiModel
import ch.welnezo.feature.serp.view.uimodel.State
import ch.welnezo.feature.serp.view.uimodel.FavoriteStatus
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import ch.welnezo.shared.BaseActivity
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeInvisible
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.exts.doOnGlobalLayout
import ch.welnezo.shared.exts.doOnScrollToBottom
import ch.welnezo.shared.exts.getVisibleRange
import ch.welnezo.shared.exts.hasWifiWithInternet
import ch.welnezo.shared.exts.isAccurateLocation
import ch.welnezo.shared.exts.isGpsPermissionGranted
import ch.welnezo.shared.exts.openAppDetailSettings
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import ch.welnezo.shared.exts.showOkCancelDialog
import ch.welnezo.shared.exts.showToast
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.shared.services.As24NetworkManager
import ch.welnezo.shared.services.GpsTracker
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.view.AppRatingCallback
import ch.welnezo.shared.view.GenericErrorViewHolder
import ch.welnezo.shared.view.LinearSpaceDecoration
import ch.welnezo.shared.view.SurveyRequestViewHolder
import ch.welnezo.shared.view.VehicleCardViewHolder
import ch.welnezo.thirdparty.advertising.AatKitPlacement
import ch.welnezo.thirdparty.advertising.AatKitService
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import ch.welnezo.thirdparty.advertising.nativead.NativeAd

import com.google.android.material.textview.MaterialTextView

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

import timber.log.Timber

/**
 * Serves as listener for vehicle cards, ad loads, permission results, app-rating prompts and
 * survey prompts, mostly forwarding each one to the view model. viewModel and serpPagingService
 * are assigned in injectDependencies, so both must be set before the setup steps in onCreate run.
 */
@Suppress("TooManyFunctions")
class SearchResultPageActivity : BaseActivity<SearchResultPageViewModel>(),
    VehicleCardViewHolder.VehicleListener<SearchResultItem.VehicleResultCardItem>,
    AatKitService.AdListener,
    EasyPermissions.PermissionCallbacks,
    AppRatingCallback,
    SurveyRequestViewHolder.SurveyRequestListener {

    /**
     * EXTRA_QUERY_STRING is the intent key that queryString reads. The RESULT_ keys name the
     * extras that updateResult puts into the result intent. RESULT_VEHICLE_ID is read from the
     * detail screen's result data in onActivityResult.
     */
    companion object {
        const val EXTRA_QUERY_STRING = "extra.queryString"
        const val RESULT_QUERY_STRING = "result.queryString"
        const val RESULT_TOTAL_MATCHES = "result.totalMatches"
        private const val RESULT_VEHICLE_ID = "extra.vehicleId"
        /**
         * PREFETCH_DISTANCE is the threshold given to doOnScrollToBottom. PAGE_SIZE is the page
         * size requested from the paging service for every data source it builds.
         */
        private const val PREFETCH_DISTANCE = 5
        private const val PAGE_SIZE = 20
        /**
         * Returned from getSnackbarContainer.
         */
        private const val NO_SNACKBAR_CONTAINER = -1

        /**
         * Callers must pass a non-null query. A null one is still stored in the extra, but the
         * lazy queryString then fails its requireNotNull check the first time it is read, which
         * happens in onCreate.
         */
        fun createSerpIntent(context: Context, queryString: String?): Intent {
            return Intent(context, SearchResultPageActivity::class.java)
                .putExtra(EXTRA_QUERY_STRING, queryString)
        }

        /**
         * SERP_DETAIL_REQUEST_CODE matches the detail screen's result in onActivityResult.
         * GPS_PERMISSIONS_REQUEST_CODE matches the EasyPermissions callbacks.
         */
        private const val SERP_DETAIL_REQUEST_CODE = 18
        private const val GPS_PERMISSIONS_REQUEST_CODE = 17
    }

    /**
     * This and the injected fields below are filled by AndroidInjection.inject in
     * injectDependencies. Reading any of them before that throws, because they are lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkManager: As24NetworkManager

    @Inject
    lateinit var serpNavigator: SerpNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var aatKitService: AatKitService

    @Inject
    lateinit var showIDListener: ShowIDListener

    @Inject
    lateinit var priceReductionService: PriceReductionService

    @Inject
    lateinit var gpsTracker: GpsTracker

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    /**
     * All three placements are always handled together: onResume initialises them, sets their
     * target and reloads them as one array.
     */
    private val aatKitPlacements = arrayOf(
        AatKitPlacement.SERP_NATIVE,
        AatKitPlacement.SERP_1,
        AatKitPlacement.SERP_2
    )

    /**
     * The original query from the intent, read once and logged. It never changes after a sort. The
     * sorted query lives in viewModel.sortQueryStringLiveData.
     */
    internal val queryString: String by lazy {
        requireNotNull(intent.getStringExtra(EXTRA_QUERY_STRING).also { Timber.d("queryString=$it") })
    }
    /**
     * Before any sort the LiveData value is null, so this returns the original query. After a sort
     * it returns the sorted query.
     */
    private val latestQueryString: String
        get() = viewModel.sortQueryStringLiveData.value ?: queryString
    private lateinit var serpPagingService: SerpPagingService
    /**
     * Created in setUpVehicleList. The observers use checkNotNull on it, so they must be
     * registered after the list is set up.
     */
    private var vehicleListAdapter: PagedVehicleListAdapter? = null
    /**
     * Holds the LiveData currently feeding the adapter, so that changeSerpDataSource can remove
     * its observer before building a new one.
     */
    private var searchResultLiveData: LiveData<PagedList<SearchResultItem>>? = null
    /**
     * Pixel sizes read lazily from resources on first use. serpBottomSpace is the bottom padding
     * put back on the list when the no-network message hides.
     */
    internal val defaultNoNetworkSpace: Int by lazy { resources.getDimensionPixelSize(R.dimen.no_network_vertical_space) }
    internal val serpBottomSpace: Int by lazy { resources.getDimensionPixelSize(R.dimen.serp_bottom_space) }
    internal var noNetworkSpace = 0
    private lateinit var genericErrorViewHolder: GenericErrorViewHolder
    /**
     * Sum of the itemCount values of the PageLoaded states since the last data source change.
     * changeSerpDataSource resets it to 0. It decides emptiness and feeds the pending-request
     * check.
     */
    private var loadedVehicleItemCount = 0
    /**
     * Starts true, so the sort menu is not inflated and no result is set until a page with items
     * has loaded.
     */
    private var isEmptyVehicleList = true
    /**
     * Collects the query, total and sort order from three separate observers, so that updateResult
     * can publish all of them together.
     */
    private val serpResult = SerpResultModel()
    private lateinit var viewBinding: ActivitySearchResultPageBinding
    private var sortDialog: AlertDialog? = null
    /**
     * Both references are kept only so that onPause can remove their observers. onResume registers
     * them again, so observers do not pile up over several resumes.
     */
    private var searchJobStateLiveData: LiveData<*>? = null
    private var adTargetingLiveData: LiveData<*>? = null

    /**
     * The binding must be inflated first, because initUI and the view getters read from it. The
     * list and its adapter are built before the observers, which require the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivitySearchResultPageBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        genericErrorViewHolder = GenericErrorViewHolder(viewBinding.serpGenericError)
        setupHomeAsUpToolbar(viewBinding.toolbar)

        initUI()

        networkManager.attach(this)
        // When the network comes back, the no-network message hides and loading resumes. Loading
        // resumes only if the list is in the Error state.
        networkManager.addNetworkAvailableTask {
            hideNoNetworkMessage()
            checkAndResumeLoadingData()
        }
        networkManager.addNetworkUnAvailableTask { showNoNetworkMessage() }
        viewModel.setUp(queryString)

        setUpVehicleList()
        setUpListStatusObserver()
        setUpViewModelObservers()

        // The observers are registered before these two requests, so the sort options and top
        // vehicles they produce reach the sort dialog and the adapter.
        viewModel.prepareSortOptionList(queryString)
        viewModel.syncTopVehicleList(queryString)
    }

    /**
     * Detaches from the network manager, which was attached in onCreate. It also releases the
     * adapter and the observers of the price reduction service.
     */
    override fun onDestroy() {
        super.onDestroy()
        networkManager.detach(this)
        vehicleListAdapter?.destroy()
        priceReductionService.clearObservers()
    }

    override fun onResume() {
        super.onResume()

        // Reports the screen with the sorted query if one exists, otherwise with the original
        // query.
        viewModel.onViewResumed(getString(R.string.screen_search_result), latestQueryString)

        // The search-job state is always looked up with the original query. A null state makes the
        // button invisible, not gone, so it keeps its place in the layout.
        viewModel.getSearchJobState(queryString).also { searchJobStateLiveData = it }.observe(
            this,
            Observer { searchJobState: SearchJobState? ->
                if (searchJobState != null) {
                    searchJobButton.becomeVisible()
                    searchJobButton.bind(searchJobState)
                } else {
                    searchJobButton.becomeInvisible()
                }
            }
        )

        aatKitService.notifyActivityResume(this)
        aatKitService.setAdListener(this)
        aatKitService.initPlacements(*aatKitPlacements)

        // currentAdTarget is captured before the observer is added. LiveData delivers its current
        // value to a new active observer, and the inequality check below makes that first delivery
        // of the same target do nothing.
        val currentAdTarget = viewModel.adTargeting.value
        if (currentAdTarget != null) {
            // A target already known on resume only reloads the ads, without fore-loading. A new
            // target goes through the observer below, with fore-loading.
            aatKitService.reloadAd(aatKitPlacements, foreLoad = false)
        }

        viewModel.adTargeting.also { adTargetingLiveData = it }.observe(
            this,
            Observer { targetVehicle ->
                if (targetVehicle != null && targetVehicle != currentAdTarget) {
                    aatKitService.setAdTarget(aatKitPlacements, queryString = queryString, vehicle = targetVehicle)
                    aatKitService.reloadAd(aatKitPlacements, foreLoad = true)
                }
            }
        )
    }

    /**
     * The sort menu is inflated only once the list has items. setEmptyVehicleList calls
     * invalidateOptionsMenu whenever the emptiness changes, so this runs again at that point.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (!isEmptyVehicleList) {
            menuInflater.inflate(R.menu.serp_sort_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * When the menu was not inflated, findItem returns null and the title is left alone.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.actionSort)?.title = viewModel.sortTitle
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * sortDialog stays null until the sort options arrive. Before then, tapping sort does nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionSort) {
            sortDialog?.show()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Undoes the ad and observer setup of onResume: it clears the ad listener, pauses the ads and
     * removes the two resume-time observers.
     */
    override fun onPause() {
        super.onPause()
        aatKitService.setAdListener(null)
        aatKitService.notifyActivityPause(this)
        searchJobStateLiveData?.removeObservers(this)
        adTargetingLiveData?.removeObservers(this)
    }

    /**
     * Refreshes the favourite and visited status of the returned vehicle against the adapter's
     * current items. If the cast fails, null is passed on as the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SERP_DETAIL_REQUEST_CODE) {
            data?.extras?.getInt(RESULT_VEHICLE_ID)?.let {
                val listItems = vehicleListAdapter?.currentList as? List<SearchResultItem>
                viewModel.refreshFavoriteStatus(it, listItems)
                viewModel.refreshVisitedStatus(it, listItems)
            }
            // Waits for the next layout pass, so that the visible range used to hide the survey
            // message matches the list as it is now laid out.
            resultList.doOnGlobalLayout { refreshFeedbackSurveyStatus() }
        }
    }

    override fun trackScreenshotTaken() =
        viewModel.onScreenshotTaken(getString(R.string.screen_search_result))

    override fun trackScreenshotTaken(screenName: String) =
        viewModel.onScreenshotTaken(screenName)

    /**
     * Permission was granted. If GPS is off, the dialog selection is reverted and activation is
     * requested. Otherwise the pending distance sort runs with the view model's current
     * sortDistanceOption value.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == GPS_PERMISSIONS_REQUEST_CODE) {
            Timber.d("GPS Permission is granted")
            if (gpsTracker.isGPSEnabled().not()) {
                Timber.d("Request Gps Activation")
                revertLastSortOption()
                showGpsActivationDialog()
            } else {
                viewModel.sortDistanceOption.value?.let { triggerSortWithDistance(it) }
            }
        }
    }

    /**
     * The sort dialog selection is always reverted. If a permission was permanently denied, a
     * dialog also offers to open the app settings.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showGpsDeniedDialog()
        }
        revertLastSortOption()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // EasyPermissions reads the grant results and calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Passes the card's list position along with the tapped image position. The view model answers
     * through openDetailSignalLiveData.
     */
    override fun onOpenVehicle(vehicleItem: SearchResultItem.VehicleResultCardItem, imagePosition: Int) {
        viewModel.requestVehicleDetail(vehicleItem.vehicleId, imagePosition, vehicleItem.vehiclePosition)
    }

    /**
     * Uses the sorted query when one exists.
     */
    override fun toggleFavoriteStatus(vehicleItem: SearchResultItem.VehicleResultCardItem, itemPosition: Int) {
        viewModel.toggleFavoriteStatus(latestQueryString, vehicleItem.vehicleId, itemPosition)
    }

    override fun onImageSelected(vehicleItem: SearchResultItem.VehicleResultCardItem) {
        viewModel.onVehicleImageListSelected(latestQueryString)
    }

    /**
     * The view model comes from the injected factory. The paging service is built from it once and
     * used for every data source this activity creates.
     */
    override fun injectDependencies() {
        AndroidInjection.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchResultPageViewModelImpl::class.java)
        serpPagingService = viewModel.buildSerpPagingService()
    }

    override fun getEnglishScreenName(): String = getString(R.string.screen_search_result)

    override fun getSnackbarContainer(): Int = NO_SNACKBAR_CONTAINER

    /**
     * Invalidates the menu only on a real change. For example, the field starts true and a first
     * PageLoaded with 20 items sets it to false, which triggers a single invalidation.
     */
    private fun setEmptyVehicleList(isEmptyVehicleList: Boolean) {
        if (isEmptyVehicleList != this.isEmptyVehicleList) {
            invalidateOptionsMenu()
        }
        this.isEmptyVehicleList = isEmptyVehicleList
    }

    /**
     * The activity is passed three times as the listener for cards, rating prompts and survey
     * prompts. Top-vehicle clicks and visibility changes go to the two lambdas. The first data
     * source is built with the original query before the adapter is attached to the list.
     */
    private fun setUpVehicleList() {
        val adapter = PagedVehicleListAdapter(
            imageLoader,
            aatKitService,
            priceReductionService,
            viewModel.loadingLabel,
            this,
            this,
            { onTopVehicleClicked(it) },
            { onTopVehicleListVisibilityChanged(it) },
            this,
            showIDListener.isIDShown()
        )
        vehicleListAdapter = adapter

        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        setUpSerpDataSource(queryString, adapter)

        resultList.adapter = adapter
        resultList.layoutManager = manager
        resultList.addItemDecoration(
            LinearSpaceDecoration(
                resultList.resources,
                leftSpaceResId = -1,
                topSpaceResId = R.dimen.vehicle_card_normal_spacing,
                rightSpaceResId = R.dimen.vehicle_card_normal_spacing,
                bottomSpaceResId = R.dimen.vehicle_card_normal_spacing,
                startPaddingResId = -1,
                endPaddingResId = -1,
                orientation = 1,
                excludedViewTypes = listOf(1, 10, 7, 8)
            )
        )
        // Resume requests that were pending (e.g. after a connection loss) once the end of the list is reached
        resultList.doOnScrollToBottom(PREFETCH_DISTANCE) {
            // If the total is not known yet, 0 is passed. The state may be null before the first
            // state is posted.
            viewModel.checkToResumePendingRequest(
                canLoadMore = networkManager.isConnected(),
                loadedVehicleCount = loadedVehicleItemCount,
                totalMatches = viewModel.totalMatchesLiveData.value ?: 0,
                state = viewModel.resultListState.value
            )
        }

        // A mutable Int holder handed to the scroll listener, which can update it from one scroll
        // event to the next.
        val lastFirstVisiblePosition = Ref.IntRef()
        resultList.addOnScrollListener(
            VehicleListScrollListener(
                lastFirstVisiblePosition,
                this,
                adapter,
                manager
            )
        )
    }

    /**
     * Maps each list state to the visibility of the list, the spinner and the error views. The
     * adapter's own state is updated in every branch except Loading on an empty list.
     */
    private fun setUpListStatusObserver() {
        viewModel.resultListState.observe(
            this,
            Observer { state ->
                with(checkNotNull(vehicleListAdapter)) {
                    Timber.d("Current state: $state, itemCount: $itemCount")
                    when (state) {
                        is State.Loading -> {
                            searchJobButton.becomeVisible()
                            resultList.becomeVisible()
                            // With items already shown, the adapter shows the loading state. On an
                            // empty list, the pull-to-refresh spinner is shown instead.
                            if (itemCount > 0) {
                                this.state = state
                            } else {
                                refresherView.isRefreshing = true
                            }
                        }

                        is State.Error -> {
                            // This local value comes from the adapter's item count. The menu
                            // emptiness below uses loadedVehicleItemCount instead. With no items,
                            // the list and the button hide and the generic error screen is shown.
                            val isEmptyVehicleList = itemCount == 0
                            searchJobButton.becomeVisibleIf(isEmptyVehicleList.not())
                            resultList.becomeVisibleIf(isEmptyVehicleList.not())
                            this.state = state
                            refresherView.isRefreshing = false
                            if (isEmptyVehicleList) {
                                handleErrors()
                            }
                            setEmptyVehicleList(loadedVehicleItemCount == 0)
                        }
                        is State.PageLoaded -> {
                            this.state = state
                            searchJobButton.becomeVisible()
                            resultList.becomeVisible()
                            refresherView.isRefreshing = false
                            genericErrorViewHolder.hide()
                            // Called after the count below is updated, so it sees the
                            // emptiness of the current list.
                            loadedVehicleItemCount += state.itemCount
                            setEmptyVehicleList(loadedVehicleItemCount == 0)
                            updateResult()
                        }

                        is State.Done -> {
                            searchJobButton.becomeVisible()
                            resultList.becomeGone()
                            this.state = state
                            refresherView.isRefreshing = false
                            handleEmptyScreen()
                            updateResult()
                            setEmptyVehicleList(loadedVehicleItemCount == 0)
                        }
                    }
                }
            }
        )
    }

    /**
     * Inside this with-block, this is the adapter. Calls that need the activity use
     * this@SearchResultPageActivity.
     */
    private fun setUpViewModelObservers() {
        with(checkNotNull(vehicleListAdapter)) {
            viewModel.titleText.observe(
                this@SearchResultPageActivity,
                Observer { title -> setTitle(title) }
            )
            viewModel.favoriteStatus.observe(
                this@SearchResultPageActivity,
                FavoriteStatusObserver<FavoriteStatus>(this)
            )
            viewModel.topVehicleLiveData.observe(
                this@SearchResultPageActivity,
                TopVehiclesObserver<List<TopVehicleItem>>(this@SearchResultPageActivity, this)
            )
            // A new sort query updates the result, syncs the top vehicles for that query and
            // replaces the whole data source, so paging starts again from the first page.
            viewModel.sortQueryStringLiveData.observe(
                this@SearchResultPageActivity,
                Observer {
                    Timber.d("Sort query string: $it")
                    serpResult.queryString = it
                    updateResult()

                    viewModel.syncTopVehicleList(it)
                    changeSerpDataSource(it, this)
                }
            )
            // Pull-to-refresh first clears the tracked and max-scrolled vehicle counters. In the
            // Error state it resumes the pending requests; in any other state it rebuilds the data
            // source with the latest query.
            refresherView.setOnRefreshListener {
                viewModel.clearTrackedVehicles()
                viewModel.resetMaximumScrolledVehicles()
                if (viewModel.resultListState.value is State.Error) {
                    checkAndResumeLoadingData()
                } else {
                    changeSerpDataSource(latestQueryString, this)
                }
            }
            viewModel.totalMatchesLiveData.observe(
                this@SearchResultPageActivity,
                Observer {
                    serpResult.totalMatches = it
                    updateResult()
                }
            )
            viewModel.sortByLiveData.observe(
                this@SearchResultPageActivity,
                Observer {
                    serpResult.sortBy = it
                    updateResult()
                }
            )
            // Each distance-sort value starts the permission, GPS and accuracy checks in
            // processDistanceSort.
            viewModel.sortDistanceOption.observe(
                this@SearchResultPageActivity,
                Observer { processDistanceSort(it) }
            )
            // The dialog is rebuilt every time the options change. The selected index is worked
            // out by the view model from the original query.
            viewModel.sortOptionsLiveData.observe(
                this@SearchResultPageActivity,
                Observer { refreshSortOptionDialog(queryString, it) }
            )
            viewModel.resumePendingRequestsSignal.observe(
                this@SearchResultPageActivity,
                Observer { shouldResumePendingRequests ->
                    if (shouldResumePendingRequests) {
                        checkAndResumeLoadingData()
                    }
                }
            )
            viewModel.visitedVehiclePositionLiveData.observe(
                this@SearchResultPageActivity,
                VisitedMarkerObserver<Int>(this)
            )
            // Started for a result with SERP_DETAIL_REQUEST_CODE, so that the detail screen's
            // answer comes back to onActivityResult.
            viewModel.openDetailSignalLiveData.observe(
                this@SearchResultPageActivity,
                Observer { detailOpeningUiModel ->
                    serpNavigator.openDetailForResult(
                        activity = this@SearchResultPageActivity,
                        requestCode = SERP_DETAIL_REQUEST_CODE,
                        vehicleId = detailOpeningUiModel.vehicle.id,
                        vehicle = detailOpeningUiModel.vehicle,
                        imagePosition = detailOpeningUiModel.imagePosition
                    )
                }
            )

            // Only the first component of the emitted value, the vehicle IDs, is passed on.
            viewModel.visitedVehiclesLoaded.observe(
                this@SearchResultPageActivity,
                Observer { (vehicleIds) -> priceReductionService.observeVisitedVehicles(vehicleIds) }
            )
        }
    }

    /**
     * Must run after the binding exists. The two no-connection texts are found by ID inside the
     * content view.
     */
    private fun initUI() {
        title = viewModel.defaultScreenTitle
        refresherView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary)
        searchJobButton.setOnClickListener { toggleSearchJob() }

        val noConnectionMessage = viewModel.noConnectionMessage
        this.findViewById<MaterialTextView>(R.id.tvNoConnectionTitle).text = noConnectionMessage.title
        this.findViewById<MaterialTextView>(R.id.tvNoConnectionMessage).text = noConnectionMessage.message
    }

    /**
     * These getters read from the binding on every call, so they can only be used once viewBinding
     * is assigned in onCreate.
     */
    private val refresherView: SwipeRefreshLayout get() = viewBinding.refresher

    private val searchJobButton: SearchJobButton get() = viewBinding.btnNotification

    internal val resultList: RecyclerView get() = viewBinding.searchResultList

    internal val noNetworkView: View get() = viewBinding.layoutNoNetwork.root

    /**
     * Clears the adapter and detaches the old LiveData before building the new one, so pages from
     * the old query cannot reach the adapter. The count is reset so that emptiness is measured
     * again for the new query.
     */
    private fun changeSerpDataSource(queryString: String, adapter: PagedVehicleListAdapter) {
        adapter.clear()
        searchResultLiveData?.removeObservers(this@SearchResultPageActivity)
        loadedVehicleItemCount = 0
        setUpSerpDataSource(queryString, adapter)
    }

    /**
     * If the paging service returns null, nothing is observed and the field becomes null. Big
     * images are chosen once, from the Wi-Fi state when the source is built. Each page list is
     * handed over with the survey flag as it is at that moment.
     */
    private fun setUpSerpDataSource(queryString: String, adapter: PagedVehicleListAdapter) {
        searchResultLiveData = serpPagingService.buildSearchResultLiveData(
            queryString,
            affordBigImage = hasWifiWithInternet(),
            pageSize = PAGE_SIZE
        )?.also { liveData ->
            liveData.observe(
                this,
                Observer { result ->
                    adapter.setUpList(result, viewModel.isNeedToShowFeedbackSurveyMessage)
                }
            )
        }
    }

    /**
     * Without a connection, only a toast is shown and the view model is not called.
     */
    private fun toggleSearchJob() {
        if (networkManager.isConnected()) {
            viewModel.toggleSearchJob()
        } else {
            showToast(viewModel.networkErrorToastMessage)
        }
    }

    /**
     * Posted with runOnUiThread, so the view changes run on the main thread whichever thread the
     * network task calls it from.
     */
    private fun showNoNetworkMessage() {
        runOnUiThread(NoNetworkMessageRunnable(this))
    }

    private fun hideNoNetworkMessage() = runOnUiThread {
        resultList.setPadding(0, 0, 0, serpBottomSpace)
        noNetworkView.becomeGone()
    }

    /**
     * Acts only in the Error state: it resumes every pending paging request, and when the adapter
     * shows no items it also syncs the top vehicles again. A missing adapter gives a null count,
     * which does not count as empty.
     */
    private fun checkAndResumeLoadingData() {
        val isEmptyVehicleList = resultList.adapter?.itemCount == 0
        val isError = viewModel.resultListState.value is State.Error
        if (isError) {
            serpPagingService.resumeAllPendingRequests()
            if (isEmptyVehicleList) {
                viewModel.syncTopVehicleList(queryString)
            }
        }
    }

    /**
     * A failed ad load is only logged. The list keeps showing without it.
     */
    override fun onAdLoadingFailed(placement: AatKitPlacement) {
        Timber.d("adLoadingFailed: ${placement.name}")
    }

    /**
     * Loaded ads are handed to the adapter, if one exists. Where they appear in the list is up to
     * the adapter.
     */
    override fun onBannerAdLoaded(bannerAd: BannerAd) {
        vehicleListAdapter?.showBannerAd(bannerAd)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        vehicleListAdapter?.showNativeAd(nativeAd)
    }

    /**
     * These rating prompt callbacks forward straight to the view model. For the yes answers below,
     * the navigation starts before the view model is told.
     */
    override fun onLikeAppMessageAppears() = viewModel.onLikeAppMessageAppears()
    override fun onReviewMessageAppears() = viewModel.onReviewMessageAppears()
    override fun onFeedbackMessageAppears() = viewModel.onFeedbackMessageAppears()

    override fun onLikeAppAnswerYes() = viewModel.onLikeAppAnswerYes()
    override fun onLikeAppAnswerNo() = viewModel.onLikeAppAnswerNo()

    override fun onReviewAnswerYes() {
        serpNavigator.openGooglePlay(this)
        viewModel.onReviewAnswerYes()
    }

    override fun onReviewAnswerNo() = viewModel.onReviewAnswerNo()

    override fun onFeedbackAnswerYes() {
        serpNavigator.openFeedbackActivity(this)
        viewModel.onFeedbackAnswerYes()
    }

    override fun onFeedbackAppAnswerNo() {
        viewModel.onFeedbackAppAnswerNo()
    }

    /**
     * A yes to the survey opens the survey URL from the view model, then records the answer.
     */
    override fun onAnswerYes() {
        serpNavigator.openUrl(this, viewModel.feedbackSurveyUrl)
        viewModel.onSurveyAnsweredYes()
    }

    override fun onAnswerNo() {
        viewModel.onSurveyAnsweredNo()
    }

    /**
     * Checks run in order: permission, then GPS activation, then location accuracy. When
     * permission is missing, the flow picks up again in onPermissionsGranted or
     * onPermissionsDenied, with no further call here.
     */
    private fun processDistanceSort(sortDistanceValue: String) {
        if (isGpsPermissionGranted().not()) {
            Timber.d("Request Gps Permission")
            requestGpsPermission()
        } else {
            if (gpsTracker.isGPSEnabled().not()) {
                Timber.d("Request Gps Activation")
                revertLastSortOption()
                showGpsActivationDialog()
            } else {
                triggerSortWithDistance(sortDistanceValue)
            }
        }
    }

    /**
     * Sorting goes ahead only with a non-null last known location that passes isAccurateLocation.
     * Otherwise a dialog offers a retry, which runs the whole check chain again.
     */
    private fun triggerSortWithDistance(sortDistanceValue: String) {
        val location = gpsTracker.getLastKnownLocation()
        Timber.d("Location: $location")
        if (location != null && location.isAccurateLocation()) {
            viewModel.sortWithLocationData(
                queryString = queryString,
                sortOptionValue = sortDistanceValue,
                longitude = location.longitude,
                latitude = location.latitude
            )
        } else {
            showGpsInaccurateDialog(sortDistanceValue)
        }
    }

    /**
     * Coarse and fine location are requested together under one request code. The rationale and
     * button texts come from the view model.
     */
    private fun requestGpsPermission() {
        val perms = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        with(viewModel.gpsRationaleUiModel) {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this@SearchResultPageActivity, GPS_PERMISSIONS_REQUEST_CODE, *perms)
                    .setRationale(message)
                    .setPositiveButtonText(allowButtonLabel)
                    .setNegativeButtonText(cancelButtonLabel)
                    .setTheme(R.style.ThemeOverlay_App_MaterialAlertDialog_OkCancel)
                    .build()
            )
        }
    }

    /**
     * OK opens the system location settings. The sort dialog selection was already reverted by the
     * caller.
     */
    private fun showGpsActivationDialog() = with(viewModel.gpsActivationUiModel) {
        showOkCancelDialog(
            title = title,
            message = message,
            cancel = cancelButtonLabel,
            ok = activeButtonLabel,
            onOk = {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        )
    }

    /**
     * Dismissing and cancelling both revert the dialog selection. OK retries with the same sort
     * value.
     */
    private fun showGpsInaccurateDialog(sortDistanceValue: String) = with(viewModel.gpsInaccurateUiModel) {
        showOkCancelDialog(
            title = title,
            message = message,
            cancel = cancelButtonLabel,
            ok = retryButtonLabel,
            cancelable = true,
            onDismiss = { revertLastSortOption() },
            onCanceled = { revertLastSortOption() },
            onOk = { processDistanceSort(sortDistanceValue) }
        )
    }

    /**
     * OK opens this app's details in the system settings, where the permission can be granted by
     * hand.
     */
    private fun showGpsDeniedDialog() = with(viewModel.gpsDeniedUiModel) {
        showOkCancelDialog(
            title = title,
            message = message,
            cancel = cancelButtonLabel,
            ok = openSettingButtonLabel,
            onOk = { openAppDetailSettings() }
        )
    }

    /**
     * Rebuilds the dialog around the sort query that is actually applied, so its checked item goes
     * back from the tapped option to the current one. If the options are not loaded yet, nothing
     * happens.
     */
    private fun revertLastSortOption() {
        val sortQuery = viewModel.sortQueryStringLiveData.value ?: queryString
        viewModel.sortOptionsLiveData.value?.let { sortOptions ->
            refreshSortOptionDialog(sortQuery, sortOptions)
        }
    }

    /**
     * Replaces sortDialog with a new dialog on every call. lastSelectedChoicePosition belongs to
     * that one dialog. For example, with sortIndex 0, tapping item 2 scrolls to the top, clears
     * tracking, sorts with option 2 and remembers 2; tapping 2 again on the same dialog only
     * dismisses it.
     */
    private fun refreshSortOptionDialog(
        sortQuery: String,
        sortOptions: List<SortOptionUiModel>
    ) {
        val sortIndex = viewModel.getIndexOfSelectedSortOption(sortQuery, sortOptions)
        val titles = sortOptions.map { it.label }.toTypedArray()
        Timber.d("sortIndex=$sortIndex, titles=${titles.size}")

        val themeResId = R.style.ThemeOverlay_App_MaterialAlertDialog_Sort
        var lastSelectedChoicePosition = sortIndex
        sortDialog = AlertDialog.Builder(this, themeResId)
            .setSingleChoiceItems(
                titles,
                sortIndex
            ) { dialogInterface, which ->
                val isChosen = lastSelectedChoicePosition != which
                if (isChosen) {
                    lastSelectedChoicePosition = which
                    resultList.scrollToPosition(0)
                    viewModel.clearTrackedVehicles()
                    viewModel.sort(sortQuery, sortOptions[which])
                }
                dialogInterface.dismiss()
            }
            .setTitle(viewModel.sortTitle)
            .create()
    }

    /**
     * Shows the shared error view with the generic error icon and texts. handleEmptyScreen below
     * reuses the same view for empty results.
     */
    private fun handleErrors() = with(genericErrorViewHolder) {
        show()
        val uiModel = viewModel.genericErrorUiModel
        changeErrorIcon(R.drawable.ic_generic_error)
        bindTo(uiModel)
    }

    private fun handleEmptyScreen() = with(genericErrorViewHolder) {
        show()
        val uiModel = viewModel.emptyResultListUiModel
        changeErrorIcon(R.drawable.ic_empty_result_list)
        bindTo(uiModel)
    }

    /**
     * A top vehicle has no list or image position, so -1 is passed for both. Without a connection,
     * only a toast is shown.
     */
    private fun onTopVehicleClicked(topVehicle: TopVehicleItem) {
        if (networkManager.isConnected()) {
            viewModel.requestVehicleDetail(topVehicle.vehicleId, fromImagePos = -1, vehiclePosition = -1)
            viewModel.onTopVehicleOpened(viewModel.currentUserState, topVehicle, latestQueryString)
        } else {
            showToast(viewModel.networkErrorToastMessage)
        }
    }

    /**
     * Always reports with the original query, not the sorted one.
     */
    private fun onTopVehicleListVisibilityChanged(visibleItems: List<TopVehicleItem>) =
        viewModel.onTopVehicleListVisibilityChanged(viewModel.currentUserState, visibleItems, queryString)

    /**
     * Once the view model no longer wants the survey message, it is hidden in the visible rows
     * only. A null range skips this.
     */
    private fun refreshFeedbackSurveyStatus() {
        if (viewModel.isNeedToShowFeedbackSurveyMessage.not()) {
            resultList.getVisibleRange()?.let {
                vehicleListAdapter?.hideFeedbackSurveyMessage(it)
            }
        }
    }

    // Hands the current query, match count and sort order back to the calling screen
    private fun updateResult() {
        // Skipped while the list is empty, so the last result set with items stays as the activity
        // result. Each of the three values is added only when it is not null.
        if (!isEmptyVehicleList) {
            val returnIntent = Intent()
            serpResult.queryString?.let {
                returnIntent.putExtra(RESULT_QUERY_STRING, it)
            }
            serpResult.totalMatches?.let {
                returnIntent.putExtra(RESULT_TOTAL_MATCHES, it)
            }
            serpResult.sortBy?.let {
                returnIntent.putExtra("sort", it)
            }
            setResult(Activity.RESULT_OK, returnIntent)
        }
    }
}
