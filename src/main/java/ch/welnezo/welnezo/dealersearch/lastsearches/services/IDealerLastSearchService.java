/*
 * Contract for the recent dealer search list: read access, mutation methods, and observables that
 * report positions of inserts, removals and moves, plus a whole-list change.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.DealerLastSearch;

import java.util.List;

import rx.Observable;

public interface IDealerLastSearchService {

    List<DealerLastSearch> getLastSearches();

    int getLastSearchCount();

    Observable<Integer> onDataChanged();

    Observable<Integer> onItemInserted();

    Observable<Integer> onItemRemoved();

    Observable<MoveItem> onItemMoved();

    void saveLastSearch(String queryString);

    void remove(DealerLastSearch lastSearch);

    void update(DealerLastSearch existingLastSearch);

    void removeAll();

    /**
     * Old and new positions of an entry that changed place after re-sorting.
     */
    class MoveItem {
        public final int from;
        public final int to;

        public MoveItem(int from, int to) {
            this.from = from;
            this.to = to;
        }
    }

}
