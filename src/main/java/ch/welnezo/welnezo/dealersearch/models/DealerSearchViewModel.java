/*
 * Drives the dealer search screen with its two tabs, new search and last searches. Labels come
 * from the localization service and counts come from the last-search service. Page views, tab
 * screens and screenshots are sent to the tracking service with the matching screen resource ids.
 * The current search is saved on each pause, and onCountChanged combines the last-search change
 * streams so the tab label can be refreshed by calling textOfLastSearchTab again.
 */
package ch.welnezo.welnezo.dealersearch.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;

import java.util.Locale;

import rx.Observable;

public class DealerSearchViewModel extends BaseViewModel implements IDealerSearchViewModel {
    private final IDealerSearchService mSearchService;
    private final IDealerLastSearchService mLastSearchService;
    private final ILocalizationService mLocalizationService;
    private final IDealerSearchTrackingService mTrackingService;

    public DealerSearchViewModel(IDealerSearchService searchService,
                                 IDealerLastSearchService lastSearchService,
                                 IDealerSearchTrackingService trackingService,
                                 ILocalizationService localizationService) {
        super(localizationService);
        mSearchService = searchService;
        mLastSearchService = lastSearchService;
        mLocalizationService = localizationService;
        mTrackingService = trackingService;
    }

    @Override
    public void onPause() {
        super.onPause();
        mSearchService.saveCurrentSearch();
    }

    @Override
    public void onPageView() {
        mTrackingService.pageView();
    }

    @Override
    public void viewLastDealerSearches() {
        // Sends the current number of stored last searches along with the tracking event.
        mTrackingService.viewLastSearch(mLastSearchService.getLastSearchCount());
    }

    @Override
    public Observable<Integer> onCountChanged() {
        // Combines insert, removal and data-change events into one stream, passing each value
        // through unchanged as it arrives.
        return mLastSearchService.onItemInserted()
                .mergeWith(mLastSearchService.onItemRemoved())
                .mergeWith(mLastSearchService.onDataChanged());
    }

    @Override
    public String textOfNewSearchTab() {
        return mLocalizationService.localize("search.toggle.new");
    }

    @Override
    public String textOfLastSearchTab() {
        int count = mLastSearchService.getLastSearchCount();
        // Formats the count with the default locale. For example, three stored searches give the
        // localized history label followed by " (3)".
        return String.format(
                Locale.getDefault(),
                "%s (%d)",
                mLocalizationService.localize("search.toggle.history"),
                count
        );
    }

    @Override
    public String textOfActionBar() {
        return mLocalizationService.localize("dashboard.buttontitle.dealersearch");
    }

    @Override
    public void trackNewSearchScreen() {
        mTrackingService.trackScreen(R.string.screen_dealer_search);
    }

    @Override
    public void trackLastSearchesScreen() {
        mTrackingService.trackScreen(R.string.screen_dealer_last_search);
    }

    @Override
    public void onSearchFormScreenshotTaken() {
        // Screenshot tracking uses the same screen ids as the screen views.
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_search);
    }

    @Override
    public void onLastSearchScreenshotTaken() {
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_last_search);
    }
}
