/*
 * Contract for the texts of the empty state shown when there are no saved searches.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.models;

public interface IDealerLastSearchNoObjectViewModel {
    String getTitle();

    String getMessage();
}
