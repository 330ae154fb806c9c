/*
 * Toast model built through its nested builder. create passes the message to the private
 * constructor, then overwrites the duration the constructor set with the builder's value.
 */
package ch.welnezo.welnezo.shared.viewmodels;

public class ToastMessageViewModel implements IToastMessageViewModel {

    private final String mMessage;
    @Duration
    private int mDuration;

    /**
     * LENGTH_SHORT is only a starting value, because create always replaces it with the builder's
     * duration.
     */
    private ToastMessageViewModel(final String message) {
        mMessage = message;
        mDuration = LENGTH_SHORT;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public @Duration int getDuration() {
        return mDuration;
    }

    public static class Builder{
        private String mMessage;
        /**
         * An unset int is 0, which equals LENGTH_SHORT, so a toast is short unless duration is
         * called.
         */
        private @Duration int mDuration;

        public Builder message(String message) {
            mMessage = message;
            return this;

        }

        public Builder duration(@Duration int duration) {
            mDuration = duration;
            return this;

        }

        public ToastMessageViewModel create() {
            final ToastMessageViewModel model = new ToastMessageViewModel(mMessage);
            // The nested class may write the outer class's private field; this is why mDuration is
            // not final.
            model.mDuration = mDuration;
            return model;
        }
    }
}
