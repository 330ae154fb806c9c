/*
 * Immutable progress dialog model that can only be built through its nested builder. Callers chain
 * message and cancelable, then call create, which copies both values into final fields.
 */
package ch.welnezo.welnezo.shared.viewmodels;

public class ProgressDialogViewModel implements IProgressDialogViewModel {

    private final String mMessage;
    private final boolean mCancelable;

    /**
     * Private, so instances come only from Builder.create.
     */
    private ProgressDialogViewModel(final String message, final boolean cancelable) {
        mMessage = message;
        mCancelable = cancelable;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public boolean isCancelable() {
        return mCancelable;
    }

    public static class Builder{
        private String mMessage;
        /**
         * Defaults to false, so a dialog is not cancelable unless cancelable(true) is called.
         */
        private boolean mCancelable;

        public Builder message(String message) {
            mMessage = message;
            return this;

        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;

        }

        /**
         * Each call builds a new model from the builder's current values, so one builder can
         * produce several models. An unset message stays null.
         */
        public ProgressDialogViewModel create() {
            return new ProgressDialogViewModel(mMessage, mCancelable);
        }
    }
}
