/*
 * Serves the signed-in user's own listings in pages of 15. Each page is fetched from the API
 * service, saved in the store and announced on the page-loaded bus. Edits, status changes and
 * image operations pass their returned listing through a shared transformer that records it by id.
 * Lookups by offset then prefer that recorded copy over the one in the stored page. Filter and
 * refresh clear everything, put the query string and session id back into the store, and fetch
 * again; when the authorized user becomes null the service clears itself and sends -1 on the
 * data-changed bus.
 */
package ch.welnezo.welnezo.mylistings.services;

import android.text.TextUtils;
import android.util.SparseArray;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingEditingOption;
import ch.welnezo.welnezo.mylistings.models.MyListingResponse;
import ch.welnezo.welnezo.mylistings.models.StatusOverview;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

class MyListingService implements IMyListingService {

    /**
     * Used both as the request limit and to split a flat offset into page and slot: offset 32 is
     * page 2, slot 2.
     */
    private static final int PAGE_SIZE = 15;

    private final IApplicationService mApplicationService;
    private final IMyListingStore mStore;
    private final IUserService mUserService;

    private final IMyListingApiService mApiService;
    private final IMyListingImageService mImageService;

    private final EventBus<IPagingService.PageLoaded> mPageLoaded;
    /**
     * Latest copies of listings returned by edit calls, keyed by listing id; they shadow the
     * copies inside stored pages until clear() empties the map.
     */
    private final SparseArray<MyListing> mUpdatedListings;
    private final EventBus<Integer> mDataChanged;

    private CompositeSubscription mSubscriptions;
    /**
     * Non-null and subscribed only while a page request runs; isLoading() reads it, and the load
     * callbacks and clear() reset it to null.
     */
    private Subscription mLoadVehicleSubscription;

    /**
     * Composed onto each call that returns an updated listing so the change shows up without
     * refetching its page; null listings and id 0 pass through unrecorded.
     */
    private final Observable.Transformer<MyListing, MyListing> mUpdateListingTransformer =
            tObservable -> tObservable.doOnNext(new Action1<MyListing>() {
                @Override
                public void call(MyListing listing) {
                    if (listing != null && listing.getId() != 0) {
                        mUpdatedListings.put(listing.getId(), listing);
                    }
                }
            });

    MyListingService(IApplicationService applicationService, IUserService userService,
                     IMyListingApiService apiService, IMyListingImageService imageService, IMyListingStore myListingStore) {
        mApplicationService = applicationService;
        mStore = myListingStore;
        mUserService = userService;
        mApiService = apiService;
        mImageService = imageService;

        mPageLoaded = new EventBus<>(PublishSubject.create());
        mUpdatedListings = new SparseArray<>();
        mDataChanged = new EventBus<>(PublishSubject.create());

        mSubscriptions = new CompositeSubscription();

        // A null user means sign-out: paging state and remembered listings are dropped, and -1
        // tells onDataChanged observers to reset. Errors are only logged.
        mSubscriptions.add(userService.onAuthorizedUserChanged().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(user -> {
                    if (user == null) {
                        clear();
                        mDataChanged.send(-1);
                    }
                }, t -> Timber.e(t, t.getLocalizedMessage())));
    }

    /*********************************************************
     * *******************************************************
     * IMAGE HELPER METHODS
     * *******************************************************
     *********************************************************/

    @Override
    public File getImageCacheDir() throws IOException {
        return mImageService.getImageCacheDir();
    }

    @Override
    public void clearCachedImages() {
        mImageService.clearCachedImages();
    }

    /**
     * Each image operation yields the listing as the image service reports it; composing the
     * transformer makes get() and getFromMemory() return that version.
     */
    @Override
    public Observable<MyListing> uploadImages(MyListing vehicle, int vehicleId, List<File> images) {
        return mImageService.uploadImages(vehicle, vehicleId, images)
                .compose(mUpdateListingTransformer);
    }

    @Override
    public Observable<MyListing> deleteImage(int vehicleId, String imageId) {
        return mImageService.deleteImage(vehicleId, imageId)
                .compose(mUpdateListingTransformer);
    }

    @Override
    public Observable<MyListing> sortImages(int vehicleId, List<String> imageUrls) {
        return mImageService.sortImages(vehicleId, imageUrls)
                .compose(mUpdateListingTransformer);
    }

    @Override
    public Observable<MyListing> rotateImage(MyListing vehicle, String imageUrl) {
        return mImageService.rotateImage(vehicle, imageUrl)
                .compose(mUpdateListingTransformer);
    }

