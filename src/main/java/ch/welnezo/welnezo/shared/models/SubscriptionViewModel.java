/*
 * Owns two containers, an RxJava 1 CompositeSubscription and an RxJava 2 CompositeDisposable. A
 * subclass adds work to them while its screen is attached. detach() releases everything and renews
 * both containers, so the same view model survives re-attachment. Three PublishSubject channels,
 * for snackbars, alerts and action ids, carry requests to whichever screen is subscribed at the
 * time.
 */
package ch.welnezo.welnezo.shared.models;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the view model's RxJava 1 subscriptions and RxJava 2 disposables and releases them all
 * when the screen detaches. Snackbar and alert requests are published to the attached screen.
 */
public class SubscriptionViewModel implements ISubscriptionViewModel {

    /**
     * PublishSubject channels do not replay, so requests sent while no screen is subscribed are
     * lost.
     */
    protected final EventBus<SnackbarViewModel> mSnackbar = new EventBus<>(PublishSubject.<SnackbarViewModel>create());
    protected final EventBus<IAlertDialogViewModel> mAlertDialog = new EventBus<>(PublishSubject.<IAlertDialogViewModel>create());
    protected final EventBus<Integer> mAction = new EventBus<>(PublishSubject.<Integer>create());

    /**
     * Not final because onDetach swaps in a new instance. Once unsubscribed or disposed, a
     * composite would dispose anything added later at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void attach() {
        // attach and detach only forward to the hooks, so subclasses override onAttach and
        // onDetach and should call super.onDetach.
        onAttach();
    }

    @Override
    public void detach() {
        onDetach();
    }

    /**
     * Called when the screen attaches the view model.
     */
    public void onAttach() {
    }

    /**
     * Called when the screen detaches; everything added through addSubscription and addDisposable
     * is released. Both containers are renewed, so a later attach can add again.
     */
    public void onDetach() {
        // Unsubscribing and then replacing differ from clear() below. The old container is closed
        // for good, and the next attach works on a fresh one.
        mSubscriptions.unsubscribe();
        mSubscriptions = new CompositeSubscription();
        mDisposables.dispose();
        mDisposables = new CompositeDisposable();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public Observable<SnackbarViewModel> onSnackbar() {
        return mSnackbar.asObservable();
    }

    @Override
    public Observable<IAlertDialogViewModel> onAlertDialog() {
        return mAlertDialog.asObservable();
    }

    @Override
    public Observable<Integer> onAction() {
        return mAction.asObservable();
    }

    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        // Subscribes at once and keeps the resulting Subscription, so the work stops at the next
        // detach or clearObservers.
        mSubscriptions.add(observable.subscribe(subscriber));
    }

    protected void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * Drops what was added through addSubscription and addDisposable so far; both stay usable.
     */
    protected void clearObservers() {
        // clear() releases the current members but leaves the containers open, unlike onDetach, so
        // adding afterwards keeps working.
        mSubscriptions.clear();
        mDisposables.clear();
    }
}
