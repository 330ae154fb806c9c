/*
 * Title and summary texts shown at the top of a listing's edit sheet.
 */
package ch.welnezo.welnezo.mylistings.list.models;

public interface IMyListingEditHeaderViewModel {

    String getTitle();

    String getSummary();
}
