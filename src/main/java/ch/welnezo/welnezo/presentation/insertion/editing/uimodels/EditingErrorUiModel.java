/*
 * Checked exception whose message is stored both via super and in the public errorMessage field.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

public class EditingErrorUiModel extends Exception {
    public final String errorMessage;

    public EditingErrorUiModel(final String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }
}
