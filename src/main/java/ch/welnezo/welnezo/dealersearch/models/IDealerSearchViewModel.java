/*
 * Defines the dealer search screen contract: tab and action bar labels, a stream that signals
 * last-search changes, and tracking hooks for screens, screenshots and viewing last searches.
 */
package ch.welnezo.welnezo.dealersearch.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;

import rx.Observable;

public interface IDealerSearchViewModel extends ISubscriptionViewModel, IBaseViewModel {
    void viewLastDealerSearches();
    Observable<Integer> onCountChanged();
    String textOfNewSearchTab();
    String textOfLastSearchTab();
    String textOfActionBar();

    void trackNewSearchScreen();
    void trackLastSearchesScreen();

    void onSearchFormScreenshotTaken();
    void onLastSearchScreenshotTaken();
}
