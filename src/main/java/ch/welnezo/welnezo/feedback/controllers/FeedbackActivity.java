/*
 * Builds its view model through the feedback component, fills titles, hints and the version text
 * from it, and seeds the rating and reply address only on a first start. A TextWatcher keeps Send
 * enabled only while the message has text. sendFeedback hands the rounded rating, the message and
 * the email to the view model, which answers through onFeedbackListener with event codes: an
 * invalid-email code shows an error under the email field, a reset code clears the message and
 * restores the default rating.
 */
package ch.welnezo.welnezo.feedback.controllers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.databinding.ContentFeedbackBinding;
import ch.welnezo.welnezo.feedback.DaggerFeedbackComponent;
import ch.welnezo.welnezo.feedback.viewmodels.IFeedbackViewModel;
import ch.welnezo.welnezo.presentation.base.ActivityExtKt;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

import com.google.android.material.textfield.TextInputLayout;

import butterknife.ButterKnife;

/**
 * Feedback form: a star rating, a message and an optional reply address. Send stays disabled
 * while the message is empty.
 */
public class FeedbackActivity extends BaseActivity<IFeedbackViewModel> {

    TextView mSectionTitle;
    TextView mIntroText;
    TextInputLayout mFeedbackInputLayout;
    TextInputLayout mEmailInputLayout;
    EditText mFeedbackMessage;
    EditText mFeedbackEmail;
    Button mSendButton;
    RatingBar mRatingBar;
    TextView appVersionText;

    @Override
    protected void createViewModel() {
        // onCreate reads mViewModel right after super.onCreate, so this injection must already
        // have filled it by then; the feedback component is built on top of the component obtained
        // from App.
        DaggerFeedbackComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form goes into the base layout's content container, and ButterKnife.bind has to
        // follow this inflation so it can reach the new views.
        ContentFeedbackBinding.inflate(getLayoutInflater(), baseViewBinding.vgContent);
        ButterKnife.bind(this);
        setTitle(mViewModel.getActionBarTitle());

        mSectionTitle.setText(mViewModel.getFeedbackSectionTitle());
        mIntroText.setText(mViewModel.getIntroText());
        mFeedbackInputLayout.setHint(mViewModel.getFeedbackHint());
        mEmailInputLayout.setHint(mViewModel.getFeedbackEmailHint());
        mSendButton.setText(mViewModel.getSendButtonTitle());
        appVersionText.setText(mViewModel.getAppVersionText());

        // Only on a fresh start: after recreation the rating bar and text field bring back their
        // own saved state, and writing the defaults here would overwrite what the user had
        // entered.
        if (savedInstanceState == null) {
            mRatingBar.setRating(mViewModel.getDefaultRating());
            mFeedbackEmail.setText(mViewModel.getEmail());
        }

        // The watcher below fires only on later edits, so the initial state is set here; a
        // restored non-empty message thus starts with Send enabled.
        mSendButton.setEnabled(!TextUtils.isEmpty(mFeedbackMessage.getText()));
        mFeedbackMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; deleting the last character disables Send again.
                mSendButton.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume adds a subscription through addSubscription that routes view-model event
        // codes to onFeedbackEvent.
        addSubscription(mViewModel.onFeedbackListener(), new OnNextSubscriber<>(this::onFeedbackEvent));
    }

    /**
     * The empty check repeats the button rule in case this is reached with no text; the old email
     * error is cleared first so only the result of this attempt can show.
     */
    void sendFeedback() {
        String message = mFeedbackMessage.getText().toString();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        mEmailInputLayout.setError(null);
        // RatingBar yields a float; Math.round turns 3.5 into 4 and 2.4 into 2 before it reaches
        // the view model.
        mViewModel.sendFeedback(Math.round(mRatingBar.getRating()), message, mFeedbackEmail.getText().toString());
    }

    private void onFeedbackEvent(Integer event) {
        // Codes other than invalid email and form reset are ignored here.
        if (event == IFeedbackViewModel.FEEDBACK_INVALID_EMAIL) {
            mEmailInputLayout.setError(mViewModel.getInvalidEmailMessage());
        } else if (event == IFeedbackViewModel.FEEDBACK_RESET_INPUT_FORM) {
            // Only the message and rating are reset; the reply address stays filled for a next
            // submission.
            mFeedbackMessage.setText("");
            mRatingBar.setRating(mViewModel.getDefaultRating());
        }
    }

    /**
     * Action 4 of the view model opens the store page for rating.
     */
    protected void onExecuteAction(int actionId) {
        if (actionId == 4) {
            ActivityExtKt.openGooglePlay(this);
        }
    }
}
