/*
 * Contract for the cache behind a paged list. Pages go in by page id and are read back from memory
 * or the data store. From them the store derives the next page id and the item counts. clearData
 * and clear differ in how much of the data store they forget.
 */
package ch.welnezo.welnezo.shared.paging.services;

import ch.welnezo.welnezo.shared.paging.models.IPagingModel;

import rx.Observable;

/**
 * Keeps the loaded pages of a paged list in memory and in the data store.
 */
public interface IPagingStore<T extends IPagingModel<?>> {

    /**
     * The page from memory, else from the data store; completes empty when it is in neither.
     */
    Observable<T> load(int pageId);

    T getPageFromMemory(int pageId);

    void store(int pageId, T data);

    /**
     * Id of the page to load next: 0 when nothing is stored.
     */
    int getNextPageId();

    /**
     * Items stored over all pages.
     */
    int getCount();

    /**
     * Total number of items as reported by the latest stored page, 0 before any.
     */
    int getTotal();

    /**
     * Forgets the stored pages.
     */
    void clearData();

    /**
     * Forgets everything the store holds.
     */
    void clear();
}
