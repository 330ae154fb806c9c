/*
 * Keeps the in-memory list of recent dealer searches, sorted with favorites first and then newest
 * first, and capped at a fixed capacity. The list is loaded once from an IDealerLastSearchStore.
 * Each change is written back through that store and announced as list positions on one of four
 * event buses, so a list view can animate inserts, removals and moves. Methods change the shared
 * list without any locking.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.DealerLastSearch;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.core.util.QueryStringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class DealerLastSearchService implements IDealerLastSearchService {

    private final IDealerLastSearchStore mStore;
    private final EventBus<Integer> mItemInserted;
    private final EventBus<Integer> mItemRemoved;
    private final EventBus<Integer> mDataChanged;
    private final EventBus<MoveItem> mItemMoved;
    /**
     * Shared list returned by getLastSearches; it is re-sorted before any position is computed, so
     * the indices sent on the buses match its order.
     */
    private final List<DealerLastSearch> mObjects;
    private final int mCapacity;

    public DealerLastSearchService(IDealerLastSearchStore store, int capacity) {
        this.mStore = store;
        this.mCapacity = capacity;
        mItemInserted = new EventBus<>(PublishSubject.create());
        mItemRemoved = new EventBus<>(PublishSubject.create());
        mDataChanged = new EventBus<>(PublishSubject.create());
        mItemMoved = new EventBus<>(PublishSubject.create());

        // Blocks until the store's first emission; a load error or an empty stream both yield a
        // new empty list.
        mObjects = mStore.load()
                .onErrorResumeNext(Observable.just(new ArrayList<>()))
                .toBlocking()
                .firstOrDefault(new ArrayList<>());
    }

    @Override
    public List<DealerLastSearch> getLastSearches() {
        // Returns the internal list itself, so callers see later sorts, inserts and trims.
        return mObjects;
    }

    @Override
    public int getLastSearchCount() {
        return mObjects.size();
    }

    @Override
    public Observable<Integer> onDataChanged() {
        return mDataChanged.asObservable();
    }

    @Override
    public Observable<Integer> onItemInserted() {
        return mItemInserted.asObservable();
    }

    @Override
    public Observable<Integer> onItemRemoved() {
        return mItemRemoved.asObservable();
    }

    @Override
    public Observable<MoveItem> onItemMoved() {
        return mItemMoved.asObservable();
    }

    @Override
    public void saveLastSearch(String queryString) {
        if (TextUtils.isEmpty(queryString)) {
            return;
        }

        DealerLastSearch lastSearch;
        int idx = findIndexOf(queryString);
        // An existing entry with the same query string is refreshed rather than duplicated: its
        // date becomes now, and it moves to the top of its group. A move from the old to the new
        // position is sent even when both are equal.
        if (idx >= 0) {
            lastSearch = mObjects.get(idx);
            lastSearch.dateModified = new Date();
            sort();
            int newIdx = mObjects.indexOf(lastSearch);
            mItemMoved.send(new MoveItem(idx, newIdx));
        } else {
            lastSearch = new DealerLastSearch();
            lastSearch.dateModified = new Date();
            lastSearch.queryString = queryString;
            mObjects.add(lastSearch);
            sort();
            idx = mObjects.indexOf(lastSearch);
            mItemInserted.send(idx);
        }

        // Runs after the insert event, so growth past capacity is then announced as removals at
        // the tail; the store is written once, with the trimmed list.
        trim();
        mStore.store(mObjects);
    }

    @Override
    public void remove(DealerLastSearch lastSearch) {
        // Matches by query string, not object identity, so an equal copy also removes the listed
        // entry.
        int idx = findIndexOf(lastSearch.queryString);
        if (idx >= 0) {
            mObjects.remove(idx);
            mStore.store(mObjects);
            mItemRemoved.send(idx);
        }
    }

    @Override
    public void update(DealerLastSearch lastSearch) {
        // Tries indexOf (equals) first, then a query string match; entries found by neither are
        // ignored.
        int idx = mObjects.indexOf(lastSearch);
        if (idx < 0) {
            idx = findIndexOf(lastSearch.queryString);
            if (idx < 0) {
                return;
            }
        }

        DealerLastSearch existingLastSearch = mObjects.get(idx);
        existingLastSearch.dateModified = new Date();
        sort();
        mStore.store(mObjects);

        int newIdx = mObjects.indexOf(existingLastSearch);
        if (newIdx != idx) {
            mItemMoved.send(new MoveItem(idx, newIdx));
        }
    }

    @Override
    public void removeAll() {
        // Checks the store's count, not mObjects, and announces a full reset with 0 as payload
        // instead of per-item removals.
        if (mStore.getCount() > 0) {
            mStore.removeAll();
            mDataChanged.send(0);
        }
    }

    private void trim() {
        // The sorted tail holds the oldest non-favorites, so these go first; each is announced at
        // its index, e.g. capacity 10 with 11 entries removes index 10.
        while (mObjects.size() > mCapacity) {
            int idx = mObjects.size() - 1;
            mObjects.remove(idx);
            mItemRemoved.send(idx);
        }
    }

    private void sort() {
        // Favorites precede non-favorites; within a group, a later dateModified comes first, e.g.
        // a year-old favorite precedes today's non-favorite.
        Collections.sort(mObjects, (ls1, ls2) -> {
            if (ls1.isFavorite != ls2.isFavorite) {
                return ls1.isFavorite ? -1 : 1;
            }

            return ls2.dateModified.compareTo(ls1.dateModified);
        });
    }

    private int findIndexOf(String queryString) {
        for (int i = 0; i < mObjects.size(); i++) {
            String s = mObjects.get(i).queryString;
            // Returns the first entry that QueryStringUtil considers the same, or -1.
            if (QueryStringUtil.INSTANCE.areContentsTheSame(s, queryString, null)) {
                return i;
            }
        }

        return -1;
    }

}
