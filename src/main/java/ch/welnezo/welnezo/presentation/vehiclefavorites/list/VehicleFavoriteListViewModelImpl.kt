/*
 * Backs the favorites list screen. It turns the favorite service's list of ids into a list of UI
 * items, publishes that list through a behavior subject, and relays the service's success, failure
 * and synchronization events as item, data-changed and syncing notifications. A swipe-to-delete id
 * stays pending, hidden from the list but not yet removed, until another action commits it through
 * processPendingToDelete. Ids whose removal is in flight are held in mProcessingFavoriteIds and
 * stay hidden until the service reports success or failure. mSyncType records which action started
 * the current sync or sort, so the completion event can be tracked and answered with the matching
 * data-changed code.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list

import android.app.Application
import android.text.TextUtils

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingService
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformer
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FavoriteListItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.models.EventBus
import ch.welnezo.welnezo.shared.models.GpsRequestViewModel
import ch.welnezo.welnezo.shared.models.IAlertDialogViewModel
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.GpsTracker
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.models.VehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.models.FinancialType
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.core.masterdata.entities.Filter
import ch.welnezo.core.masterdata.entities.Label
import ch.welnezo.core.masterdata.entities.Option

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import rx.Observable
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * The application is used only to compute the image size flag once, and gpsTracker is only handed
 * to the base class.
 */
