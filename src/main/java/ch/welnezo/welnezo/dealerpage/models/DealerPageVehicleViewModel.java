/*
 * Drives the dealer page's vehicle list by mapping the paged vehicles held by the dealer-page
 * vehicle service onto flat adapter positions. Each page takes pageSize + 1 positions, a header
 * row and then its vehicles, and one footer row closes a non-empty list. onAttach subscribes to
 * the page-load and favorite-result streams before requesting the first page. Views then call
 * getCount, getItemType and getVehicle, which loads missing vehicles and prefetches the next page.
 * Results come back through two event buses, and a chosen sort option and the ids of pending
 * favorite toggles are kept between a call and the event that answers it.
 */
package ch.welnezo.welnezo.dealerpage.models;

import android.app.Application;
import android.text.TextUtils;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageTrackingService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.services.AppUtil;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class DealerPageVehicleViewModel extends SubscriptionViewModel implements IDealerPageVehicleViewModel {

    private final IDealerPageVehicleService mVehicleService;
    private final ILocalizationService mLocalizationService;
    private final IVehicleFavoriteService mFavoriteService;
    private final IDealerPageTrackingService mTrackingService;
    private final IViewedVehicleService mViewedVehicleService;
    private final IVehicleApiService mVehicleApiService;

    /**
     * Ids of vehicles toggled through this view model whose favorite result has not arrived yet;
     * only these get add or remove tracking.
     */
    private final List<Integer> mProcessingFavoriteIds;

    private final boolean mBigImage;

    private final EventBus<IVehiclePagingViewModel.DataLoaded> mDataSetChanged;
    private final EventBus<Integer> mItemChanged;

    @Inject
    public DealerPageVehicleViewModel(
            Application app,
            IDealerPageVehicleService vehicleService,
            IVehicleFavoriteService favoriteService,
            IDealerPageTrackingService trackingService,
            IViewedVehicleService viewedVehicleService,
            ILocalizationService localizationService,
            IVehicleApiService vehicleApiService
    ) {
        mVehicleService = vehicleService;
        mLocalizationService = localizationService;
        mFavoriteService = favoriteService;
        mTrackingService = trackingService;
        mViewedVehicleService = viewedVehicleService;
        mVehicleApiService = vehicleApiService;

        mProcessingFavoriteIds = new ArrayList<Integer>();

        // Decided once per instance, and every card built in getVehicle gets this same value.
        mBigImage = AppUtil.isBigImageSize(app);

        // Backed by PublishSubjects, which keep no past values: mDataSetChanged announces loaded
        // pages and mItemChanged the position of a vehicle that finished loading.
        mDataSetChanged = new EventBus<IVehiclePagingViewModel.DataLoaded>(PublishSubject.<IVehiclePagingViewModel.DataLoaded>create());
        mItemChanged = new EventBus<Integer>(PublishSubject.<Integer>create());
    }

    @Override
    public void onAttach() {
        addSubscription(mVehicleService.onPageLoaded(), new OnNextSubscriber<IPagingService.PageLoaded>(new Action1<IPagingService.PageLoaded>() {
            @Override
            public void call(IPagingService.PageLoaded data) {
                // Empty later pages are not announced, but an empty first page is, so the list can
                // show its empty state.
                if (data.vehicleIds.size() > 0 || data.page == 0)
                    mDataSetChanged.send(new IVehiclePagingViewModel.DataLoaded(data.page, data.isSuccess));
                // A sort chosen through sort() is tracked on the next page load, as its value or
                // "default" when that is empty, and is then cleared even if the load failed, so
                // each sort is reported at most once.
                if (mCurrentSortOption != null) {
                    if (data.isSuccess)
                        mTrackingService.eventSorting(TextUtils.isEmpty(mCurrentSortOption.getValue()) ? "default" : mCurrentSortOption.getValue());
                    mCurrentSortOption = null;
                }
            }
        }));

        addSubscription(mFavoriteService.onFavoriteSuccess(), new OnNextSubscriber<Vehicle>(new Action1<Vehicle>() {
            @Override
            public void call(Vehicle vehicle) {
                // The favorite state after the toggle decides whether it counts as an add or a
                // remove.
                if (mProcessingFavoriteIds.contains(vehicle.id)) {
                    if (mFavoriteService.isFavorite(vehicle.id))
                        mTrackingService.eventAddFavorite(vehicle);
                    else
                        mTrackingService.eventRemoveFavorite(vehicle);
                    // Integer.valueOf selects List.remove(Object); passing the int would remove by
                    // index instead.
                    mProcessingFavoriteIds.remove(Integer.valueOf(vehicle.id));
                }
            }
        }));
        addSubscription(mFavoriteService.onFavoriteFail(), new OnNextSubscriber<Vehicle>(new Action1<Vehicle>() {
            @Override
            public void call(Vehicle vehicle) {
                if (mProcessingFavoriteIds.contains(vehicle.id)) {
                    mProcessingFavoriteIds.remove(Integer.valueOf(vehicle.id));
                }
            }
        }));

        // The first page is requested only after the subscriptions above are registered, so its
        // load event has a handler.
        mVehicleService.fetchNextPage();
    }

    @Override
    public boolean isLoading() {
        return mVehicleService.isLoading();
    }

    @Override
    public int getCount() {
        int vehicleCount = mVehicleService.getCount();
        // One header per page, including a partly filled last page: with pageSize 20 and 45
        // vehicles, 44 / 20 + 1 = 3 headers plus 1 footer gives 49 positions. With no vehicles and
        // pageSize above 1, Java's truncating division gives -1 / 20 = 0, so one header remains
        // and the count is 1.
        int headerCount = (vehicleCount - 1) / mVehicleService.getPageSize() + 1;
        int footerCount = vehicleCount > 0 ? 1 : 0;
        return vehicleCount + headerCount + footerCount;
    }

    @Override
    public int getItemType(int position) {
        int count = getCount();
        int vehicleCount = mVehicleService.getCount();

        // Order matters: the footer check comes before the header check, and an empty list that
        // still has more pages makes position 0 the last one, returning 3.
        if (count == 1 && vehicleCount == 0 && !mVehicleService.hasMore())
            return TYPE_NO_RESULTS;
        else if (position == getCount() - 1)
            return mVehicleService.hasMore() ? 3 : 5;
        else if (vehicleCount > 0 && position == 0)
            return 1;
        else if (isPageHeader(position))
            return 2;
        return 0;
    }

    @Override
    public boolean hasVehicles() {
        return mVehicleService.getCount() > 0;
    }

    @Override
    public Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged() {
        return mDataSetChanged.asObservable();
    }

    @Override
    public String textOfPageTitle(int position) {
        // Turns a header position into the one-based range of its page: with pageSize 20 and 45
        // vehicles, header 42 gives vehicleIndexOf(41) = 41 - 2 = 39, so i = 40 and the range
        // reads 41 to min(45, 60) = 45.
        int i = vehicleIndexOf(position - 1) + 1;
        return mLocalizationService.localize("list.result.range")
            .replace("{0}", String.valueOf(i + 1))
            .replace("{1}", String.valueOf(Math.min(mVehicleService.getCount(), i + mVehicleService.getPageSize()))
        );
    }

    @Override
    public IVehicleCardItemViewModel getVehicle(int position) {
        int i = vehicleIndexOf(position);
        Vehicle vehicle = mVehicleService.getFromMemory(i);
        // A vehicle not yet in memory is loaded on the io scheduler and null is returned; when it
        // arrives its position is sent on mItemChanged so the view can bind it again.
        if (vehicle == null) {
            addSubscription(mVehicleService.get(i).subscribeOn(Schedulers.io()), new OnNextSubscriber<Vehicle>(new Action1<Vehicle>() {
                @Override
                public void call(Vehicle vehicle) {
                    mItemChanged.send(position);
                }
            }));
            return null;
        } else {
            // With 40 vehicles loaded, index 31 checks 41 > 40 and fetches, while index 30 checks
            // 40 and does not.
            if (mVehicleService.hasMore()) {
                i += 10; //TODO magic number
                if (i > mVehicleService.getCount()) {
                    mVehicleService.fetchNextPage();
                    Timber.i("fetching next page");
                }
            }
            return new VehicleCardItemViewModel(
                    vehicle,
                    mBigImage,
                    mVehicleApiService,
                    mFavoriteService,
                    mViewedVehicleService,
                    mTrackingService,
                    mLocalizationService);
        }
    }

    @Override
    public int vehicleIndexOf(int position) {
        // Subtracts one header for each page up to this position: with pageSize 20, position 22
        // lies in page 1 and maps to vehicle 22 - 2 = 20.
        return position - (pageIndexOf(position) + 1);
    }

    @Override
    public Observable<Integer> onItemChanged() {
        return mItemChanged.asObservable();
    }

    @Override
    public List<Option> getSortOptions() {
        return mVehicleService.getSortOptions();
    }

    @Override
    public String getCurrentSort() {
        return mVehicleService.getFilterValue("sort");
    }

    @Override
    public int getAccountId() {
        return mVehicleService.getAccountId();
    }

    @Override
    public String getFilter() {
        return mVehicleService.getFilter();
    }

    @Override
    public boolean isBigImage() {
        return mBigImage;
    }

    @Override
    public void filter(String filter) {
        mVehicleService.filter(filter);
    }

    @Override
    public void toggleFavorite(Vehicle vehicle) {
        // The id is recorded before the toggle so the result events can be matched to this call;
        // the try-add event fires only for a vehicle that is not yet a favorite.
        mProcessingFavoriteIds.add(vehicle.id);
        if (!mFavoriteService.isFavorite(vehicle.id))
            mTrackingService.eventTryAddFavorite(vehicle);

        mFavoriteService.toggleFavorite(vehicle);
    }

    @Override
    public void sort(Option sortOption) {
        // Stored before sorting so the page-load handler can track it; sortOption must not be
        // null, since its value is read.
        mCurrentSortOption = sortOption;
        mVehicleService.sort(mCurrentSortOption.getValue());
    }

    @Override
    public void openDetail(IVehicleViewModel vehicleViewModel) {
        mTrackingService.eventOpenDetail(vehicleViewModel.vehicle());
    }

    @Override
    public String labelOf(Option option) {
        return OptionExtKt.getLabel(option, mLocalizationService.getCurrentLanguage());
    }

    @Override
    public String textOfFilterButton() {
        return mLocalizationService.localize("dealer.page.buttontitle.filter");
    }

    @Override
    public String textOfActionSort() {
        return mLocalizationService.localize("matches.buttontitle.sort");
    }

    @Override
    public String textOfLoadingMoreVehicle() {
        if (mVehicleService.getCount() == 0) {
            return mLocalizationService.localize("matches.tableview.loadinglist");
        }
        else {
            // A non-empty list shows the loading-next text with %i replaced by the page size.
            return mLocalizationService.localize("matches.tableview.loadingnext")
                .replace("%i", String.valueOf(mVehicleService.getPageSize()));
        }
    }

    @Override
    public String textOfNoResultTitle() {
        return mLocalizationService.localize("dealer.page.emptyscreen.title");
    }

    @Override
    public String textOfNoResultMessage() {
        return mLocalizationService.localize("dealer.page.emptyscreen.message");
    }

    private int pageIndexOf(int position) {
        // Each page spans pageSize + 1 positions, so with pageSize 20 positions 0 to 20 are page 0
        // and 21 to 41 page 1.
        return position / (mVehicleService.getPageSize() + 1);
    }

    private boolean isPageHeader(int position) {
        // The footer can also land on a multiple, as with 20 vehicles and pageSize 20 at position
        // 21, so getItemType checks the footer first.
        return position % (mVehicleService.getPageSize() + 1) == 0;
    }

    /**
     * Sort picked by sort() that is waiting for the next page load; null when none is pending.
     */
    private Option mCurrentSortOption;
}
