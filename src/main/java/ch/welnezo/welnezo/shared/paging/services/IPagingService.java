/*
 * Contract for a list whose items arrive page by page: callers read counts and single items, ask
 * for the next page, and listen on onPageLoaded for each page request's outcome, successful or
 * not.
 */
package ch.welnezo.welnezo.shared.paging.services;

import java.util.List;

import rx.Observable;

/**
 * Items of a paged list, loaded one page at a time.
 */
public interface IPagingService<T> {

    int getTotal();

    int getCount();

    boolean isLoading();

    boolean hasMore();

    Observable<T> get(int index);

    /**
     * The item if its page is loaded, else null.
     */
    T getFromMemory(int index);

    void fetchNextPage();

    void clear();

    Observable<PageLoaded> onPageLoaded();

    int getPageSize();

    /**
     * Result of one page request. On failure httpStatus is 0 and vehicleIds null.
     */
    class PageLoaded {
        public int page;
        public boolean isSuccess;
        public int httpStatus;
        public List<Integer> vehicleIds;
    }
}
