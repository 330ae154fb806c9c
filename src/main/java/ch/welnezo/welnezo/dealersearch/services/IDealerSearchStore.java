/*
 * Contract for reading and saving the current search as a single string.
 */
package ch.welnezo.welnezo.dealersearch.services;

public interface IDealerSearchStore {

    String getCurrentSearch();

    void storeCurrentSearch(String currentSearch);
}
