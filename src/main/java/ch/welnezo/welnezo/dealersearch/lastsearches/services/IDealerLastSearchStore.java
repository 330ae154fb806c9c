/*
 * Persistence contract for the recent-search list: load emits it, store saves it and reports
 * success, and removeAll returns the count removed.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.DealerLastSearch;

import java.util.Date;
import java.util.List;

import rx.Observable;

public interface IDealerLastSearchStore {

    int getCount();

    Date getLastModified();

    Observable<List<DealerLastSearch>> load();

    boolean store(List<DealerLastSearch> objects);

    int removeAll();
}
