/*
 * Read-only contract that AlertDialogViewModel implements and the screen reads to build the
 * dialog.
 */
package ch.welnezo.welnezo.shared.models;

/**
 * What an alert dialog shows; a button with a null text is not shown.
 */
public interface IAlertDialogViewModel {

    String getTitle();

    String getMessage();

    String getPositiveButtonText();

    IButtonClickListener getPositiveButtonListener();

    String getNegativeButtonText();

    IButtonClickListener getNegativeButtonListener();

    boolean isCancelable();

    IShowListener getShowListener();

    /**
     * Callbacks with no arguments; a button with text but a null listener gives the screen nothing
     * to call on click.
     */
    interface IButtonClickListener {
        void onClick();
    }

    interface IShowListener {
        void onShow();
    }
}
