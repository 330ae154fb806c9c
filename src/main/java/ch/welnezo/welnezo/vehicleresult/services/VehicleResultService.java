/*
 * Pages vehicle search results. Callers ask for items by flat index, which maps to a page of 20
 * and a position inside it, while fetchNextPage requests the next page from the API service in the
 * background. Each fetched page goes into the store, then a PageLoaded event carries the page
 * number, outcome, HTTP status and vehicle ids to onPageLoaded subscribers. The single in-flight
 * subscription doubles as the loading flag, so fetchNextPage starts only one request at a time.
 * The working query starts as the injected one, can gain a sort value, and reverts on clear.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class VehicleResultService implements IVehicleResultService {
    private static final int PAGE_SIZE = 20;
    private final EventBus<PageLoaded> mPageLoadedEvent;
    /**
     * Non-null and still subscribed only while a page request is in flight. Both callbacks null it
     * before emitting, and clear cancels it and nulls it.
     */
    private Subscription mLoadVehicleSubscription;
    private final IVehicleResultApiService mVehicleApiService;
    private final String mQueryString;
    /**
     * Working copy of the query; setSortBy edits this copy and clear resets it from mQueryString.
     */
    private String mCurrentQueryString;
    private final IVehicleResultStore mStore;
    private final IMasterDataService mMasterDataService;

    public VehicleResultService(String qs,
                                IVehicleResultApiService apiService,
                                IVehicleResultStore store,
                                IMasterDataService masterDataService) {
        mMasterDataService = masterDataService;
        mQueryString = qs;
        mVehicleApiService = apiService;
        mStore = store;
        mCurrentQueryString = mQueryString;
        mPageLoadedEvent = new EventBus<>(PublishSubject.<PageLoaded>create());
    }

    public int getTotal() {
        return mStore.getTotal();
    }

    public int getCount() {
        return mStore.getCount();
    }

    public boolean isLoading() {
        return mLoadVehicleSubscription != null && !mLoadVehicleSubscription.isUnsubscribed();
    }

    public boolean hasMore() {
        // A next page id of 0 counts as more to load whatever the counts say; otherwise more
        // remains while fewer items are held than the reported total.
        return mStore.getNextPageId() == 0 || mStore.getCount() < mStore.getTotal();
    }

    public Observable<Vehicle> get(final int index) {
        // Example: index 45 reads page 45 / 20 = 2 and picks position 45 % 20 = 5 from that page's
        // results.
        return mStore.load(getPageOf(index)).flatMap(
                response -> Observable.just(
                        response.results.get(index % PAGE_SIZE)));
    }

    @Override
    public Vehicle getFromMemory(int index) {
        final VehicleResponse result = mStore.getPageFromMemory(getPageOf(index));
        // Returns null without loading when the page is not in memory, has no result list, or is
        // too short for the position; for example, index 47 on a page holding 5 items.
        if (null == result
                || null == result.results
                || index % PAGE_SIZE >= result.results.size()) {
            return null;
        }

        return result.results.get(index % PAGE_SIZE);
    }

    public void fetchNextPage() {
        // Skipped while a request is in flight or nothing more remains, so repeated calls do not
        // fire duplicate requests.
        if (!isLoading() && hasMore()) {
            loadPage(mStore.getNextPageId());
        }
    }

    public void clear() {
        // Cancels any in-flight request so it stops delivering into the store after the data is
        // cleared.
        if (mLoadVehicleSubscription != null && !mLoadVehicleSubscription.isUnsubscribed()) {
            mLoadVehicleSubscription.unsubscribe();
        }

        mLoadVehicleSubscription = null;

        mStore.clearData();

        // Reverting to the injected query also discards any sort chosen through setSortBy.
        mCurrentQueryString = mQueryString;
    }

    public Observable<PageLoaded> onPageLoaded() {
        return mPageLoadedEvent.asObservable();
    }

    public String getQueryString() {
        return mCurrentQueryString;
    }

    public List<Option> getSortOptions() {
        // Copies the options, so callers can change the returned list without touching the master
        // data parameter's list.
        return new ArrayList<>(mMasterDataService.getParameter("sort").getOptions());
    }

    public void setSortBy(String sortProp) {
        // Rewrites only the sort parameter of the working query; pages already loaded stay in the
        // store until clear is called.
        mCurrentQueryString = StringUtil.update(mCurrentQueryString, "sort", sortProp);
    }

    public String getParameterValue(String key) {
        return StringUtil.removeLatLong(StringUtil.extractValue(getQueryString(), key));
    }

    private void loadPage(final int page) {
        // Requests PAGE_SIZE items starting at page * PAGE_SIZE; for example, page 3 asks for
        // offset 60. Subscribing on the io scheduler moves the request off the caller's thread, so
        // both callbacks may run on a background thread.
        mLoadVehicleSubscription = mVehicleApiService
                .getVehicles(getQueryString(), PAGE_SIZE, page * PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<VehicleResponse>() {
                               @Override
                               public void call(VehicleResponse response) {
                                   // The page is stored before the event is sent, so listeners can
                                   // read it from the store at once.
                                   mStore.store(page, response);

                                   if (mLoadVehicleSubscription != null
                                           && mLoadVehicleSubscription.isUnsubscribed()) {
                                       mLoadVehicleSubscription.unsubscribe();
                                   }

                                   // Clearing the field before sending makes isLoading false, so a
                                   // listener may call fetchNextPage straight from the event.
                                   mLoadVehicleSubscription = null;

                                   PageLoaded data = new PageLoaded();
                                   data.page = page;
                                   data.isSuccess = true;
                                   data.httpStatus = response.metaData.httpStatusCode;
                                   // The id list follows the order of the page's results.
                                   data.vehicleIds = new ArrayList<>();
                                   for (Vehicle vehicle : response.results) {
                                       data.vehicleIds.add(vehicle.id);
                                   }
                                   mPageLoadedEvent.send(data);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (mLoadVehicleSubscription != null
                                        && mLoadVehicleSubscription.isUnsubscribed()) {
                                    mLoadVehicleSubscription.unsubscribe();
                                }

                                mLoadVehicleSubscription = null;

                                PageLoaded data = new PageLoaded();
                                // On failure the event reports status 0 and no id list, and
                                // nothing is stored for the page.
                                data.isSuccess = false;
                                data.httpStatus = 0;
                                data.page = page;
                                data.vehicleIds = null;
                                mPageLoadedEvent.send(data);
                            }
                        }
                );
    }

    private int getPageOf(int index) {
        // Integer division: indexes 0 to 19 are page 0, and indexes 20 to 39 are page 1.
        return index / PAGE_SIZE;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }
}
