/*
 * Ties an ISubscriptionViewModel and two groups of Rx subscriptions to the lifecycle of a
 * fragment. onAttach builds the view model and attaches it. onResume registers it, and an optional
 * snackbar container, with a hosting BaseActivity before resuming it. onPause clears the RxJava 1
 * subscriptions and disposes the RxJava 2 disposables, so work added through the helpers lasts
 * only until the next pause.
 */
package ch.welnezo.welnezo.shared.controllers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.Typefaces;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment<T extends ISubscriptionViewModel> extends Fragment {

    /**
     * Runs in onAttach just before mViewModel.attach(), so it must leave mViewModel non-null, for
     * example by running injection.
     */
    protected abstract void createViewModel();

    @Inject
    protected T mViewModel;

    /**
     * Created in onCreate, emptied on every pause and permanently unsubscribed in onDestroy.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Null until the first addDisposable call, and reset to null on every pause.
     */
    private CompositeDisposable mDisposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createViewModel();
        mViewModel.attach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mViewModel.detach();
    }

    public void setTitle(CharSequence title) {
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            activity.setTitle(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Registration happens only when the host is a BaseActivity; other hosts still get the
        // view model resumed below.
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.registerSubscriptionViewModel(mViewModel);
            View view = getSnackbarContainer();
            if (view != null) {
                baseActivity.registerSnackBarAction(view, mViewModel.onSnackbar());
            }
        }
        this.mViewModel.onResume();
    }

    /**
     * Tries vgSnackBar first and falls back to coordinator_layout. It returns null before the view
     * exists or when the layout has neither id, and then no snackbar action is registered.
     */
    private View getSnackbarContainer() {
        View view = null;
        View rootView = getView();

        if (rootView != null) {
            view = rootView.findViewById(R.id.vgSnackBar);
            if (view == null) {
                view = rootView.findViewById(R.id.coordinator_layout);
            }
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() unsubscribes and removes everything but keeps the composite usable, so
        // subscriptions added on the next resume still run.
        this.mSubscriptions.clear();
        this.mViewModel.onPause();
        RxUtil.safetyDispose(mDisposables);
        mDisposables = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once unsubscribed, the composite immediately unsubscribes anything added to it later.
        if (!mSubscriptions.isUnsubscribed()) {
            mSubscriptions.unsubscribe();
        }
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException when the host is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public Typefaces getTypefaces() {
        // Valid only while attached, because getActivity() returns null otherwise.
        return ((App) getActivity().getApplication()).typefaces;
    }

    /**
     * subscribe on io thread and observe on main thread
     */
    protected <M> void addIoSubscription(Observable<M> observable, Subscriber<M> subscriber) {
        this.mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    protected <M> void addSubscription(Observable<M> observable, Subscriber<M> subscriber) {
        this.mSubscriptions.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    protected void addSubscription(Subscription subscription) {
        this.mSubscriptions.add(subscription);
    }

    protected void addDisposable(Disposable disposable) {
        // Recreated lazily because onPause disposes the composite and nulls it, and a disposed
        // composite would dispose anything added to it at once.
        if (mDisposables == null || mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }

    public String englishScreenName() {
        return null;
    }
}
