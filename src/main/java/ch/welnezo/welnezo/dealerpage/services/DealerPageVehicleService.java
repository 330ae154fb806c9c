/*
 * Pages through one dealer account's vehicles, 20 at a time. fetchNextPage asks the API service
 * for the store's next page id. Each response is saved in the paging store, and then a PageLoaded
 * event and the current loading flag are published on two event buses. get and getFromMemory map a
 * position to a page by division and to a slot by remainder, and they read through the store, not
 * the API. filter and sort replace the filter string, cancel the request in flight, clear the
 * stored pages and fetch again, with at most one request tracked at a time.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class DealerPageVehicleService implements IDealerPageVehicleService {
    /**
     * Used both as the take parameter of each request and for mapping positions to pages and
     * slots.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Receives one PageLoaded per finished request, whether it succeeded or failed.
     */
    private final EventBus<IPagingService.PageLoaded> mPageLoadedEvent;
    private final EventBus<Boolean> mLoadingStatus;
    private final IMasterDataService mMasterDataService;

    private final IDealerPageApiService mApiService;
    private final IDealerPageVehicleStore mStore;
    private final int mAccountId;
    private ILocalizationService mLocalizationService;
    private String mFilter;
    private List<Option> mSortOptions;
    /**
     * Holds the request in flight, or null when none runs; isLoading derives its answer from this
     * field alone.
     */
    private Subscription mLoadVehicleSubscription;

    public DealerPageVehicleService(int accountId,
            IDealerPageApiService apiService,
            IDealerPageVehicleStore store,
            IMasterDataService masterDataService,
            ILocalizationService localizationService) {
        mAccountId = accountId;
        mStore = store;
        mApiService = apiService;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;
        // The store is emptied on construction, so no pages stored earlier are read back through
        // this instance.
        mStore.clear();
        mPageLoadedEvent = new EventBus<>(PublishSubject.<IPagingService.PageLoaded>create());
        // isLoading() is false at this point because no request has been started yet.
        mLoadingStatus = new EventBus<>(isLoading());
    }

    @Override
    public int getAccountId() {
        return mAccountId;
    }

    @Override
    public int getTotal() {
        return mStore.getTotal();
    }

    @Override
    public int getCount() {
        return mStore.getCount();
    }

    @Override
    public boolean isLoading() {
        // The loadPage callbacks set the field back to null when a request ends, so this turns
        // false after either success or failure.
        return mLoadVehicleSubscription != null && !mLoadVehicleSubscription.isUnsubscribed();
    }

    @Override
    public boolean hasMore() {
        // A next page id of 0 means nothing has been stored yet, so more is assumed; otherwise
        // more remains while the stored count is below the total, e.g. 40 of 55.
        return mStore.getNextPageId() == 0 || mStore.getCount() < mStore.getTotal();
    }

    @Override
    public Observable<Vehicle> get(final int position) {
        // Position 45 with page size 20 loads page 2 and returns result 5 of that page.
        return mStore.load(getPageOf(position)).flatMap(
                new Func1<VehicleResponse, Observable<Vehicle>>() {
                    @Override
                    public Observable<Vehicle> call(VehicleResponse vehicleResponse) {
                        return Observable.just(
                                vehicleResponse.results.get(position % getPageSize()));
                    }
                });
    }

    @Override
    public Vehicle getFromMemory(int position) {
        // Returns null rather than loading when the page is not in memory, its results are null,
        // or the slot lies past the last result, as on a short final page.
        VehicleResponse response = mStore.getPageFromMemory(getPageOf(position));
        if (response != null && response.results != null) {
            int i = position % getPageSize();
            if (i < response.results.size()) {
                return response.results.get(i);
            }
        }
        return null;
    }

    @Override
    public void fetchNextPage() {
        // Skipping while a request runs prevents two concurrent loads of the same next page id.
        if (!isLoading() && hasMore()) {
            loadPage(mStore.getNextPageId());
        }
    }

    @Override
    public void clear() {
        // Unsubscribing stops the in-flight request's callbacks, so a late response is not stored
        // into the store cleared below.
        if (mLoadVehicleSubscription != null && !mLoadVehicleSubscription.isUnsubscribed()) {
            mLoadVehicleSubscription.unsubscribe();
        }
        mLoadVehicleSubscription = null;
        mStore.clearData();
        // Publishes false, since the field was just set to null.
        mLoadingStatus.send(isLoading());
    }

    @Override
    public Observable<IPagingService.PageLoaded> onPageLoaded() {
        return mPageLoadedEvent.asObservable();
    }

    @Override
    public String getFilter() {
        return mFilter;
    }

    @Override
    public synchronized List<Option> getSortOptions() {
        if (mSortOptions == null) {
            // Built once and cached; the options are copied into a new list, so the removals below
            // do not change the master data's own list.
            mSortOptions = new ArrayList<>(mMasterDataService.getParameter("sort").getOptions());

            // Remove watchlist and distance sort options
            for (int i = 0; i < mSortOptions.size(); ++i) {
                String sortOptionValue = mSortOptions.get(i).getValue();
                if (sortOptionValue.startsWith("watchlist_")
                        || sortOptionValue.startsWith("distance_")) {
                    mSortOptions.remove(i);
                    // Stepping back re-checks the element that slid into index i, so two adjacent
                    // matches are both removed.
                    --i;
                }
            }

            MasterDataUtil.sortSortOptions(mSortOptions);

            // Add "All" sort option
            Option option = MasterDataUtil.createOption("sort", "",
                    mLocalizationService.localize("search.rowtitle.all"));
            // Inserted after sorting, so the "All" entry with an empty value always comes first.
            mSortOptions.add(0, option);
        }
        return mSortOptions;
    }

    @Override
    public Observable<Boolean> onLoading() {
        return mLoadingStatus.asObservable();
    }

    @Override
    public String getFilterValue(String key) {
        return StringUtil.extractValue(mFilter, key);
    }

    @Override
    public void filter(String filter) {
        mFilter = filter;
        clear();
        fetchNextPage();
    }

    @Override
    public void sort(String sort) {
        // Unlike filter, which replaces the whole string, this changes only the "sort" key of the
        // current filter, then clears and refetches the same way.
        mFilter = StringUtil.update(mFilter, "sort", sort);
        clear();
        fetchNextPage();
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    private void loadPage(final int page) {
        // skip is page times page size, so page 3 asks for items 60 to 79. No observeOn is
        // applied, so the callbacks run on the thread the request emits on.
        mLoadVehicleSubscription = mApiService.getVehicles(mAccountId, getPageSize() * page,
                getPageSize(), mFilter)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<VehicleResponse>() {
                    @Override
                    public void call(VehicleResponse vehicleResponse) {
                        // The page is stored before the event is sent, so listeners reacting to
                        // PageLoaded can read it through get or getFromMemory.
                        mStore.store(page, vehicleResponse);
                        if (mLoadVehicleSubscription != null && mLoadVehicleSubscription.isUnsubscribed()) {
                            mLoadVehicleSubscription.unsubscribe();
                        }
                        // Clearing the field before sending makes the published loading status
                        // false.
                        mLoadVehicleSubscription = null;
                        IPagingService.PageLoaded pageLoaded = new IPagingService.PageLoaded();
                        pageLoaded.page = page;
                        pageLoaded.isSuccess = true;
                        // vehicleIds keeps the ids in the order of the page's results.
                        pageLoaded.httpStatus = vehicleResponse.metaData.httpStatusCode;
                        pageLoaded.vehicleIds = new ArrayList<>();
                        for (Vehicle vehicle : vehicleResponse.results) {
                            pageLoaded.vehicleIds.add(vehicle.id);
                        }
                        mPageLoadedEvent.send(pageLoaded);
                        mLoadingStatus.send(isLoading());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable e) {
                        if (mLoadVehicleSubscription != null && mLoadVehicleSubscription.isUnsubscribed()) {
                            mLoadVehicleSubscription.unsubscribe();
                        }
                        // On failure nothing is stored. The event still ends the loading state,
                        // reporting the page with isSuccess false, status 0 and null vehicleIds.
                        mLoadVehicleSubscription = null;
                        IPagingService.PageLoaded pageLoaded = new IPagingService.PageLoaded();
                        pageLoaded.isSuccess = false;
                        pageLoaded.httpStatus = 0;
                        pageLoaded.page = page;
                        pageLoaded.vehicleIds = null;
                        mPageLoadedEvent.send(pageLoaded);
                        mLoadingStatus.send(isLoading());
                    }
                });

        // Reports true if the request is still running once subscribe has returned.
        mLoadingStatus.send(isLoading());
    }

    private int getPageOf(int position) {
        // Integer division, so positions 0 to 19 fall on page 0 and positions 20 to 39 on page 1.
        return position / getPageSize();
    }
}
