/*
 * Backs the list screen of saved searches by mapping a copy of the last-search service's entries
 * onto adapter positions, with a header row before them and a footer row after them. The copy is
 * replaced whenever the service reports a data change or an insert, and each replacement fires
 * onDataChanged with the current time. Row actions go back to the service: toggling a favorite or
 * removing a row also updates the copy and emits the affected adapter position through
 * onItemChanged or onItemRemoved. removeAll first asks for confirmation through an alert dialog.
 * Position 0 doubles as the empty-state row when the copy is empty.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.models;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.IAlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class DealerLastSearchViewModel extends SubscriptionViewModel implements IDealerLastSearchViewModel {

    private final IDealerSearchService mSearchService;
    private final IDealerMasterDataService mMasterDataService;
    private final IDealerLastSearchService mLastSearchService;
    private final IDealerLastSearchTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;

    /**
     * The item events carry adapter positions, not list indexes; the data event carries the time
     * of the change in milliseconds.
     */
    private final EventBus<Integer> mItemChanged;
    private final EventBus<Integer> mItemRemoved;
    private final EventBus<Long> mDataChanged;

    /**
     * A copy of the service's list; remove edits it directly before the service itself is told.
     */
    private List<DealerLastSearch> mObjects;

    public DealerLastSearchViewModel(final IDealerSearchService searchService,
                                     final IDealerLastSearchService lastSearchService,
                                     final IDealerMasterDataService masterDataService,
                                     final IDealerLastSearchTrackingService trackingService,
                                     final ILocalizationService localizationService) {
        mSearchService = searchService;
        mMasterDataService = masterDataService;
        mLastSearchService = lastSearchService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;

        mItemChanged = new EventBus<>(PublishSubject.<Integer>create());
        mItemRemoved = new EventBus<>(PublishSubject.<Integer>create());
        mDataChanged = new EventBus<>(PublishSubject.<Long>create());

        // Filled once here so the list has content before any service event arrives.
        mObjects = new ArrayList<>(mLastSearchService.getLastSearches());
        // Any data change or insert in the service replaces the whole copy and signals a full
        // refresh; this is delivered on the main thread, where the UI reads mObjects.
        mLastSearchService
                .onDataChanged()
                .mergeWith(mLastSearchService.onItemInserted())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnNextSubscriber<>(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        mObjects = new ArrayList<>(mLastSearchService.getLastSearches());
                        mDataChanged.send(System.currentTimeMillis());
                    }
                }));
    }

    // One extra row each for the header and the footer
    @Override
    public int getCount() {
        // With three saved searches this is 5: position 0 is the header, positions 1 to 3 are
        // searches and position 4 is the footer.
        return mObjects.size() + 2 ;
    }

    @Override
    public IDealerLastSearchNoObjectViewModel getNoObjectViewModel() {
        return new DealerLastSearchNoObjectViewModel(mLocalizationService);
    }

    @Override
    public int getItemType(final int position) {
        // With no searches getCount is 2, so position 0 becomes the empty-state row and position 1
        // the footer.
        if (position == 0) {
            return mObjects.isEmpty() ? TYPE_NO_OBJECTS : TYPE_HEADER_PADDING;
        }

        if (position == getCount() - 1) {
            return TYPE_FOOTER_PADDING;
        }

        // Every position between header and footer is a search; get maps it back with
        // getItemIndex, so position 1 reads index 0.
        return TYPE_LAST_SEARCH;
    }

    @Override
    public IDealerLastSearchItemViewModel get(final int position) {
        // A new item view model is built on each call, but it wraps the same object held in
        // mObjects, which lets toggleFavorite and remove find it with indexOf, since
        // DealerLastSearch does not override equals.
        return new DealerLastSearchItemViewModel(
                mObjects.get(getItemIndex(position)),
                mSearchService,
                mMasterDataService,
                mLocalizationService
        );
    }

    @Override
    public Observable<Integer> onItemChanged() {
        return mItemChanged.asObservable();
    }

    @Override
    public Observable<Integer> onItemRemoved() {
        return mItemRemoved.asObservable();
    }

    @Override
    public Observable<Long> onDataChanged() {
        return mDataChanged.asObservable();
    }

    @Override
    public void refresh() {
        // Same reload as the service subscription, but run at once on the caller's thread.
        mObjects = new ArrayList<>(mLastSearchService.getLastSearches());
        mDataChanged.send(System.currentTimeMillis());
    }

    @Override
    public void executeSearch(final IDealerLastSearchItemViewModel itemViewModel) {
        // Tracking gets the count before the search is saved again; the query is then saved anew
        // and only after that handed to the search service.
        mTrackingService.executeSearch(mLastSearchService.getLastSearchCount());
        mLastSearchService.saveLastSearch(itemViewModel.getQueryString());
        mSearchService.fromQueryString(itemViewModel.getQueryString());
    }

    @Override
    public void toggleFavorite(final IDealerLastSearchItemViewModel itemViewModel) {
        final DealerLastSearch lastSearch = itemViewModel.get();

        // The flag is flipped on the shared object, so the entry in mObjects changes too and only
        // its row needs to be signalled.
        lastSearch.isFavorite = !lastSearch.isFavorite;
        mLastSearchService.update(lastSearch);

        final int index = mObjects.indexOf(lastSearch);
        // An entry no longer in the copy gets no change event.
        if (index >= 0) {
            mItemChanged.send(getAdapterPosition(index));
        }
    }

    @Override
    public void remove(final IDealerLastSearchItemViewModel itemViewModel) {
        // Tracked with the count as it was before the removal.
        mTrackingService.remove(mLastSearchService.getLastSearchCount());

        final int index = mObjects.indexOf(itemViewModel.get());
        if (index >= 0) {
            mObjects.remove(index);
            // Removing the last entry turns position 0 into the empty-state row, so a full refresh
            // is sent instead of a single removal.
            if (mObjects.isEmpty()) {
                mDataChanged.send(System.currentTimeMillis());
            }
            else {
                mItemRemoved.send(getAdapterPosition(index));
            }
        }

        // The service is told last, and it is told even when the entry was not found in the local
        // copy.
        mLastSearchService.remove(itemViewModel.get());
    }

    @Override
    public void removeAll() {
        // mAlertDialog comes from SubscriptionViewModel; nothing is removed until the positive
        // button is clicked, and mObjects is left as is here, changing only if the service then
        // reports a data change.
        mAlertDialog.send(new AlertDialogViewModel.Builder()
                .title(mLocalizationService.localize("searchhistory.deleteall.title"))
                .message(mLocalizationService.localize("searchhistory.alert.deleteall"))
                .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null)
                .positiveButton(mLocalizationService.localize("general.label.yes"), new IAlertDialogViewModel.IButtonClickListener() {
                    @Override
                    public void onClick() {
                        mTrackingService.removeAll(mLastSearchService.getLastSearchCount());
                        mLastSearchService.removeAll();
                    }
                })
                .create());
    }

    @Override
    public String textOfActionRemoveAll() {
        return mLocalizationService.localize("searchhistory.deleteall.title");
    }

    /**
     * Adapter position is list index plus one for the header row, and getItemIndex is its inverse:
     * index 0 is position 1.
     */
    private int getAdapterPosition(final int index) {
        return index + 1;
    }

    private int getItemIndex(final int adapterPosition) {
        return adapterPosition - 1;
    }
}
