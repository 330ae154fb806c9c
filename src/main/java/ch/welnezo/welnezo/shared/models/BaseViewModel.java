/*
 * The common base for screen view models. It adds localization and two channels, progress dialogs
 * and toasts, to the snackbar, alert and action channels of SubscriptionViewModel. Subclasses call
 * sendProgressMessage and sendToastMessage, and the attached screen subscribes through
 * onProgressMessage and onToastMessage. All text lookups go through the one ILocalizationService
 * passed in.
 */
package ch.welnezo.welnezo.shared.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.viewmodels.IProgressDialogViewModel;
import ch.welnezo.welnezo.shared.viewmodels.IToastMessageViewModel;
import ch.welnezo.welnezo.shared.viewmodels.ProgressDialogViewModel;
import ch.welnezo.welnezo.shared.viewmodels.ToastMessageViewModel;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the screen view models: localized texts, progress messages and toasts.
 */
public class BaseViewModel extends SubscriptionViewModel implements IBaseViewModel {

    private final ILocalizationService mBaseLocalizationService;

    /**
     * Both channels use a PublishSubject, so a screen that subscribes later does not receive an
     * old progress or toast message; only messages sent while it listens reach it.
     */
    protected final EventBus<IProgressDialogViewModel> mProgressMessage = new EventBus<>(PublishSubject.<IProgressDialogViewModel>create());
    protected final EventBus<IToastMessageViewModel> mToastMessage = new EventBus<>(PublishSubject.<IToastMessageViewModel>create());

    public BaseViewModel(ILocalizationService localizationService) {
        mBaseLocalizationService = localizationService;
    }

    @Override
    public String localize(String key) {
        return mBaseLocalizationService.localize(key);
    }

    /**
     * Shows a progress dialog with the message; null hides it.
     */
    protected void sendProgressMessage(String message) {
        // Passing null still sends a model, one with a null message, which the screen takes as the
        // signal to hide the dialog.
        mProgressMessage.send(ProgressDialogViewModel.builder().message(message).create());
    }

    protected void sendToastMessage(String message) {
        mToastMessage.send(ToastMessageViewModel.builder().message(message).create());
    }

    @Override
    public Observable<IProgressDialogViewModel> onProgressMessage() {
        return mProgressMessage.asObservable();
    }

    @Override
    public Observable<IToastMessageViewModel> onToastMessage() {
        return mToastMessage.asObservable();
    }

    /**
     * Empty hooks for subclasses that react to screenshots or count page views; the base class
     * does nothing.
     */
    @Override
    public void onScreenshotTaken(String path) {
    }

    @Override
    public boolean isDesiredLanguageSetup() {
        return mBaseLocalizationService.hasDesiredLanguage();
    }

    @Override
    public void onPageView() {
    }
}
