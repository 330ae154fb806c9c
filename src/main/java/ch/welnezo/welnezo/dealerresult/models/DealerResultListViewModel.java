/*
 * Backs the dealer result list screen on top of IDealerResultService, which holds the loaded
 * dealers and does the paging. Construction resets the service, subscribes to its page-loaded
 * events and requests the first page. Each loaded page is forwarded to the view as a DataLoaded
 * event and refreshes the action bar title with the total. The view sizes its list with getCount
 * and asks getItemType and get for each row; get prefetches near the end and starts background
 * loads whose results arrive through onDataLoaded.
 */
package ch.welnezo.welnezo.dealerresult.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.dealerresult.services.IDealerResultListTrackingService;
import ch.welnezo.welnezo.dealerresult.services.IDealerResultService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;
import ch.welnezo.welnezo.shared.services.S24Formatter;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class DealerResultListViewModel extends BaseViewModel implements IDealerResultListViewModel {
    private final EventBus<String> mActionBarTitle;
    private final EventBus<IDealerListItemViewModel> mDataLoaded;
    private final EventBus<IVehiclePagingViewModel.DataLoaded> mDataSetChanged;
    private final IDealerResultService mResultService;
    private final IDealerResultListTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;

    public DealerResultListViewModel(IDealerResultService dealerResultService, IDealerResultListTrackingService trackingService, ILocalizationService localizationService) {
        super(localizationService);
        this.mResultService = dealerResultService;
        this.mTrackingService = trackingService;
        this.mLocalizationService = localizationService;
        // mResultService and mLocalizationService are assigned above this line because
        // textOfActionBar reads both of them.
        this.mActionBarTitle = new EventBus<>(this.textOfActionBar());
        this.mDataLoaded = new EventBus<>(PublishSubject.<IDealerListItemViewModel>create());
        this.mDataSetChanged = new EventBus<>(PublishSubject.<IVehiclePagingViewModel.DataLoaded>create());
        // Clearing first makes the list start from page one rather than from dealers the service
        // already held.
        this.mResultService.clear();

        this.addSubscription(this.mResultService.onPageLoaded(), new OnNextSubscriber<>(loaded -> {
            this.mDataSetChanged.send(new IVehiclePagingViewModel.DataLoaded(loaded.page, loaded.isSuccess));
            this.mActionBarTitle.send(this.textOfActionBar());
        }));

        // Called only after the subscription above is added, so the page-loaded event of this
        // first request is handled.
        this.mResultService.fetchNextPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mTrackingService.trackScreen(R.string.screen_dealer_result_list);
    }

    @Override
    public void onScreenshotTaken(String screenName) {
        this.mTrackingService.trackScreenshotTaken(R.string.screen_dealer_result_list);
    }

    @Override
    public int getCount() {
        // One extra slot is reserved for the loading row while more pages exist: 20 loaded with
        // more to come gives 21.
        if (this.mResultService.hasMore()) {
            return this.mResultService.getCount() + 1;
        }

        return this.mResultService.getCount();
    }

    @Override
    public Observable<String> getTextOfActionBar() {
        // The title is resent after every page, so distinctUntilChanged drops repeats such as an
        // unchanged total.
        return this.mActionBarTitle.asObservable()
                .distinctUntilChanged();
    }

    @Override
    public boolean isLoading() {
        return this.mResultService.isLoading();
    }

    @Override
    public void openDealerPage(IDealerViewModel dealer) {
        this.mTrackingService.openDealerPage(dealer.dealer());
    }

    @Override
    public boolean hasItem() {
        return this.mResultService.getCount() > 0;
    }

    @Override
    public int getItemType(int adapterPosition) {
        // Only the final slot added by getCount is a loading row: with 20 loaded and more pending,
        // position 20 gives 20 + 1 == 21 == getCount, so TYPE_LOADING.
        if (this.mResultService.hasMore() && adapterPosition + 1 == getCount()) {
            return IDealerResultListViewModel.TYPE_LOADING;
        }

        return IDealerResultListViewModel.TYPE_DEALER;
    }

    @Override
    public IDealerListItemViewModel get(int position) {
        Dealer dealer = this.mResultService.getFromMemory(position);

        // The dealer is not in memory yet, so it is fetched on the io scheduler and delivered
        // through onDataLoaded with this position. The caller gets null now and must handle it.
        if (dealer == null) {
            this.addSubscription(this.mResultService.get(position).subscribeOn(Schedulers.io()), new OnNextSubscriber<>(dealerItem -> this.mDataLoaded.send(new DealerListItemViewModel(dealerItem, position))));

            return null;
        }

        // Prefetches when the row is within ten of the loaded count: with 20 loaded, position 11
        // triggers fetchNextPage (21 > 20), but position 10 does not (20 > 20 is false).
        if (this.mResultService.hasMore() && position + 10 > this.mResultService.getCount()) {
            this.mResultService.fetchNextPage();
            Timber.i("fetching next page");
        }

        return new DealerListItemViewModel(dealer, position);
    }

    @Override
    public Observable<IDealerListItemViewModel> onDataLoaded() {
        return this.mDataLoaded.asObservable();
    }

    @Override
    public Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged() {
        return this.mDataSetChanged.asObservable();
    }

    @Override
    public String textOfLoadingMessage() {
        return this.mLocalizationService.localize("matches.navbartitle.loading");
    }

    @Override
    public String textOfNoResultSubTitle() {
        return this.mLocalizationService.localize("dealer.list.emptyscreen.title");
    }

    @Override
    public String textOfNoResultMessage() {
        return this.mLocalizationService.localize("dealer.list.emptyscreen.message");
    }

    @Override
    public void onPageView() {
        this.mTrackingService.pageView(this.mResultService.getQueryString());
    }

    private String textOfActionBar() {
        int total = mResultService.getTotal();

        // A zero or negative total shows the bare title; otherwise the formatted total is put in
        // front of it, separated by a space.
        if (total <= 0) {
            return this.mLocalizationService.localize("dealer.list.navbartitle");
        }

        return String.format("%s %s", S24Formatter.formatInt(total), this.mLocalizationService.localize("dealer.list.navbartitle"));
    }
}
