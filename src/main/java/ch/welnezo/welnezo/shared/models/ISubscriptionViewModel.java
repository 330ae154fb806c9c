/*
 * The life-cycle contract between a screen and its view model. attach and detach bound the
 * subscriptions, and onResume and onPause follow the screen.
 */
package ch.welnezo.welnezo.shared.models;

import rx.Observable;

/**
 * A view model whose subscriptions live between attach() and detach() of its screen, and which
 * can ask the screen to show snackbars and alert dialogs.
 */
public interface ISubscriptionViewModel {

    /**
     * Called by the screen when it binds the view model; detach must follow, or subscriptions stay
     * alive.
     */
    void attach();

    void detach();

    void onResume();

    void onPause();

    Observable<SnackbarViewModel> onSnackbar();

    Observable<IAlertDialogViewModel> onAlertDialog();

    /**
     * Ids of the actions the screen is to carry out.
     */
    Observable<Integer> onAction();
}
