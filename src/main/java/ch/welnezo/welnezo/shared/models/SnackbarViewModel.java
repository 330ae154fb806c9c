/*
 * An immutable description of a snackbar. It comes either from the one-argument constructor, which
 * sets only the message, or from the Builder. The screen reads the getters. It shows an action
 * button only when hasAction() is true and calls the dismiss listener when the snackbar closes.
 */
package ch.welnezo.welnezo.shared.models;

/**
 * Snackbar content: a message, a duration (Snackbar.LENGTH_* values, LENGTH_LONG unless set) and
 * an optional action button.
 */
public class SnackbarViewModel {

    /**
     * Snackbar.LENGTH_LONG.
     */
    public static final int DEFAULT_DURATION = 0;

    /**
     * All final; a model cannot change after creation, so the screen may hold it while the
     * snackbar is visible.
     */
    private final String mMessage;
    private final int mDuration;
    private final String mActionText;
    private final IActionListener mAction;
    private final IDismissListener mDismissListener;

    /**
     * Shortcut for a plain message with the default duration, no action and no dismiss listener.
     */
    public SnackbarViewModel(String message) {
        this(message, DEFAULT_DURATION, null, null, null);
    }

    /**
     * Private so that, beyond the shortcut constructor, instances come only through the Builder.
     */
    private SnackbarViewModel(String message, int duration, String actionText, IActionListener action, IDismissListener dismissListener) {
        mMessage = message;
        mDuration = duration;
        mActionText = actionText;
        mAction = action;
        mDismissListener = dismissListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getMessage() {
        return mMessage;
    }

    public int getDuration() {
        return mDuration;
    }

    public String getActionText() {
        return mActionText;
    }

    public IActionListener getAction() {
        return mAction;
    }

    /**
     * Told when the snackbar goes away other than through its action; may be null.
     */
    public IDismissListener getDismissListener() {
        return mDismissListener;
    }

    /**
     * Both text and listener must be set. A text without a listener, or a listener without a text,
     * shows no button.
     */
    public boolean hasAction() {
        return mActionText != null && mAction != null;
    }

    public interface IActionListener {
        void onAction();
    }

    public interface IDismissListener {
        void onDismiss();
    }

    public static class Builder {
        private String mMessage;
        /**
         * The builder starts at DEFAULT_DURATION, so a model built without duration(...) matches
         * the shortcut constructor.
         */
        private int mDuration = DEFAULT_DURATION;
        private String mActionText;
        private IActionListener mAction;
        private IDismissListener mDismissListener;

        public Builder message(String message) {
            mMessage = message;
            return this;
        }

        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        /**
         * Text and listener are set in one call so that hasAction() can become true in one step.
         */
        public Builder action(String actionText, IActionListener action) {
            mActionText = actionText;
            mAction = action;
            return this;
        }

        public Builder onDismissListener(IDismissListener dismissListener) {
            mDismissListener = dismissListener;
            return this;
        }

        /**
         * Snapshots the builder. The builder can be reused, and nothing is checked, so every value
         * except the duration may be null.
         */
        public SnackbarViewModel create() {
            return new SnackbarViewModel(mMessage, mDuration, mActionText, mAction, mDismissListener);
        }
    }
}
