/*
 * Contract for the checkout screen: getTitle and getCheckoutUrl feed the WebView, isBackToAppUrl
 * decides when the checkout is over, and the two track methods report completion and screen views.
 */
package ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import rx.Observable;

/**
 * The web checkout of a listing's products.
 */
public interface CheckoutViewModel extends IBaseViewModel {

    String getTitle();

    /**
     * The checkout URL with the user's security token and the back-to-app URL filled in.
     */
    Observable<String> getCheckoutUrl(String checkoutUrl);

    /**
     * True for the address the checkout sends the user back to the app with.
     */
    boolean isBackToAppUrl(String url);

    void trackCheckoutCompleted();

    void trackScreen();
}
