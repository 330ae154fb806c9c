/*
 * An immutable alert dialog description, built step by step through the nested Builder. Each
 * setter stores its value and returns the same builder, so calls chain. create() copies every
 * field into a new instance. The instance then exposes the values read-only through
 * IAlertDialogViewModel for the screen that shows the dialog.
 */
package ch.welnezo.welnezo.shared.models;

/**
 * Immutable alert dialog model; instances come from the builder.
 */
public class AlertDialogViewModel implements IAlertDialogViewModel {

    /**
     * All fields are final and set once in the private constructor. No setter can change a model
     * after create(), so the screen may keep it while the dialog is open.
     */
    private final String mTitle;
    private final String mMessage;
    private final String mPositiveButtonText;
    private final IButtonClickListener mPositiveButtonListener;
    private final String mNegativeButtonText;
    private final IButtonClickListener mNegativeButtonListener;
    private final boolean mCancelable;
    private final IShowListener mShowListener;

    /**
     * Copies the builder's current values. Later changes to the same builder do not reach this
     * instance, and nothing is checked, so any field except mCancelable may be null.
     */
    private AlertDialogViewModel(Builder builder) {
        mTitle = builder.mTitle;
        mMessage = builder.mMessage;
        mPositiveButtonText = builder.mPositiveButtonText;
        mPositiveButtonListener = builder.mPositiveButtonListener;
        mNegativeButtonText = builder.mNegativeButtonText;
        mNegativeButtonListener = builder.mNegativeButtonListener;
        mCancelable = builder.mCancelable;
        mShowListener = builder.mShowListener;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public String getPositiveButtonText() {
        return mPositiveButtonText;
    }

    @Override
    public IButtonClickListener getPositiveButtonListener() {
        return mPositiveButtonListener;
    }

    @Override
    public String getNegativeButtonText() {
        return mNegativeButtonText;
    }

    @Override
    public IButtonClickListener getNegativeButtonListener() {
        return mNegativeButtonListener;
    }

    @Override
    public boolean isCancelable() {
        return mCancelable;
    }

    @Override
    public IShowListener getShowListener() {
        return mShowListener;
    }

    /**
     * Dialogs are cancelable unless cancelable(false) is set.
     */
    public static class Builder {
        private String mTitle;
        private String mMessage;
        private String mPositiveButtonText;
        private IButtonClickListener mPositiveButtonListener;
        private String mNegativeButtonText;
        private IButtonClickListener mNegativeButtonListener;
        /**
         * Starts as true, so a builder that never calls cancelable(...) yields a dialog the user
         * can dismiss without pressing a button.
         */
        private boolean mCancelable = true;
        private IShowListener mShowListener;

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder message(String message) {
            mMessage = message;
            return this;
        }

        /**
         * Text and listener are stored together. Leaving the text null hides the button, per
         * IAlertDialogViewModel, even if a listener was passed.
         */
        public Builder positiveButton(String text, IButtonClickListener listener) {
            mPositiveButtonText = text;
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder negativeButton(String text, IButtonClickListener listener) {
            mNegativeButtonText = text;
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder onShowListener(IShowListener listener) {
            mShowListener = listener;
            return this;
        }

        /**
         * Can be called more than once. Each call takes a snapshot, so one builder can produce
         * several dialogs that differ only in the fields changed between calls.
         */
        public AlertDialogViewModel create() {
            return new AlertDialogViewModel(this);
        }
    }
}
