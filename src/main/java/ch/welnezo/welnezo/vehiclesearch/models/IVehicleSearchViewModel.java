/*
 * Contract for the tabbed search screen: tab and action bar texts, a stream that renames the
 * last-searches tab, the coach mark, starting a search and screen tracking. Unlike the mask view
 * model it also takes the base view model lifecycle.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;

import io.reactivex.Flowable;

/**
 * View model of the search screen that holds the new-search and last-searches tabs.
 */
public interface IVehicleSearchViewModel extends ISubscriptionViewModel, IBaseViewModel {
    String getTextOfNewSearchTab();

    String getTextOfLastSearchTab();

    /**
     * Emits each new title for the last-searches tab, so the tab text can follow without
     * rebuilding the tabs.
     */
    Flowable<String> onLastSearchTabTitleChanged();

    /**
     * Null when no coach mark should be shown.
     */
    String getCoachMarkMessage();

    /**
     * Replaces the search configuration with the query string and stores it.
     */
    void setQueryString(String queryString);

    void executeSearch();

    void displayCoachMask();

    void viewLastSearches();

    String textOfActionBar();

    void trackSearchScreen();

    void trackLastSearchesScreen();

    void onSearchFormScreenshotTaken();

    void onLastSearchScreenshotTaken();
}