    /*********************************************************
     * *******************************************************
     * MY LISTING METHODS
     * *******************************************************
     *********************************************************/

    @Override
    public List<StatusOverview> getStatusOverview() {
        return mStore.getFilterStatus();
    }

    @Override
    public List<MyListingEditingOption> getAvailableEditingOptions(MyListing listing) {
        List<MyListingEditingOption> options = new ArrayList<>();

        // The status rules are looked up in the status overview that the store saved with the most
        // recently stored page.
        VehicleStatus status = VehicleStatus.findByValue(listing.getStatus(), getStatusOverview());

        if (status.canBuyExtraProducts()) {
            options.add(MyListingEditingOption.EXTRA_PRODUCTS);
        }

        if (status.canDeactivate()) {
            options.add(MyListingEditingOption.DEACTIVATE);
        }

        // EDIT is added for every status, so the list is never empty; with all options allowed the
        // order is extra products, deactivate, edit, delete, and a status that only allows
        // deleting yields [EDIT, DELETE].
        options.add(MyListingEditingOption.EDIT);

        if (status.canDelete()) {
            options.add(MyListingEditingOption.DELETE);
        }

        return options;
    }

    @Override
    public int getTotalUnfiltered() {
        return mStore.getTotalUnfiltered();
    }

    @Override
    public int getFreeSlots() {
        return mStore.getFreeSlots();
    }

    @Override
    public Observable<String> getOrderSlotsUrl() {
        // The stored URL template gets the security token in place of {0} and the app's return URL
        // in place of {2}, once the token observable emits.
        return mUserService.getSecurityToken()
                .map(securityToken -> mStore.getOrderSlotsUrl()
                        .replace("{0}", securityToken)
                        .replace("{2}", mApplicationService.getBackToAppUrl()));
    }

    @Override
    public void filter(String filterKey, String filterValue) {
        // The query is read before clear(), which may drop it from the store, then has the one key
        // updated and is stored again with the current session id, so the filter is kept whatever
        // clear() decided.
        String queryString = mStore.getQueryString();
        clear();

        queryString = StringUtil.update(queryString, filterKey, filterValue);
        mStore.storeQueryString(queryString);
        mStore.storeSessionId(mApplicationService.getSessionId());
        fetchNextPage();
    }

    @Override
    public void refresh() {
        // Same as filter() without changing any key: the current query is re-stored under the
        // current session id before loading again.
        String queryString = mStore.getQueryString();
        clear();

        mStore.storeQueryString(queryString);
        mStore.storeSessionId(mApplicationService.getSessionId());
        fetchNextPage();
    }

    @Override
    public String getFilter(String filterKey) {
        String queryString = mStore.getQueryString();
        return StringUtil.extractValue(queryString, filterKey);
    }

    @Override
    public Observable<MyListing> deactivate(int vehicleId) {
        return mApiService.deactivateListing(vehicleId)
                .compose(mUpdateListingTransformer);
    }

    @Override
    public Observable<MyListing> update(MyListing listing) {
        return mApiService.updateListing(listing)
                .compose(mUpdateListingTransformer);
    }

    /**
     * Unlike the other listing calls, the result skips the transformer, so nothing is recorded in
     * mUpdatedListings.
     */
    @Override
    public Observable<Boolean> delete(int vehicleId) {
        return mApiService.deleteListing(vehicleId);
    }

    @Override
    public Observable<MyListing> activate(int vehicleId) {
        return mApiService.activateListing(vehicleId)
                .compose(mUpdateListingTransformer);
    }

    @Override
    public Observable<Integer> onDataChanged() {
        return mDataChanged.asObservable();
    }

    @Override
    public void dispose() {
        // Only the user-change subscription is held here; a running page load is cancelled by
        // clear(), not by this method.
        if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.unsubscribe();
        }

