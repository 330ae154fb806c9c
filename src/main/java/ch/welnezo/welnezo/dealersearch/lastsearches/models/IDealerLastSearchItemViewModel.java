/*
 * Contract for presenting one saved search as a row of titled parameter values, with access to its
 * query, favorite flag and underlying object.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.models;

public interface IDealerLastSearchItemViewModel {
    int getCount();

    String getQueryString();

    boolean isFavorite();

    String getFormattedValue(String parameter);

    String getTitle(String parameter);

    String textOfExecuteSearchButton();

    DealerLastSearch get();
}
