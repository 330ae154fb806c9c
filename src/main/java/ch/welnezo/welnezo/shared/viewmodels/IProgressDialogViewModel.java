/*
 * Read-only contract for a progress dialog: the message to show and whether the user may cancel
 * it.
 */
package ch.welnezo.welnezo.shared.viewmodels;

public interface IProgressDialogViewModel {
    String getMessage();

    boolean isCancelable();
}