        mSubscriptions = null;
    }

    @Override
    public Single<Boolean> isBoosterAvailable(int vehicleId) {
        return mApiService.isBoosterAvailable(vehicleId);
    }

    /*********************************************************
     * *******************************************************
     * PAGING METHODS
     * *******************************************************
     *********************************************************/

    @Override
    public Boolean isDealer() {
        return mUserService.isDealer();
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
        // && binds tighter than ||, so a next page id of 0 alone means more is available.
        // Otherwise count must be below total and (nextPageId - 1) * 15 at most total: total 40,
        // count 30, next page 2 gives 30 < 40 and 15 <= 40, so true.
        return mStore.getCount() < mStore.getTotal()
                && (mStore.getNextPageId() - 1) * PAGE_SIZE <= mStore.getTotal()
                || mStore.getNextPageId() == 0;
    }

    @Override
    public Observable<MyListing> get(int offset) {
        // The page comes through the store and slot offset % 15 is read from it; a remembered copy
        // with the same id replaces it. Offset 17 reads slot 2 of page 1.
        int pageId = getPageOf(offset);

        return mStore.load(pageId).flatMap(response -> {
            MyListing vehicle = response.results.get(offset % PAGE_SIZE);
            return Observable.just(vehicle != null && mUpdatedListings.indexOfKey(vehicle.getId()) >= 0
                    ? mUpdatedListings.get(vehicle.getId())
                    : vehicle
            );
        });
    }

    @Override
    public MyListing getFromMemory(int offset) {
        int pageId = getPageOf(offset);
        MyListingResponse page = mStore.getPageFromMemory(pageId);

        // Returns null rather than loading when the page is absent, has no results, or is too
        // short: a page 1 of 7 results gives null for offset 22, slot 7.
        if (page == null || page.results == null || offset % PAGE_SIZE >= page.results.size()) {
            return null;
        }

        MyListing vehicle = page.results.get(offset % PAGE_SIZE);
        return vehicle != null && mUpdatedListings.indexOfKey(vehicle.getId()) >= 0
                ? mUpdatedListings.get(vehicle.getId())
                : vehicle;
    }

    @Override
    public void fetchNextPage() {
        // Does nothing while a request runs or when hasMore() is false, so repeated calls start at
        // most one load.
        if (!isLoading() && hasMore()) {
            loadPage(mStore.getNextPageId());
        }
    }

    @Override
    public void clear() {
        // Cancelling the running load keeps its callbacks from storing a page into the cleared
        // store.
        if (mLoadVehicleSubscription != null && !mLoadVehicleSubscription.isUnsubscribed()) {
            mLoadVehicleSubscription.unsubscribe();
        }

        mLoadVehicleSubscription = null;

        // Read first so they can be put back after mStore.clear().
        long sessionId = mStore.loadSessionId();
        String queryString = mStore.getQueryString();

        mStore.clear();
        mUpdatedListings.clear();

        // The query survives only if it was saved in this app session, is non-empty and a user is
        // logged in; otherwise paging restarts unfiltered.
        if (sessionId == mApplicationService.getSessionId()
                && !TextUtils.isEmpty(queryString)
                && mUserService.isLoggedIn()) {
            mStore.storeQueryString(queryString);
            mStore.storeSessionId(mApplicationService.getSessionId());
        }
    }

    @Override
    public Observable<IPagingService.PageLoaded> onPageLoaded() {
        return mPageLoaded.asObservable();
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    private void loadPage(int pageId) {
        // With no authorized user no request is made and no PageLoaded event is sent.
        if (mUserService.getAuthorizedUser() == null) {
            return;
        }

        // The offset sent is pageId * 15, so page 2 asks for items 30 to 44.
        mLoadVehicleSubscription = mApiService.getListings(mStore.getQueryString(), PAGE_SIZE, pageId * PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            // The page is stored before the event is sent, so listeners calling
                            // get() or getFromMemory() find it.
                            mStore.store(pageId, response);

                            if (mLoadVehicleSubscription != null && mLoadVehicleSubscription.isUnsubscribed()) {
                                mLoadVehicleSubscription.unsubscribe();
                            }

                            mLoadVehicleSubscription = null;

                            IPagingService.PageLoaded pageLoaded = new IPagingService.PageLoaded();
                            pageLoaded.page = pageId;
                            pageLoaded.isSuccess = true;
                            pageLoaded.httpStatus = response.metaData.httpStatusCode;
                            pageLoaded.vehicleIds = new ArrayList<>();

                            for (MyListing myListing : response.results) {
                                pageLoaded.vehicleIds.add(myListing.getId());
                            }

                            mPageLoaded.send(pageLoaded);
                        },
                        err -> {
                            if (mLoadVehicleSubscription != null && mLoadVehicleSubscription.isUnsubscribed()) {
                                mLoadVehicleSubscription.unsubscribe();
                            }

                            mLoadVehicleSubscription = null;

                            // A failed load still reports its page, with isSuccess false, status 0
                            // and null vehicleIds.
                            IPagingService.PageLoaded pageLoaded = new IPagingService.PageLoaded();
                            pageLoaded.isSuccess = false;
                            pageLoaded.httpStatus = 0;
                            pageLoaded.page = pageId;
                            pageLoaded.vehicleIds = null;

                            mPageLoaded.send(pageLoaded);
                        });
    }

    private int getPageOf(int offset) {
        return offset / PAGE_SIZE;
    }
}
