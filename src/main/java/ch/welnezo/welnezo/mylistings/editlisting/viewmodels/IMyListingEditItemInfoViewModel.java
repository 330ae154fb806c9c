/*
 * Contract for a read-only info row with a title and message.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

public interface IMyListingEditItemInfoViewModel {
    String getTitle();

    String getMessage();
}
