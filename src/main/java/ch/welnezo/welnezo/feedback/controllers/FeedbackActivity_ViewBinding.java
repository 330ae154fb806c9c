/*
 * Binds FeedbackActivity's view fields to views in its layout with ButterKnife and wires the send
 * button to target.sendFeedback. Each id is looked up in the given source view, and a missing view
 * or one of the wrong type makes binding throw. unbind may run once only; it nulls every bound
 * field and detaches the click listener so neither the binding nor the button keeps the activity
 * referenced.
 */
package ch.welnezo.welnezo.feedback.controllers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {

    private FeedbackActivity target;

    /**
     * Send button view, held so unbind can remove its click listener.
     */
    private View view7f09009b;


    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        target.mSectionTitle =
                Utils.findRequiredViewAsType(source, R.id.txtSectionTitle,
                        "field 'mSectionTitle'", TextView.class);
        target.mIntroText = Utils.findRequiredViewAsType(source, R.id.txtIntro,
                "field 'mIntroText'", TextView.class);
        target.mFeedbackInputLayout =
                Utils.findRequiredViewAsType(source, R.id.feedbackInputLayout,
                        "field 'mFeedbackInputLayout'", TextInputLayout.class);
        target.mEmailInputLayout =
                Utils.findRequiredViewAsType(source, R.id.emailInputLayout, "field 'mEmailInputLayout'",
                        TextInputLayout.class);
        target.mFeedbackMessage = Utils.findRequiredViewAsType(source, R.id.edtFeedback,
                "field 'mFeedbackMessage'", EditText.class);
        target.mFeedbackEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail,
                "field 'mFeedbackEmail'", EditText.class);

        // Looked up as a plain View first so the same reference can be cast into mSendButton and
        // also kept for the listener.
        View view = Utils.findRequiredView(source, R.id.btnSend, "field 'mSendButton' and method 'sendFeedback'");
        target.mSendButton = Utils.castView(view, R.id.btnSend, "field 'mSendButton'", Button.class);
        view7f09009b = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap should not
        // call sendFeedback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sendFeedback();
            }
        });

        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar,
                "field 'mRatingBar'", RatingBar.class);

        target.appVersionText = Utils.findRequiredViewAsType(source, R.id.txtAppVersion,
                "field 'appVersionText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind throws instead of silently passing, because target was cleared by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call hits the check above.
        this.target = null;

        target.mSectionTitle = null;
        target.mIntroText = null;
        target.mFeedbackInputLayout = null;
        target.mEmailInputLayout = null;
        target.mFeedbackMessage = null;
        target.mFeedbackEmail = null;
        target.mSendButton = null;
        target.mRatingBar = null;
        target.appVersionText = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
    }
}
