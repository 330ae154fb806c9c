/*
 * Contract for a row with a message and a button leading to the mobile website.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

public interface IMyListingEditItemToWebsiteViewModel {
    String getMessage();
    String getButtonTitle();
}
