/*
 * Row model for the edit-options sheet, where each position is typed as the header row, an editing
 * option, or the trailing padding row.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;

public interface IMyListingEditSheetViewModel {

    int TYPE_HEADER = 0;
    int TYPE_OPTION = 1;
    int TYPE_PADDING = 2;

    int getCount();

    MyListingSheetEditingOptionUiModel get(int position);

    IMyListingEditHeaderViewModel getHeaderViewModel();

    int getItemType(int position);

}
