/*
 * Contract between the go-to-web screen and its view model: localized texts to display, an async
 * publication URL lookup, and a completion tracking hook.
 */
package ch.welnezo.welnezo.presentation.insertion.gotoweb;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Single;

public interface GoToWebViewModel extends IBaseViewModel {

    String getTitle();

    String getStatusText();

    String getNextStepTitle();

    String getNextStepDescription();

    String getGoToWebButton();

    /**
     * Emits the URL the user should open for the given vehicle, or an error.
     */
    Single<String> getPublicationUrl(int vehicleId);

    void trackInsertionCompleted();

}
