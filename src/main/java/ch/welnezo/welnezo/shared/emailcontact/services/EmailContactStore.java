/*
 * Saves and reads back a single contact record through the data store service, always under the
 * same module name and key, so each store call overwrites the record saved before it. Writes run
 * synchronously on the calling thread, and a failed write is only logged, so callers get no sign
 * that it failed. A read is wrapped in an Observable that does the lookup each time someone
 * subscribes, then hands the result or the IOException to that subscriber.
 */
package ch.welnezo.welnezo.shared.emailcontact.services;

import ch.welnezo.welnezo.shared.emailcontact.models.EmailContact;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class EmailContactStore implements IEmailContactStore {
    private static final String MODULE = "EmailContact";
    private static final String KEY = "data";
    private final IDataStoreService mStoreService;

    public EmailContactStore(final IDataStoreService storeService) {
        mStoreService = storeService;
    }

    @Override
    public void store(final EmailContact contact) {
        try {
            mStoreService.put(MODULE, KEY, contact);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Observable<EmailContact> load() {
        return Observable.create(new Observable.OnSubscribe<EmailContact>() {
            @Override
            public void call(Subscriber<? super EmailContact> subscriber) {
                try {
                    final EmailContact data = mStoreService.get(MODULE, KEY, EmailContact.class);
                    subscriber.onNext(data);
                } catch (IOException e) {
                    subscriber.onError(e);
                } finally {
                    subscriber.onCompleted();
                }
            }
        });
    }
}
