/*
 * Holds the four texts of a yes/no dialog as final fields, set once in the constructor and never
 * changed afterwards.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

/**
 * The texts of a confirmation dialog.
 */
public class EditingConfirmUiModel {
    public final String title;
    public final String message;
    public final String positiveButton;
    public final String negativeButton;

    public EditingConfirmUiModel(String title, String message, String positiveButton, String negativeButton) {
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
