/*
 * Header data above the listings list: the count message, the filter button title and the filter
 * flags.
 */
package ch.welnezo.welnezo.mylistings.list.models;

public interface IMyListingHeaderViewModel {

    String getMessage();

    String getFilterButtonTitle();

    boolean hasFilter();

    boolean canFilter();
}
