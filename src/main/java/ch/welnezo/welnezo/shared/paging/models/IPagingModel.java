/*
 * The contract for one page of a paged answer, which a paging view model reads to know how many
 * items it holds so far and whether more remain.
 */
package ch.welnezo.welnezo.shared.paging.models;

import java.util.List;

/**
 * One page of a paged API answer.
 */
public interface IPagingModel<T> {

    /**
     * Number of items on this page.
     */
    int getCount();

    /**
     * Number of items over all pages.
     */
    int getTotal();

    /**
     * The items of this page; getCount() gives their number.
     */
    List<T> get();
}
