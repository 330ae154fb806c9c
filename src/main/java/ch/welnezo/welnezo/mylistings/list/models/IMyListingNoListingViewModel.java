/*
 * Texts for the empty-list state: the title, the message and the login button label.
 */
package ch.welnezo.welnezo.mylistings.list.models;

public interface IMyListingNoListingViewModel {

    String getTitle();

    String getMessage();

    String getLoginButtonTitle();
}
