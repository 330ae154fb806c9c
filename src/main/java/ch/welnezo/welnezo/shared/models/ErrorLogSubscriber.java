/*
 * Because onError is overridden, a failing observable does not end in
 * OnErrorNotImplementedException; the error is logged through Timber at error level.
 */
package ch.welnezo.welnezo.shared.models;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Subscriber for fire-and-forget work: items are ignored and only errors are logged.
 */
public class ErrorLogSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "ErrorLogSubscriber: %s", e.getLocalizedMessage());
    }

    @Override
    public void onNext(T t) {
    }
}
