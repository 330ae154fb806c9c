/*
 * Contract for sending a dealer-page contact and receiving the resulting HTTP status code as an
 * Observable.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import ch.welnezo.welnezo.dealerpage.emailcontact.models.DealerPageEmailContact;

import rx.Observable;

public interface IDealerPageEmailContactApiService {
    Observable<Integer> requestEmailContact(final DealerPageEmailContact emailContact);
}
