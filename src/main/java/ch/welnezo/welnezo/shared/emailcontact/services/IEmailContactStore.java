/*
 * Contract for saving one contact record and loading it back as an Observable.
 */
package ch.welnezo.welnezo.shared.emailcontact.services;

import ch.welnezo.welnezo.shared.emailcontact.models.EmailContact;

import rx.Observable;

public interface IEmailContactStore {

    void store(final EmailContact contact);

    Observable<EmailContact> load();
}
