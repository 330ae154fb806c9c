/*
 * Adds to ISubscriptionViewModel the progress and toast channels and the language check. It also
 * adds the screenshot and page view hooks that the screen calls on its view model.
 */
package ch.welnezo.welnezo.shared.models;

import ch.welnezo.welnezo.shared.viewmodels.IProgressDialogViewModel;
import ch.welnezo.welnezo.shared.viewmodels.IToastMessageViewModel;

import rx.Observable;

/**
 * View model of a BaseActivity screen: besides snackbars and alerts it can show a progress
 * dialog and toasts, and it hears about screenshots taken while its screen is shown.
 */
public interface IBaseViewModel extends ISubscriptionViewModel {

    /**
     * The text of the key in the current language.
     */
    String localize(String key);

    /**
     * A model with a null message hides the progress dialog.
     */
    Observable<IProgressDialogViewModel> onProgressMessage();

    /**
     * Each emitted model is one toast for the screen to show.
     */
    Observable<IToastMessageViewModel> onToastMessage();

    /**
     * The path of the screenshot file that was taken.
     */
    void onScreenshotTaken(String path);

    /**
     * Whether the user's language is set up; until then the app asks for it.
     */
    boolean isDesiredLanguageSetup();

    /**
     * Called on each resume of the screen that counts as a page view.
     */
    void onPageView();
}
