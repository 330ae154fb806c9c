/*
 * Analytics hooks for last-search actions, each given a search count.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

public interface IDealerLastSearchTrackingService {
    void remove(int numbersOfSearches);

    void removeAll(int numbersOfSearched);

    void executeSearch(int numbersOfSearched);
}
