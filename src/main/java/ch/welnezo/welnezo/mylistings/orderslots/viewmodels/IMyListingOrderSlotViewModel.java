/*
 * Contract between the order-slot screen and its view model: four display texts, an action that
 * starts fetching the order URL, the stream that delivers it, and screen tracking.
 */
package ch.welnezo.welnezo.mylistings.orderslots.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import rx.Observable;

/**
 * Tells a dealer without free slots how to order more.
 */
public interface IMyListingOrderSlotViewModel extends IBaseViewModel {

    String getActionBarTitle();

    String getTitle();

    String getMessage();

    String getOrderSlotButtonTitle();

    void orderSlot();

    /**
     * The order page, with the user's token filled in.
     */
    Observable<String> onOpenUrl();

    void trackScreen();
}
