/*
 * Backs the my-listings screen: it exposes a paged list of the user's listings with one extra
 * leading row, sorting and status filtering, and per-listing actions (edit, extra products,
 * activate, deactivate, delete, booster). Almost every call goes through IMyListingService, which
 * holds the pages, filters and counts, while this class turns results into event streams the view
 * subscribes to (data changed, item changed, detail or edit opened, URLs, insertion start). A
 * refresh, sort or filter call records a sync type, and the page-loaded subscription created in
 * the constructor reports that type to tracking once the next page arrives, then clears it.
 * Network calls run on the RxJava io scheduler, and their success or error callbacks refresh the
 * service and push the new count.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.list.services.IMyListingListTrackingService;
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterBottomSheetUiModel;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.ProviderId;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SnackbarViewModel;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class MyListingViewModel extends BaseViewModel implements IMyListingViewModel {

    /**
     * Values for mSyncType; 0 means no pending sync to track, and the page-loaded handler maps
     * each of these to one tracking call.
     */
    private static final int LIST_FORCED_SYNC = 1;
    private static final int LIST_SORTING = 2;
    private static final int LIST_FILTERED = 3;

    private final ILocalizationService mLocalizationService;

    private final IMyListingService mMyListingService;
    private final IMyListingListTrackingService mTrackingService;
    private final IMasterDataService mMasterDataService;
    private final IUserService mUserService;
    private final IApplicationService mApplicationService;
    private final MyListingSheetEditingOptionTransformer mEditingOptionTransformer;
    /**
     * Event streams the view observes; most wrap a fresh PublishSubject, so an event sent before
     * anyone subscribes is not replayed by the subject.
     */
    private final EventBus<String> mOpenUrl;
    private final EventBus<Integer> mItemChanged;
    private final EventBus<Integer> mDetailOpened;
    private final EventBus<Integer> mInsertionEditOpened;
    private final EventBus<Integer> mExtraProducts;
    private final EventBus<Integer> mDataChanged;
    /**
     * Plain subject rather than an EventBus; createNewAd emits "in_app" or "redirect" on it.
     */
    private final PublishSubject<String> mOpenInsertion;
    private final PrivateProductUseCase privateProductUseCase;

    /**
     * Built lazily on the first getSortOptions call and kept for the life of this view model.
     */
    private List<IOptionViewModel> mSortOptions;

    // Kind of sync in progress (refresh, sort or filter), tracked once the next page has loaded.
    private int mSyncType = 0;

    /**
     * Receives every collaborator from the caller and starts loading at once, so the first page is
     * already requested before the view subscribes.
     */
    public MyListingViewModel(IMyListingService myListingService,
                              IMyListingListTrackingService trackingService,
                              IMasterDataService masterDataService,
                              IUserService userService,
                              IApplicationService applicationService,
                              ILocalizationService localizationService,
                              MyListingSheetEditingOptionTransformer editingOptionTransformer,
                              PrivateProductUseCase privateProductUseCase) {
        super(localizationService);

        mEditingOptionTransformer = editingOptionTransformer;
        mApplicationService = applicationService;
        mMyListingService = myListingService;
        mTrackingService = trackingService;
        mUserService = userService;
        mLocalizationService = localizationService;
        mMasterDataService = masterDataService;
        this.privateProductUseCase = privateProductUseCase;

        // Clearing before fetching makes the list start from page one even if the service still
        // holds pages from an earlier screen.
        mMyListingService.clear();
        mMyListingService.fetchNextPage();

        mOpenUrl = new EventBus<>(PublishSubject.create());
        mItemChanged = new EventBus<>(PublishSubject.create());
        mDetailOpened = new EventBus<>(PublishSubject.create());
        mInsertionEditOpened = new EventBus<>(PublishSubject.create());
        mExtraProducts = new EventBus<>(PublishSubject.create());
        // Unlike the other buses this one is seeded with the current count, which is 0 right after
        // clear unless the fetch has already filled it.
        mDataChanged = new EventBus<>(mMyListingService.getCount());
        mOpenInsertion = PublishSubject.create();

        // Central completion point for every page load: it pushes the new count to the view and
        // emits the tracking event chosen by the last refresh, sort or filter call.
        addSubscription(mMyListingService.onPageLoaded(), new Subscriber<IPagingService.PageLoaded>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error still resets the sync type, so a failed refresh is not reported as a
                // sort or filter when a later page loads.
                mSyncType = 0;
            }

            @Override
            public void onNext(IPagingService.PageLoaded pageLoaded) {
                // The count is sent before tracking, so the view redraws even when no sync type is
                // pending.
                mDataChanged.send(mMyListingService.getCount());

                switch (mSyncType) {
                    case LIST_FORCED_SYNC:
                        mTrackingService.forcedSync();
                        break;

                    case LIST_SORTING:
                        mTrackingService.sort(mMyListingService.getFilter("sort"));
                        break;

                    case LIST_FILTERED:
                        String status = mMyListingService.getFilter("status");
                        // An empty status filter means all listings and is tracked as "default"
                        // rather than as an empty string.
                        mTrackingService.filter(TextUtils.isEmpty(status) ? "default" : status);
                        break;

                    default:
                }
                // Reset after one report, so later pages fetched by scrolling are not tracked
                // again.
                mSyncType = 0;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only when the list is empty and idle, for example after the user logged in while
        // the screen was paused; a non-empty list is left as it is.
        if (mUserService.isLoggedIn() && !mMyListingService.isLoading() && mMyListingService.getCount() == 0) {
            mMyListingService.fetchNextPage();
        }

        mTrackingService.trackScreen(R.string.screen_my_listings);
    }

    @Override
    public void onScreenshotTaken(String screenshotPath) {
        mTrackingService.trackScreenshotTaken(R.string.screen_my_listings);
    }

    @Override
    public String getTextOfActionBar() {
        return mLocalizationService.localize("mylistings.navbartitle");
    }

    @Override
    public String getTextOfCreateNewAdButton() {
        return mLocalizationService.localize("mylistings.createnewad");
    }

    // region sort
    @Override
    public String getActionSortTitle() {
        return mLocalizationService.localize("matches.buttontitle.sort");
    }

    @Override
    public List<IOptionViewModel> getSortOptions() {
        // Master-data options are fetched and filtered once; later calls return the same list
        // instance.
        if (mSortOptions == null) {
            mSortOptions = new ArrayList<>();
            List<Option> sortOptions = mMasterDataService.getAvailableOptions("sort", null);
            MasterDataUtil.sortSortOptions(sortOptions);

            for (Option option : sortOptions) {
                // Values starting with watchlist_ or distance_ are dropped from this screen's sort
                // choices.
                if (!option.getValue().startsWith("watchlist_") && !option.getValue().startsWith("distance_")) {
                    mSortOptions.add(new OptionViewModel(option, mLocalizationService));
                }
            }

            // An extra option with an empty value and the localized "all" label is inserted first;
            // choosing it sends an empty sort value to the service.
            Option noneOption = MasterDataUtil.createOption("sort", "", mLocalizationService.localize
                    ("search" +
                            ".rowtitle.all"));
            mSortOptions.add(0, new OptionViewModel(noneOption, mLocalizationService));
        }

        return mSortOptions;
    }

    @Override
    public String getSortDialogTitle() {
        return mLocalizationService.localize("search.rowtitle.sorting");
    }

    @Override
    public String getSortBy() {
        return mMyListingService.getFilter("sort");
    }

    // endregion

    @Override
    public boolean isLoggedIn() {
        return mUserService.isLoggedIn();
    }

    /**
     * For example, 5 loaded listings give 6 rows; with 0 listings the single row is the loading or
     * no-listing cell.
     */
    @Override
    public int getCount() {
        // One extra row at position 0 for the header, loading or no-listing cell.
        return mMyListingService.getCount() + 1;
    }

    @Override
    public boolean isLoading() {
        return mMyListingService.isLoading();
    }

    @Override
    public String getLoadingMessage() {
        return mLocalizationService.localize("matches.tableview.loadinglist");
    }

    @Override
    public IMyListingNoListingViewModel getNoListingViewHolder() {
        return new MyListingNoListingViewModel(mMyListingService, mUserService, mLocalizationService);
    }

    @Override
    public IMyListingHeaderViewModel getHeaderViewModel() {
        return new MyListingHeaderViewModel(mMyListingService, mLocalizationService);
    }

    @Override
    public IMyListingFilterViewModel getFilterViewModel() {
        return new MyListingFilterViewModel(mMyListingService, mLocalizationService);
    }

    @Override
    public void filter(IMyListingFilterItemViewModel filterItem) {
        mMyListingService.filter("status", filterItem.getValue());
        mSyncType = LIST_FILTERED;
        mDataChanged.send(mMyListingService.getCount());
    }

    @Override
    public void login() {
        mTrackingService.login();
    }

    @Override
    public void sort(Option option) {
        String value = option != null ? option.getValue() : null;
        mMyListingService.filter("sort", value);
        mDataChanged.send(mMyListingService.getCount());
        mSyncType = LIST_SORTING;
    }

    @Override
    public boolean hasItems() {
        return mMyListingService.getCount() > 0;
    }

    @Override
    public int getItemType(int index) {
        // The combined flag is true only when a status filter is set, nothing is loading, the
        // filtered list is empty and the status overview has entries, which is when the header row
        // and a no-listing row are both shown.
        boolean hasFilter = hasFilter();
        boolean hasFilterButNotLoadingNorHasItems = hasFilter
                && !isLoading()
                && !hasItems()
                && mMyListingService.getStatusOverview() != null
                && !mMyListingService.getStatusOverview().isEmpty();

        // The first row's type depends on whether there are items, a filter, or a load in progress.
        if (index == 0) {
            // Example: filter "inactive" set, load finished, 0 items, non-empty overview: index 0
            // gives 3, index 1 gives 1, and no further rows exist since getCount is 1; with items
            // loaded, index 0 gives 3 and every later index 0.
            if (hasItems() || hasFilterButNotLoadingNorHasItems) {
                return 3;
            } else if (isLoading()) {
                return 4;
            } else {
                return 1;
            }

        } else if (index == 1 && hasFilterButNotLoadingNorHasItems) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getObjectIndex(int index) {
        // Index is offset by one for the first row.
        return index - 1;
    }

    @Override
    public IMyListingItemViewModel get(int index) {
        // Get object with correct index (removing header cell)
        final int objectIndex = getObjectIndex(index);

        // Prefetch ahead of the scroll: with 20 listings in memory and hasMore true, asking for
        // adapter position 12 (object 11) gives 21 > 20 and fetches the next page.
        if (mMyListingService.hasMore() && objectIndex + 10 > mMyListingService.getCount()) {
            mMyListingService.fetchNextPage();
        }

        // Listings already in memory are wrapped right away; a new item view model is created on
        // each call.
        MyListing listing = mMyListingService.getFromMemory(objectIndex);
        if (listing != null) {
            return new MyListingItemViewModel(listing, mMyListingService, mLocalizationService);
        }

        // On a cache miss null is returned and the listing is loaded in the background; when it
        // arrives the adapter position (not the object index) is sent on the item-changed stream
        // so the view can rebind that row.
        mMyListingService.get(objectIndex).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new
                OnNextSubscriber<MyListing>(l -> mItemChanged.send(index)));

        return null;
    }

    @Override
    public Observable<Integer> onItemChanged() {
        return mItemChanged.asObservable();
    }

    @Override
    public Observable<Integer> onDataChanged() {
        // The view gets counts both from this class (refresh, sort, filter, action results) and
        // from the service's own data-changed stream.
        return Observable.merge(mDataChanged.asObservable(), mMyListingService.onDataChanged());
    }

    @Override
    public Observable<Integer> onDetailOpened() {
        return mDetailOpened.asObservable();
    }

    @Override
    public Observable<Integer> onInsertionEditOpened() {
        return mInsertionEditOpened.asObservable();
    }

    @Override
    public Observable<Integer> onBuyExtraProduct() {
        return mExtraProducts.asObservable();
    }

    @Override
    public Observable<String> onInsertionStarted() {
        return mOpenInsertion.asObservable();
    }

    @Override
    public IMyListingEditSheetViewModel getEditListingViewModel(IMyListingItemViewModel vm) {
        return new MyListingEditSheetViewModel(vm, mMyListingService, mEditingOptionTransformer);
    }

    @Override
    public void refresh() {
        // Sets the sync type after sending the count; the tracking event fires only when the
        // page-loaded handler later runs.
        mMyListingService.refresh();
        mDataChanged.send(mMyListingService.getCount());
        mSyncType = LIST_FORCED_SYNC;
    }

    @Override
    public void createNewAd() {
        // A dealer with no free slot left gets action 30 instead of an insertion start; private
        // users are not checked against free slots.
        if (mUserService.isDealer() && mMyListingService.getFreeSlots() <= 0) {
            mAction.send(30);
        } else {
            // Only AS24 builds on a phone start the in-app insertion; every other case asks for
            // the redirect flow, and both paths track the total listing count.
            if (BuildConfigUtil.isAS24() && !mApplicationService.isTablet()) {
                mOpenInsertion.onNext("in_app");
                mTrackingService.createNewAd(mMyListingService.getTotal());
            } else {
                mOpenInsertion.onNext("redirect");
                mTrackingService.createNewAd(mMyListingService.getTotal());
            }
        }
    }

    @Override
    public void editListing(int position, MyListingSheetEditingOptionUiModel editingOptionUiModel) {
        // Dispatches the option picked in the edit sheet; EDIT goes by adapter position, while
        // extra products are requested by listing id.
        switch (editingOptionUiModel.get()) {
            case EDIT:
                openDetail(position);
                break;
            case EXTRA_PRODUCTS:
                mExtraProducts.send(editingOptionUiModel.item.getId());
                break;
            case ACTIVATE:
                activateListing(editingOptionUiModel);
                break;
            case DEACTIVATE:
                deactivateListing(editingOptionUiModel);
                break;
            case DELETE:
                confirmAndDeleteListing(editingOptionUiModel);
                break;
            default:
        }
    }

    @Override
    public void openDetail(int position) {
        // The listing is read from memory only, so this assumes the row at that position has
        // already been loaded by get.
        int index = getObjectIndex(position);
        MyListing listing = mMyListingService.getFromMemory(index);
        VehicleStatus status = VehicleStatus.findByValue(listing.getStatus(), mMyListingService.getStatusOverview());

        // All five conditions must hold to open the insertion editor: a private user on a phone, a
        // non-MS24 build, a listing from the EUROTAX_IDD provider, and draft status; the editor
        // receives the listing id, the detail screen receives the object index.
        if (!mUserService.isDealer()
                && !mApplicationService.isTablet()
                && !BuildConfigUtil.isMS24()
                && listing.getProviderId() == ProviderId.EUROTAX_IDD.id()
                && status == VehicleStatus.STATUS_DRAFT) {
            mInsertionEditOpened.send(listing.getId());
        } else {
            mDetailOpened.send(index);
        }
    }

    @Override
    public Observable<String> onOpenUrl() {
        return mOpenUrl.asObservable();
    }

    /**
     * A status filter counts as set only when its value is non-empty.
     */
    private boolean hasFilter() {
        return !TextUtils.isEmpty(mMyListingService.getFilter("status"));
    }

    /**
     * Picks one of three paths from the listing status and user type: a slot dialog, a direct
     * activate call, or opening the publication URL in a browser flow.
     */
    private void activateListing(MyListingSheetEditingOptionUiModel editOption) {
        MyListing item = editOption.item;
        VehicleStatus status = VehicleStatus.findByValue(item.getStatus(), mMyListingService.getStatusOverview());
        // Inactive listings can always be reactivated directly; for a dealer a listing in any
        // other status needs a free slot.
        if (status == VehicleStatus.STATUS_INACTIVE || mUserService.isDealer()) {
            if (status != VehicleStatus.STATUS_INACTIVE && mMyListingService.getFreeSlots() <= 0) {
                // The dialog's positive button starts orderSlots, which fetches the slot-ordering
                // URL and emits it on the open-URL stream.
                mAlertDialog.send(new AlertDialogViewModel.Builder()
                        .title(mLocalizationService.localize("mylistings.noSlotAvailable.dialogTitle"))
                        .message(mLocalizationService.localize("mylistings.noSlotAvailable.dialogMessage"))
                        .positiveButton(mLocalizationService.localize("mylistings.noSlotAvailable.orderSlots"), () ->
                                orderSlots())
                        .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null).create());
            } else {
                // The progress message is cleared first in both callbacks, so it never stays
                // visible after the request ends.
                sendProgressMessage(editOption.progressMessage);
                mMyListingService.activate(item.getId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(
                                l -> {
                                    sendProgressMessage(null);
                                    sendToastMessage(editOption.successMessage);
                                    // After success the service is refreshed and the new count
                                    // pushed so the row shows the new status.
                                    mMyListingService.refresh();
                                    mDataChanged.send(mMyListingService.getCount());
                                    mTrackingService.activate(item);
                                },
                                e -> {
                                    sendProgressMessage(null);
                                    // A 404 ApiError is treated as the listing no longer existing
                                    // and only reloads the list; any other failure shows a
                                    // snackbar whose retry action runs the same activation again.
                                    if (!(e instanceof ApiError) || ((ApiError) e).metaData.httpStatusCode != 404) {
                                        mSnackbar.send(new SnackbarViewModel.Builder().message(mLocalizationService
                                                .localize(editOption.errorMessage))
                                                .action(mLocalizationService.localize("general.retry"),
                                                        () -> activateListing(editOption))
                                                .duration(0)
                                                .create());
                                    } else {
                                        mMyListingService.refresh();
                                        mDataChanged.send(mMyListingService.getCount());
                                    }
                                });
            }
        } else {
            // Private users with a listing that is not inactive publish through a web page: a
            // security token is fetched first, then the publication URL is filled in and emitted.
            sendProgressMessage(mLocalizationService.localize("matches.navbartitle.loading"));
            mUserService.getSecurityToken().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new OnNextSubscriber<String>(t -> {
                sendProgressMessage(null);
                mTrackingService.publish(item);
                // "{0}" is replaced by the token and "{2}" by the back-to-app URL; any other
                // placeholders stay in the string.
                mOpenUrl.send(item.getPublicationUrl()
                        .replace("{0}", t)
                        .replace("{2}", mApplicationService.getBackToAppUrl()));
            }));
        }
    }

    /**
     * Shows a loading message until the slot-ordering URL arrives, then emits it on the open-URL
     * stream.
     */
    private void orderSlots() {
        sendProgressMessage(mLocalizationService.localize("matches.navbartitle.loading"));
        mMyListingService.getOrderSlotsUrl().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe
                (new OnNextSubscriber<String>(url -> {
                    sendProgressMessage(null);
                    mOpenUrl.send(url);
                }));
    }

    /**
     * Same flow as direct activation: progress, the service call on the io scheduler, refresh on
     * success or on a 404, and a retry snackbar for other errors.
     */
    private void deactivateListing(MyListingSheetEditingOptionUiModel editOption) {
        MyListing item = editOption.item;
        sendProgressMessage(editOption.progressMessage);
        mMyListingService.deactivate(item.getId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                l -> {
                    sendProgressMessage(null);
                    sendToastMessage(editOption.successMessage);
                    mMyListingService.refresh();
                    mDataChanged.send(mMyListingService.getCount());
                    mTrackingService.deactivate(item);
                },
                e -> {
                    sendProgressMessage(null);
                    if (!(e instanceof ApiError) || ((ApiError) e).metaData.httpStatusCode != 404) {
                        mSnackbar.send(new SnackbarViewModel.Builder().message(editOption.errorMessage)
                                .action(mLocalizationService.localize("general.retry"),
                                        () -> deactivateListing(editOption))
                                .duration(0)
                                .create());
                    } else {
                        mMyListingService.refresh();
                        mDataChanged.send(mMyListingService.getCount());
                    }
                });
    }

    /**
     * Deletion needs confirmation; only the "yes" button calls deleteListing, and "no" closes the
     * dialog without a callback.
     */
    private void confirmAndDeleteListing(MyListingSheetEditingOptionUiModel editOption) {
        mAlertDialog.send(new AlertDialogViewModel.Builder()
                .title(mLocalizationService.localize("mylistings.deleteConfirmTitle"))
                .message(mLocalizationService.localize("mylistings.deleteConfirmText"))
                .negativeButton(mLocalizationService.localize("general.buttontitle.no"), null)
                .positiveButton(mLocalizationService.localize("general.buttontitle.yes"), () -> deleteListing
                        (editOption))
                .create());
    }

    /**
     * Like deactivation, but no tracking call is made on success.
     */
    private void deleteListing(MyListingSheetEditingOptionUiModel editOption) {

        MyListing item = editOption.item;
        sendProgressMessage(editOption.progressMessage);
        mMyListingService.delete(item.getId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                b -> {
                    sendProgressMessage(null);
                    sendToastMessage(editOption.successMessage);
                    mMyListingService.refresh();
                    mDataChanged.send(mMyListingService.getCount());
                }
                , e -> {
                    sendProgressMessage(null);
                    if (!(e instanceof ApiError) || ((ApiError) e).metaData.httpStatusCode != 404) {
                        mSnackbar.send(new SnackbarViewModel.Builder().message(editOption.errorMessage)
                                .action(mLocalizationService.localize("general.retry"),
                                        () -> deleteListing(editOption))
                                .duration(0)
                                .create());
                    } else {
                        // A 404 means the listing was already gone, so the list is refreshed and
                        // the user sees an already-deleted toast instead of an error.
                        mMyListingService.refresh();
                        mDataChanged.send(mMyListingService.getCount());
                        sendToastMessage(mLocalizationService.localize("mylistings.listingAlreadyDeleted"));
                    }
                });
    }

    @Override
    public void onDetach() {
        // The service is disposed here, so this view model should not be used again after
        // detaching.
        super.onDetach();

        mMyListingService.dispose();
    }

    /**
     * Picks the localization key ending in tablet when getDeviceType returns 2 and the phone key
     * otherwise, then fills "{0}" with the id (an empty string when the id is null or empty) and
     * "{1}" with the back-to-app URL.
     */
    private String getCreatingAdUrl(String id) {
        String url;

        if (mApplicationService.getDeviceType() == 2) {
            url = mLocalizationService.localize("mylistings.createnewad.url.tablet");
        } else {
            url = mLocalizationService.localize("mylistings.createnewad.url.phone");
        }

        return url.replace("{0}", TextUtils.isEmpty(id) ? "" : id)
                .replace("{1}", mApplicationService.getBackToAppUrl());
    }

    /**
     * Builds the texts for the booster sheet from localized strings; the price and duration line
     * and the end date are computed from the arguments.
     */
    @Override
    public BoosterBottomSheetUiModel getBoosterBottomSheetUiModel(int boosterDuration, String
            localizedPriceForBooster) {
        String primaryTitle = mLocalizationService.localize("mylistings.boosterBottomSheet.primaryTitle");
        String secondaryTitle = mLocalizationService.localize("mylistings.boosterBottomSheet.secondaryTitle");
        String description = mLocalizationService.localize("mylistings.boosterBottomSheet.description");
        String priceDurationPattern = mLocalizationService.localize("mylistings.boosterBottomSheet.priceDuration" +
                ".android");
        // The pattern is passed the duration first and the price second, so its placeholders must
        // take an integer and then a string in that order.
        String priceDuration = String.format(priceDurationPattern, boosterDuration,
                localizedPriceForBooster);

        // The end date is the current date plus boosterDuration days: for 7, a sheet opened on the
        // 10th shows the 17th of the same month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, boosterDuration);
        Date date = calendar.getTime();

        String formattedDate = S24Formatter.formatDate(date);

        // The localized template uses "%@" as its placeholder, which is replaced with plain string
        // substitution rather than String.format.
        String time = mLocalizationService.localize("mylistings.boosterBottomSheet.time").replace("%@", formattedDate);
        String buttonText = mLocalizationService.localize("mylistings.button.activateBooster");

        return new BoosterBottomSheetUiModel(primaryTitle, secondaryTitle, description, priceDuration, time,
                buttonText);
    }

    @Override
    public String getBoosterIsNotAvailableMsg() {
        return mLocalizationService.localize("mylistings.errorMessage.boosterIsNotAvailable");
    }

    @Override
    public Single<Boolean> isBoosterAvailable(int duration) {
        // Passes the service's Single through unchanged; the caller decides where to subscribe and
        // how to handle errors.
        return mMyListingService.isBoosterAvailable(duration);
    }

    @Override
    public void confirmGoToEditListing(int position) {
        // Confirming calls openDetail with the same adapter position, so the edit flow follows the
        // same draft and provider rules as a direct edit.
        mAlertDialog.send(new AlertDialogViewModel.Builder()
                .title(mLocalizationService.localize("mylistings.boosterPopup.title"))
                .message(mLocalizationService.localize("mylistings.boosterPopup.message"))
                .positiveButton(mLocalizationService.localize("mylistings.boosterPopup.action"), () ->
                        openDetail(position))
                .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null).create());
    }

    @Override
    public String getInternalError() {
        return mLocalizationService.localize("hud.statustext.internalerror");
    }

    @Override
    public String getBookBoosterSuccessMsg() {
        return mLocalizationService.localize("mylistings.successMessage.boosterIsPurchased");
    }

    @Override
    public void trackStartBooster() {
        mTrackingService.startBooster();
    }

    @Override
    public void trackOpenBooster() {
        mTrackingService.openBooster();
    }

    @Override
    public void trackFinishBooster() {
        mTrackingService.finishBooster();
    }

    /**
     * Only records tracking; the renewal itself is not started here.
     */
    @Override
    public void renewListing() {
        mTrackingService.renewListing();
    }

    @Override
    public Single<BoosterBooking> bookPrivateBooster(int durationInDays) {
        // Delegates to the use case; nothing here refreshes the list after booking, so the caller
        // must reload if it needs the new state.
        return privateProductUseCase.bookPrivateBooster(durationInDays);
    }

}
