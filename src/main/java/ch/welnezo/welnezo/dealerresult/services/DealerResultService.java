/*
 * Serves dealer search results as a paged list of 25 per page. fetchNextPage requests the page
 * whose id the store reports as next. The reply is saved into the store and announced on the
 * page-loaded event bus. get and getFromMemory then read single dealers back out of stored pages
 * by mapping a flat index to a page and an offset. The current request subscription doubles as the
 * loading flag and is cancelled by clear, which also wipes the stored pages.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.dealerresult.models.DealerResponse;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class DealerResultService implements IDealerResultService {
    private final IDealerResultApiService mApiService;
    private final IDealerResultStore mStore;
    private final EventBus<PageLoaded> mPageLoadedEvent;
    private final String mQueryString;
    private final ILocalizationService mLocalizationService;
    /**
     * Non-null only while a page request is running; isLoading and clear both rely on this.
     */
    private Subscription mLoadVehicleSubscription;

    public DealerResultService(final String queryString,
                               final IDealerResultApiService apiService,
                               final IDealerResultStore store,
                               final ILocalizationService localizationService) {
        mQueryString = queryString;
        mApiService = apiService;
        mLocalizationService = localizationService;
        mStore = store;
        mPageLoadedEvent = new EventBus<>(PublishSubject.<PageLoaded>create());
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
        return mLoadVehicleSubscription != null && !mLoadVehicleSubscription.isUnsubscribed();
    }

    @Override
    public boolean hasMore() {
        // A next page id of 0 counts as having more, as does a stored count below the reported
        // total; for example, 50 stored of 60 total means one more page.
        return mStore.getNextPageId() == 0 || mStore.getCount() < mStore.getTotal();
    }

    @Override
    public Observable<Dealer> get(final int index) {
        // Index 57 maps to page 57 / 25 = 2 and position 57 % 25 = 7 in that page's results; the
        // store's load supplies the page.
        return mStore.load(getPageOf(index)).flatMap(new Func1<DealerResponse, Observable<? extends Dealer>>() {
            @Override
            public Observable<? extends Dealer> call(final DealerResponse response) {
                return Observable.just(response.results.get(index % getPageSize()));
            }
        });
    }

    @Override
    public Dealer getFromMemory(final int index) {
        final DealerResponse pageData = mStore.getPageFromMemory(getPageOf(index));

        // Returns null rather than loading when the page is not in memory, has no result list, or
        // is shorter than the position.
        if (pageData != null && pageData.results != null) {
            final int position = index % getPageSize();
            if (position < pageData.results.size()) {
                return pageData.results.get(position);
            }
        }
        return null;
    }

    @Override
    public void fetchNextPage() {
        // Skipping while a request runs keeps two requests from overwriting the same subscription
        // field.
        if (!isLoading() && hasMore()) {
            loadPage(mStore.getNextPageId());
        }
    }

    @Override
    public void clear() {
        if (mLoadVehicleSubscription != null && !mLoadVehicleSubscription.isUnsubscribed()){
            mLoadVehicleSubscription.unsubscribe();
        }
        mLoadVehicleSubscription = null;
        mStore.clearData();
    }

    @Override
    public Observable<PageLoaded> onPageLoaded() {
        return mPageLoadedEvent.asObservable();
    }

    @Override
    public int getPageSize() {
        return 25;
    }

    @Override
    public String getQueryString() {
        return mQueryString;
    }

    private void loadPage(final int page) {
        // Page n is requested as take = 25 and skip = 25 * n, so page 2 asks for items 50 to 74;
        // the call runs on the IO scheduler.
        mLoadVehicleSubscription = mApiService.getDealers(mQueryString, getPageSize(), getPageSize() * page, mLocalizationService.getCurrentIsoLanguage()).
                subscribeOn(Schedulers.io()).
                subscribe(new Action1<DealerResponse>() {
                    @Override
                    public void call(final DealerResponse response) {
                        // The page is stored before the event is sent, so listeners already find
                        // it through getFromMemory.
                        mStore.store(page, response);

                        if(mLoadVehicleSubscription != null && mLoadVehicleSubscription.isUnsubscribed()){
                            mLoadVehicleSubscription.unsubscribe();
                        }
                        // Clearing the field ends the loading state, so fetchNextPage can start
                        // the next page.
                        mLoadVehicleSubscription = null;

                        final PageLoaded pageLoaded = new PageLoaded();
                        pageLoaded.page = page;
                        pageLoaded.isSuccess = true;
                        pageLoaded.httpStatus = response.metaData.httpStatusCode;
                        // The event carries each dealer's account id from this page's results.
                        pageLoaded.vehicleIds = new ArrayList<>();
                        for (final Dealer dealer : response.results) {
                            pageLoaded.vehicleIds.add(dealer.accountId);
                        }

                        mPageLoadedEvent.send(pageLoaded);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        if(mLoadVehicleSubscription != null && mLoadVehicleSubscription.isUnsubscribed()){
                            mLoadVehicleSubscription.unsubscribe();
                        }
                        mLoadVehicleSubscription = null;

                        // A failure stores nothing but still sends an event for the page, marked
                        // unsuccessful with status 0 and no ids.
                        final PageLoaded pageLoaded = new PageLoaded();
                        pageLoaded.isSuccess = false;
                        pageLoaded.httpStatus = 0;
                        pageLoaded.page = page;
                        pageLoaded.vehicleIds = null;

                        mPageLoadedEvent.send(pageLoaded);
                    }
                });
    }

    private int getPageOf(final int index) {
        return index / getPageSize();
    }
}