public class VehicleFavoriteListViewModelImpl @Inject constructor (
        application: Application, gpsTracker: GpsTracker,
        private val mMasterDataService: IMasterDataService,
        private val mFavoriteService: IVehicleFavoriteService,
        private val mViewedVehicleService: IViewedVehicleService,
        private val mUserService: IUserService,
        private val mLocalizationService: ILocalizationService,
        private val mTrackingService: FavoriteListTrackingService,
        private val mVehicleApiService: IVehicleApiService,
        private val transformer: FavoriteListTransformer,
        private val nativeTrackingService: INativeTrackingService

) : GpsRequestViewModel(mLocalizationService, gpsTracker), VehicleFavoriteListViewModel {

    /**
     * Filled by the sortOptions getter on its first read and never reset, so later master data
     * changes are not picked up.
     */
    private var mSortOptions: List<IOptionViewModel>? = null


    private val bigImageSize: Boolean = AppUtil.isBigImageSize(application)

    /**
     * mItemChanged emits a row model once its vehicle has loaded asynchronously, and mDataChanged
     * carries the integer codes chosen by the synchronization handler in init.
     */
    private val mItemChanged = EventBus<VehicleItemUiModel>(PublishSubject.create<VehicleItemUiModel>())
    private val mDataChanged = EventBus<Int>(PublishSubject.create<Int>())
    /**
     * Built from the service's syncing flag at construction, and the current flag is sent again
     * after every synchronization event.
     */
    private val mSyncing = EventBus<Boolean>(mFavoriteService.isSyncing)

    /**
     * Holds one of the TYPE_ constants. onResume, syncFavorites and executeSort set it, and
     * synchronization statuses 2, 3, -1 and 5 reset it to TYPE_NONE.
     */
    private var mSyncType: Int = 0

    /**
     * notifyDataChange is the only producer here. A late subscriber still receives the last list
     * built.
     */
    private val mFavoriteData = BehaviorSubject.create<FavoriteListUiModel>()

    /**
     * Ids whose removal was started by processPendingToDelete and has not yet been reported back
     * by onFavoriteSuccess or onFavoriteFail.
     */
    private val mProcessingFavoriteIds = ArrayList<Int>()

    override val isBigImageSize: Boolean
        get() = bigImageSize


    /**
     * -1 means nothing is pending. Every check uses > 0, so an id of zero or below is never
     * treated as pending.
     */
    override var pendingToDeleteId: Int = -1
        private set


    /**
     * Reads the options of the "sort" parameter (the !! throws if they are null), orders them with
     * MasterDataUtil, drops every watchlist_ option and puts a synthetic "all" option first.
     * Example: sorted options [a, watchlist_b, c] become [all, a, c].
     */
    override val sortOptions: List<IOptionViewModel>
        get() {
            if (mSortOptions == null) {
                val sortOptions = mMasterDataService.getParameter("sort").options!!
                val options = ArrayList<Option>(sortOptions)
                MasterDataUtil.sortSortOptions(options)
                val viewModels = ArrayList<IOptionViewModel>()

                for (option in options) {
                    // remove watchlist sort option for favorite list
                    if (!option.value.startsWith("watchlist_")) {
                        viewModels.add(OptionViewModel(option, mLocalizationService))
                    }
                }

                val allLabel = mLocalizationService.localize("search.rowtitle.all")
                // Its empty value makes sort() take the plain executeSort branch with an empty
                // sort key.
                val allOption = object : Option {
                    override val value: String = ""
                    override val labels: Label = object : Label {
                        override val de: String = allLabel
                        override val fr: String = allLabel
                        override val it: String = allLabel
                    }
                    override val id: String = "sort.default"
                    override val groupId: String? = null
                    override val parameterName: String = "sort"
                    override val isDeleted: Boolean = false
                    override val filters: List<Filter>? = null
                }

                viewModels.add(0, OptionViewModel(allOption, mLocalizationService))

                mSortOptions = viewModels
            }

            return mSortOptions!!
        }

    override val currentSort: String
        get() {
            // The stored key can carry the coordinates suffix added by executeSortWithDistance. It
            // goes through StringUtil.removeLatLong before it is exposed or sent to sort tracking.
            return StringUtil.removeLatLong(mFavoriteService.sortBy)
        }

    override val actionBarTitle: String
        get() {
            return mLocalizationService.localize("favorites.navbartitle")
        }

    override val actionSort: String
        get() {
            return mLocalizationService.localize("matches.buttontitle.sort")
        }

    override val actionDeleteAll: String
        get() {
            return mLocalizationService.localize("general.label.removeall")
        }

    override val favoriteData: Flowable<FavoriteListUiModel>
        get() = mFavoriteData.toFlowable(BackpressureStrategy.LATEST)


    override val deleteMessage: String
        get() {
            return mLocalizationService.localize("favorites.buttontitle.deleted")
        }

    override val undoButtonTitle: String
        get() {
            return mLocalizationService.localize("favorites.buttontitle.undo")
        }

    init {

        // Add or remove tracking happens only for ids this view model put into processing. The
        // direction comes from whether the id is still a favorite after the operation. The count
        // check runs for every success event, including ones not started here.
        addSubscription(mFavoriteService.onFavoriteSuccess(), OnNextSubscriber<Vehicle>(Action1 {

                // check again if we processing this object, it can be already removed
                if (mProcessingFavoriteIds.contains(it.id)) {
                    if (mFavoriteService.isFavorite(it.id)) {
                        mTrackingService.eventAddFavorite(it)
                    } else {
                        mTrackingService.eventRemoveFavorite(it)
                    }
                    mProcessingFavoriteIds.remove(it.id)
                    notifyDataChange()
                }

                // empty list
                if (0 == mFavoriteService.count) {
                    mDataChanged.send(3)
                }
            }))
        // A failure does no tracking. It only takes the id out of processing and rebuilds the list
        // so the row becomes visible again.
        addSubscription(mFavoriteService.onFavoriteFail(), OnNextSubscriber<Vehicle>(Action1 {
                if (mProcessingFavoriteIds.contains(it.id)) {
                    mProcessingFavoriteIds.remove(it.id)
                    notifyDataChange()
                }
            }))


        // synchronization status codes sent by the favorite service
        addSubscription(mFavoriteService.onSynchronization(), OnNextSubscriber<Int?>(Action1 {
                // Status 2 rebuilds the list and sends code 2 after a forced sync, 1 after a sort
                // and 3 otherwise. Status 3 only tracks a forced sync, and -1 rebuilds and sends
                // 3. Statuses 0, 1 and unlisted values leave mSyncType unchanged, so the action
                // type survives until a later status resets it.
                when {
                    it == 2 -> {
                        notifyDataChange()

                        when {
                            mSyncType == TYPE_FORCE_SYNC -> {
                                mTrackingService.forcedSync()
                                mDataChanged.send(2)
                            }
                            mSyncType == TYPE_SORTING -> {
                                // currentSort is read after the sort was applied, so the tracked
                                // value has any coordinates suffix removed.
                                mTrackingService.sort(currentSort)

                                mDataChanged.send(1)
                            }
                            else -> mDataChanged.send(3)
                        }
                        mSyncType = TYPE_NONE
                    }

                    it == 3 -> {
                        if (mSyncType == TYPE_FORCE_SYNC) {
                            mTrackingService.forcedSync()
                        }
                        mSyncType = TYPE_NONE
                    }
                    it == -1 -> {
                        notifyDataChange()
                        mDataChanged.send(3)
                        mSyncType = TYPE_NONE
                    }
                    it == 5 -> {
                        mSyncType = TYPE_NONE
                    }

                    it == 0 || it == 1 -> {
                        // nothing to report for these states
                    }

                    else -> {

                        // Any status value not handled above sends code 0.
                        mDataChanged.send(0)
                    }
                }
                // Runs after every status, including the ignored ones.
                mSyncing.send(mFavoriteService.isSyncing)
            }))
    }

    override fun onDetach() {
        super.onDetach()
        // After this, getVehicle misses the memory cache and falls back to loading vehicles
        // asynchronously.
        mFavoriteService.releaseMemory()
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen commits a pending swipe deletion so that it is not left hanging.
        processPendingToDelete()

    }

    override fun onResume() {
        // The pending deletion is issued before the sync starts. TYPE_SYNC lets a later status 2
        // fall into the branch that sends code 3.
        processPendingToDelete()

        mSyncType = TYPE_SYNC

        if (mUserService.isLoggedIn) {
            mFavoriteService.syncWithAccount()
        } else {
            mFavoriteService.syncAnonymousAccount()
        }

        mTrackingService.trackScreen(R.string.screen_favorites)

        // Publishes the list from the ids already known, without waiting for the sync to finish.
        notifyDataChange()
    }

    override fun onScreenshotTaken(path: String) {
        mTrackingService.trackScreenshotTaken(R.string.screen_favorites)
    }

    /**
     * Returns a card model at once if the vehicle is in the memory cache. Otherwise it returns
     * null and starts a load, and the loaded row is announced on mItemChanged so the view can ask
     * again. An index at or past the favorite count returns null without any load, and every cache
     * miss starts a new load.
     */
    override fun getVehicle(uiModel: VehicleItemUiModel): IVehicleCardItemViewModel? {
        val index = uiModel.index
        val favoriteId = uiModel.vehicleId
        if (index >= mFavoriteService.count) {
            return null
        }

        val vehicle = mFavoriteService.getFromMemoryCache(favoriteId)

        var result : IVehicleCardItemViewModel?

        if (vehicle == null) {

            // not in the memory cache: load the vehicle and notify the item once it is available
            addSubscription(mFavoriteService.getVehicle(favoriteId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .filter { it != null && mFavoriteService.isFavorite(it.id) }
                    .subscribe(object : OnNextSubscriber<Vehicle>() {
                        // Runs on the io scheduler because of observeOn, so mItemChanged emits off
                        // the main thread. The filter above drops vehicles that are null or no
                        // longer favorites.
                        override fun onNext(favorite:Vehicle) {
                            uiModel.financialUiModel = favorite.financial?.let { transformer.transformFinancialUiModel(it) }
                            mItemChanged.send(uiModel)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // For a 404 the list is rebuilt from the current ids. Other errors
                            // reach only the base subscriber's handling.
                            if (e is ApiError && e.metaData.httpStatusCode == 404) {
                                notifyDataChange()
                            }
                        }
                    }))
            result = null

        }  else {

            result = VehicleCardItemViewModel(vehicle, isBigImageSize, mVehicleApiService, mFavoriteService, mViewedVehicleService, mTrackingService, mLocalizationService)

        }

        return result
    }


    /**
     * Counts ids at indices from startPosition through endPosition, inclusive and cut off at the
     * end of the list, that the service reports as not online. Example: with 5 ids, a range of 3
     * to 10 checks only indices 3 and 4, and a start past the end gives 0.
     */
    override fun getNumberOfOfflineObjects(startPosition: Int, endPosition: Int): Int {


            var offlineCount = 0
        val ids = mFavoriteService.ids

            var i = startPosition
            while (i <= endPosition && i < ids.size) {
                if (!mFavoriteService.isOnline(ids[i])) {
                    offlineCount++
                }
                i++
            }

            return offlineCount

    }

    fun notifyDataChange() {
        // A copy, so that practiceExclude removes ids without touching the service's list.
        var favoriteIds = ArrayList(mFavoriteService.ids)

        practiceExclude(favoriteIds)

        var items = ArrayList<FavoriteListItemUiModel>()


        // A non-empty list gets the open-map item first, then one item per favorite, then a login
        // prompt when logged out. An empty list gets the empty item only while no sync is running,
        // so a running sync publishes an empty item list.
        if (!favoriteIds.isEmpty()) {

            items.add(transformer.transformOpenMapItem())

            // filterNotNull drops null entries before they reach the transformer.
            items.addAll(transformer.transformFavoriteItem(favoriteIds.filterNotNull()))

            if (!mUserService.isLoggedIn) {
                items.add(transformer.transformRequestLoginItem())
            }
        } else if (!mFavoriteService.isSyncing) {
            items.add(transformer.transformEmptyItem())
        }

        mFavoriteData.onNext(FavoriteListUiModel(items))
    }

    /**
     * removes the id marked for deleting and the ids which are in process of deleting,
     * so that they are not rendered
     */
    private fun practiceExclude(ids : ArrayList<Int>) {


        // The index advances only when nothing was removed, so adjacent matches are all caught.
        // Example: ids [4, 7, 7, 9] with 7 excluded become [4, 9].
        var excluded = HashSet<Int>(mProcessingFavoriteIds)

        if (pendingToDeleteId > 0) {
            excluded.add((pendingToDeleteId))
        }
        if (!excluded.isEmpty()) {
            var i = 0;
            while (i < ids.size) {
                if (excluded.contains(ids[i])) {
                    ids.removeAt(i)
                } else {
                    ++i
                }
            }
        }
    }


    /**
     * TYPE_FORCE_SYNC makes status 2 track the forced sync and send code 2, and makes status 3
     * track it as well.
     */
    override fun syncFavorites() {

        processPendingToDelete()

        mSyncType = TYPE_FORCE_SYNC

        if (mUserService.isLoggedIn) {
            mFavoriteService.syncWithAccount()
        } else {
            mFavoriteService.syncAnonymousAccount()
        }

    }

    override fun removeAllFavorites() {

        // Only the positive button starts the removal. Both callbacks run without observeOn, so
        // the progress message and the list rebuild come from the io thread. An error only hides
        // the progress message.
        mAlertDialog.send(AlertDialogViewModel.Builder()
                .title(mLocalizationService.localize("general.label.removeall"))
                .message(mLocalizationService.localize("favorites.delete.confirm"))
                .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null)
                .positiveButton(mLocalizationService.localize("general.label.yes"), IAlertDialogViewModel.IButtonClickListener {
                    sendProgressMessage(mLocalizationService.localize("hud.statustext.updating"))

                    mFavoriteService.removeAll().subscribeOn(Schedulers.io())
                            .subscribe(Action1<Boolean> {
                                sendProgressMessage(null)
                                mTrackingService.removeAllFavorites()
                                notifyDataChange()
                            }, Action1<Throwable> { sendProgressMessage(null) })

                }).create()
        )

    }

    /**
     * Marks the vehicle as viewed and tracks the event. Nothing in this method navigates.
     */
    override fun openDetail(viewModel: IVehicleCardItemViewModel ) {
        mViewedVehicleService.setVehicleViewed(viewModel.vehicleId())
        mTrackingService.eventOpenDetail(viewModel.vehicle())
    }

    override fun openLogin() {
        mTrackingService.openLogin()
    }

    override fun openSearch() {
        mTrackingService.switchToSearch()
    }

    /**
     * The pending deletion is committed before the sort. Distance sorts return false when no
     * location is known, and every other value, including the empty "all" value, returns true.
     */
    override fun sort(option: Option): Boolean {

        processPendingToDelete()
        return if (!TextUtils.isEmpty(option.value) && option.value.startsWith("distance_")) {
            executeSortWithDistance(option.value)
        } else {
            executeSort(option.value)
            true
        }
    }

    private fun executeSortWithDistance(sortOption: String): Boolean {

        val location = currentLocation
        if (location != null) {

            // Example: value distance_x at latitude 47.5 and longitude 8.5 becomes
            // distance_x_47.5,8.5.
            executeSort("$sortOption" + "_" + location.latitude + "," + location.longitude)
            return true
        } else {
            return false
        }
    }


    /**
     * Once the service reports status 2, TYPE_SORTING leads to sort tracking and data-changed code
     * 1.
     */
    private fun executeSort(sortBy: String) {
        mFavoriteService.sort(sortBy)
        mSyncType = TYPE_SORTING
    }


    override fun onSyncing(): Observable<Boolean> {
        return mSyncing.asObservable()
    }

    override fun onItemChanged(): Observable<VehicleItemUiModel> {
        return mItemChanged.asObservable()
    }

    override fun onDataChanged(): Observable<Int> {
        return mDataChanged.asObservable()
    }


    override fun setPendingToDelete(viewModel: IVehicleCardItemViewModel) {
        // The previous pending id is committed first, so at most one id is ever pending. The
        // rebuild then hides the new one.
        processPendingToDelete()
        pendingToDeleteId = viewModel.id
        notifyDataChange()
    }

    override fun cancelPendingToDeleteObject() {

        // Undo does something only while an id is pending. The rebuild shows that row again.
        if (pendingToDeleteId > 0) {
            pendingToDeleteId = -1
            notifyDataChange()
        }
    }

    /**
     * Commits only if the pending id is still a favorite. The id moves into mProcessingFavoriteIds
     * so it stays hidden, and the vehicle is loaded and then removed. Errors are swallowed here,
     * so the id leaves processing only through the success or failure handlers in init.
     */
    override fun processPendingToDelete() {

        if (pendingToDeleteId > 0 && mFavoriteService.isFavorite(pendingToDeleteId)) {


            mProcessingFavoriteIds.add(pendingToDeleteId)

            val vehicle = mFavoriteService.getVehicle(pendingToDeleteId)
            addSubscription(vehicle
                    .flatMap { mFavoriteService.remove(it) }
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.empty<Boolean>())
                    .subscribe())
        }

        // Cleared in every case, including when the id was no longer a favorite.
        pendingToDeleteId = -1

    }

    override fun openInsurance() {
        mTrackingService.eventClickedInsurance()
    }

    override fun onOpenFinancial(financialUiModel: FinancialUiModel) {

        // Credit items get an extra tracking event. A tracking URL is pushed for any type that has
        // one.
        if (financialUiModel.type == FinancialType.Credit) {
            mTrackingService.openCredit()
        }

        financialUiModel.trackingUrl?.let { nativeTrackingService.pushEvent(it) }
    }

    /**
     * Possible values of mSyncType. TYPE_SYNC has no branch of its own in the synchronization
     * handler and ends up in its else branches.
     */
    companion object {

        private const val TYPE_NONE = 0
        private const val TYPE_SYNC = 1
        private const val TYPE_FORCE_SYNC = 2
        private const val TYPE_SORTING = 3
    }
}
