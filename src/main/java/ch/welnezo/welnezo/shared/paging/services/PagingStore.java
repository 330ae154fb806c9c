/*
 * Caches the pages of a paged list in a sorted map and mirrors each one to the data store under a
 * page-numbered key, with a page-count key beside it. store() updates memory and the counters
 * first, then writes to disk. load() tries memory and falls back to disk, putting a page read from
 * disk back into memory. Every method that touches the map or the counters holds the instance
 * lock. Disk errors are logged and never reach the caller.
 */
package ch.welnezo.welnezo.shared.paging.services;

import ch.welnezo.welnezo.shared.paging.models.IPagingModel;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;

import timber.log.Timber;

/**
 * Pages are kept in memory and written to the data store under the module name, one key per
 * page. The pages of one list are contiguous from page 0.
 */
public class PagingStore<T extends IPagingModel<?>> implements IPagingStore<T> {

    /**
     * Format of the page keys: page 3 is stored under "page[3]". keyOf formats it with Locale.US
     * so the digits are always ASCII.
     */
    private static final String KEY_PAGE = "page[%d]";
    /**
     * Rewritten after every page write, so the data store holds the current mNextPageId.
     */
    private static final String KEY_PAGE_COUNT = "pageCount";

    private final Class<T> mClazz;
    private final IDataStoreService mDataStoreService;
    private final String mModule;
    /**
     * Guarded by the instance lock; TreeMap keeps the pages in page-id order.
     */
    private final Map<Integer, T> mPages = new TreeMap<>();
    /**
     * One past the highest page id stored since the last clear. Pages that load() brings back from
     * disk do not advance it.
     */
    private int mNextPageId;
    /**
     * Taken from whichever page was stored last, not summed over pages.
     */
    private int mTotal;

    public PagingStore(Class<T> clazz, IDataStoreService dataStoreService, String module) {
        mClazz = clazz;
        mDataStoreService = dataStoreService;
        mModule = module;
    }

    @Override
    public Observable<T> load(final int pageId) {
        // RxJava 1 lets fromCallable emit null, so a memory miss emits null. takeFirst skips nulls
        // and unsubscribes at the first page. Because concat subscribes to the disk read only
        // after the memory source completes, disk is read only on a miss. Two misses complete
        // empty, and both reads run on the subscribing thread.
        return Observable.concat(
                Observable.fromCallable(() -> getPageFromMemory(pageId)),
                Observable.fromCallable(() -> loadFromDisk(pageId)))
                .takeFirst(page -> page != null);
    }

    @Override
    public synchronized T getPageFromMemory(int pageId) {
        return mPages.get(pageId);
    }

    @Override
    public synchronized void store(int pageId, T data) {
        // A null page changes nothing: no map entry, no counters, no disk write.
        if (data == null) {
            return;
        }
        mPages.put(pageId, data);
        // max keeps the value from shrinking. Storing page 1 after pages 0 to 4 leaves it at 5.
        // Storing page 7 first makes it 8.
        mNextPageId = Math.max(mNextPageId, pageId + 1);
        // Overwritten on every store, so storing an earlier page again replaces the total with
        // that page's value.
        mTotal = data.getTotal();
        // A failed write is only logged. The page stays in memory and the counters keep their new
        // values.
        try {
            mDataStoreService.put(mModule, keyOf(pageId), data);
            mDataStoreService.put(mModule, KEY_PAGE_COUNT, mNextPageId);
        } catch (IOException | RuntimeException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public synchronized int getNextPageId() {
        return mNextPageId;
    }

    @Override
    public synchronized int getCount() {
        int count = 0;
        // Sums only pages held in memory; pages that exist only on disk are not counted.
        for (T page : mPages.values()) {
            count += page.getCount();
        }
        return count;
    }

    @Override
    public synchronized int getTotal() {
        return mTotal;
    }

    /**
     * Removes the page keys only; other keys a subclass keeps in the module stay.
     */
    @Override
    public synchronized void clearData() {
        // Captured before the reset because the removal loop needs the old page range.
        int pageCount = mNextPageId;
        mPages.clear();
        mNextPageId = 0;
        mTotal = 0;
        try {
            // Removes every id below the old count without checking, then continues while the next
            // key still exists on disk. That also catches pages this instance never counted. The
            // first missing id past the count stops the loop: with a count of 3 and keys 0 to 4 on
            // disk, ids 0 to 4 go and the loop stops at 5.
            for (int pageId = 0; pageId < pageCount
                    || mDataStoreService.exists(mModule, keyOf(pageId)); pageId++) {
                mDataStoreService.remove(mModule, keyOf(pageId));
            }
            mDataStoreService.remove(mModule, KEY_PAGE_COUNT);
        } catch (IOException | RuntimeException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    /**
     * Removes the whole module from the data store.
     */
    @Override
    public synchronized void clear() {
        mPages.clear();
        mNextPageId = 0;
        mTotal = 0;
        try {
            mDataStoreService.remove(mModule);
        } catch (IOException | RuntimeException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    /**
     * Only the map insert takes the lock, so a slow read from the data store does not block
     * store() or the getters.
     */
    private T loadFromDisk(int pageId) {
        try {
            if (mDataStoreService.exists(mModule, keyOf(pageId))) {
                T page = mDataStoreService.get(mModule, keyOf(pageId), mClazz);
                if (page != null) {
                    synchronized (this) {
                        mPages.put(pageId, page);
                    }
                }
                // A key that exists but reads back as null returns null, which load() treats as a
                // miss.
                return page;
            }
        } catch (IOException | RuntimeException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return null;
    }

    private static String keyOf(int pageId) {
        return String.format(Locale.US, KEY_PAGE, pageId);
    }
}
