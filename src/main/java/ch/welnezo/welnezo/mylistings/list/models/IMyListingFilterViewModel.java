/*
 * Row model for the filter sheet: a header row, then the filter rows, then one padding row, each
 * typed by position.
 */
package ch.welnezo.welnezo.mylistings.list.models;

public interface IMyListingFilterViewModel {

    int TYPE_HEADER = 0;
    int TYPE_FILTER = 1;
    int TYPE_PADDING = 2;

    int getCount();

    String getHeader();

    int getItemType(int position);

    IMyListingFilterItemViewModel getItem(int position);

}
