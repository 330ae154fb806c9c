/*
 * Gives every fragment screen the same view model lifecycle. Once the view exists, observeUiEvents
 * hands back each subscription it makes, and they are collected so that all of them can be dropped
 * together when the view goes. The view model itself outlives view recreation and is cleaned up
 * only in onDestroy.
 */
package ch.welnezo.shared;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ch.welnezo.shared.exts.ViewComponentExtKt;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;

/**
 * Base of fragments with a view model (set by BaseFragment_MembersInjector). While the fragment has
 * a view, the view model's UI events are shown through the hosting BaseActivity; the view model is
 * cleaned up when the fragment is destroyed.
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {

    public VM viewModel;

    /**
     * Holds only the current view's subscriptions; clear() disposes them but leaves the container
     * usable for the next onViewCreated.
     */
    private final CompositeDisposable uiEventDisposables = new CompositeDisposable();

    /**
     * The activity this fragment is attached to, or null when it is not attached.
     */
    @Nullable
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Id of the view inside this fragment that snackbars attach to.
     */
    public int getSnackbarContainer() {
        return R.id.snackbarContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewComponentExtKt.observeUiEvents(this, disposable -> {
            uiEventDisposables.add(disposable);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        uiEventDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The null check keeps onDestroy from failing when viewModel was never set.
        if (viewModel != null) {
            viewModel.cleanUp();
        }
        super.onDestroy();
    }
}
