/*
 * Handles items through an optional action and swallows errors after logging, so a failure never
 * reaches RxJava's default error handling.
 */
package ch.welnezo.welnezo.shared.models;

import rx.Subscriber;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Subscriber that hands each item to an optional action; errors are logged, not rethrown.
 */
public class OnNextSubscriber<T> extends Subscriber<T> {

    private final Action1<T> mOnNext;

    public OnNextSubscriber() {
        // Without an action, items are dropped, and the subscriber only drives the observable and
        // logs errors.
        this(null);
    }

    public OnNextSubscriber(Action1<T> onNext) {
        mOnNext = onNext;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "OnNextSubscriber: %s", e.getLocalizedMessage());
    }

    @Override
    public void onNext(T t) {
        // The null check lets the no-argument constructor be used.
        if (mOnNext != null) {
            mOnNext.call(t);
        }
    }
}
