/*
 * Contract between the retirement alert logic and its screen: a nullable alert to show, a stream
 * of button actions and a stream of status codes.
 */
package ch.welnezo.welnezo.shared.appretirement.models;

import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.models.IAlertDialogViewModel;

import rx.Observable;

public interface IAppRetirementViewModel {

    /**
     * Action codes sent through onAction; the screen maps 0 to opening the store listing and 1 to
     * closing the app.
     */
    int ACTION_OPEN_PLAY_STORE = 0;
    int ACTION_EXIT_APP = 1;

    @Nullable
    IAlertDialogViewModel getAlert();

    Observable<Integer> onAction();

    Observable<Integer> onDataChanged();

}
