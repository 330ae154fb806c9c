/*
 * A wrapper that pairs a subject with a cache of its last value. Observers use asObservable(), and
 * code that polls uses getValue() and hasValue().
 */
package ch.welnezo.welnezo.shared.models;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * A typed event channel over an RxJava 1 subject. Without a subject it replays the latest value to
 * new subscribers (BehaviorSubject); with a PublishSubject only later events are delivered. The last
 * value sent is kept for getValue().
 */
public class EventBus<T> {

    /**
     * Wrapped in a SerializedSubject so that send() calls from several threads reach subscribers
     * one at a time.
     */
    private final Subject<T, T> mSubject;
    /**
     * Volatile so that getValue and hasValue on another thread see the latest send. mHasValue
     * separates "null was sent" from "nothing sent yet".
     */
    private volatile T mValue;
    private volatile boolean mHasValue;

    public EventBus() {
        this(BehaviorSubject.<T>create());
    }

    public EventBus(T initialValue) {
        // The initial value counts as sent, so hasValue() is already true and getValue() returns
        // it.
        this(BehaviorSubject.create(initialValue));
        mValue = initialValue;
        mHasValue = true;
    }

    public EventBus(Subject<T, T> subject) {
        mSubject = new SerializedSubject<>(subject);
    }

    public void send(T value) {
        // The value is stored before onNext, so a subscriber that calls getValue() while handling
        // the event sees the new value.
        mValue = value;
        mHasValue = true;
        mSubject.onNext(value);
    }

    public T getValue() {
        return mValue;
    }

    public boolean hasValue() {
        return mHasValue;
    }

    public Observable<T> asObservable() {
        return mSubject.asObservable();
    }
}
