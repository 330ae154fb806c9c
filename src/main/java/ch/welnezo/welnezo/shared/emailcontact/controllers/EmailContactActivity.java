/*
 * Runs a contact form that collects a name, email, phone, message and a send-copy choice and hands
 * them to an IEmailContactViewModel. onCreate inflates the binding, fills every label and the
 * disclaimer from the view model, wires error clearing and the send triggers, and prefills fields.
 * The button, the menu item and the keyboard send action all go through sendRequest, which reads
 * the fields without checking them. In onResume the activity subscribes to two view model streams:
 * one finishes the activity with a result code, and the other shows or hides errors for each
 * field.
 */
package ch.welnezo.welnezo.shared.emailcontact.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ContentContactEmailBinding;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.AnimationUtil;
import ch.welnezo.welnezo.shared.services.AppUtil;
import ch.welnezo.shared.exts.ViewExtsKt;

public abstract class EmailContactActivity<T extends IEmailContactViewModel> extends BaseActivity<T> {

    /**
     * Set in onCreate; every other method here assumes it is non-null.
     */
    private ContentContactEmailBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ContentContactEmailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.btnSend.setOnClickListener(v -> sendRequest());
        viewBinding.txtNameTitle.setText(mViewModel.getNameSectionTitle());
        viewBinding.txtEmailTitle.setText(mViewModel.getEmailSectionTitle());
        viewBinding.txtPhoneTitle.setText(mViewModel.getPhoneSectionTitle());
        viewBinding.txtContentTitle.setText(mViewModel.getContentSectionTitle());
        viewBinding.cbxWantsCopy.setText(mViewModel.getWantsCopyMessage());
        viewBinding.btnSend.setText(mViewModel.getSendButtonTitle());
        viewBinding.gdprDisclaimerText.setTextHtml(mViewModel.getDisclaimerText());
        // Links in the disclaimer open in the app's web view, titled with the title the link
        // supplies.
        viewBinding.gdprDisclaimerText.setOnUrlClickedListener((url, title) -> {
            AppUtil.openWebView(EmailContactActivity.this, url, title);
        });

        setTitle(mViewModel.getActionBarTitle());
        // An empty or null description hides the extra info block; otherwise the description is
        // parsed as HTML.
        if (TextUtils.isEmpty(mViewModel.getDescription())) {
            viewBinding.txtExtraInfo.setVisibility(View.GONE);
        } else {
            viewBinding.txtExtraInfo.setVisibility(View.VISIBLE);
            viewBinding.txtExtraInfo.setText(Html.fromHtml(mViewModel.getDescription()));
        }

        // Editing a field clears only that field's error, so errors from the last send disappear
        // as the user types.
        viewBinding.edtSenderName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setNameError(null);
            }
        });
        viewBinding.edtEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setEmailError(null);
            }
        });
        viewBinding.edtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setPhoneError(null);
            }
        });
        viewBinding.edtContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setContentError(null);
            }
        });
        // The keyboard send action takes the same path as the button; returning false leaves other
        // actions to default handling.
        viewBinding.edtContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendRequest();
                return true;
            }
            return false;
        });

        // Only non-empty values are prefilled; appending also fires the watchers above, which only
        // clear errors that are not yet shown.
        if (!TextUtils.isEmpty(mViewModel.getPrepopulateName()))
            viewBinding.edtSenderName.append(mViewModel.getPrepopulateName());
        if (!TextUtils.isEmpty(mViewModel.getPrepopulateEmail()))
            viewBinding.edtEmail.append(mViewModel.getPrepopulateEmail());
        if (!TextUtils.isEmpty(mViewModel.getPrepopulatePhone()))
            viewBinding.edtPhone.append(mViewModel.getPrepopulatePhone());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true result finishes with RESULT_OK and false with RESULT_CANCELED; the empty intent
        // carries no extras.
        addIoSubscription(mViewModel.onFinish(), new OnNextSubscriber<>(result -> {
            Intent intent = new Intent();
            setResult(result ? RESULT_OK : RESULT_CANCELED, intent);
            finish();
        }));

        // Errors are applied from content up to name, and each non-empty one scrolls to and
        // focuses its field, so the last one applied wins. With email and content both invalid,
        // focus ends on email. A null value clears all four errors.
        addIoSubscription(mViewModel.onSendingInvalidData(), new OnNextSubscriber<>(invalidData -> {
            if (invalidData != null) {
                setContentError(invalidData.content);
                setPhoneError(invalidData.phone);
                setEmailError(invalidData.email);
                setNameError(invalidData.sender);
            } else {
                setNameError(null);
                setEmailError(null);
                setPhoneError(null);
                setContentError(null);
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contact_menu, menu);
        MenuItem item = menu.findItem(R.id.actionSend);
        // If the menu resource lacks actionSend, the title is left unchanged.
        if (item != null) {
            item.setTitle(mViewModel.getSendButtonTitle());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionSend) {
            sendRequest();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fields are passed on as read; errors appear only when onSendingInvalidData emits.
     */
    private void sendRequest() {
        final String name = ViewExtsKt.getTextSafely(viewBinding.edtSenderName);
        final String emailAddress = ViewExtsKt.getTextSafely(viewBinding.edtEmail);
        final String phoneNumber = ViewExtsKt.getTextSafely(viewBinding.edtPhone);
        final String messageText = ViewExtsKt.getTextSafely(viewBinding.edtContent);
        final boolean sendCopy = viewBinding.cbxWantsCopy.isChecked();
        mViewModel.sendEmail(name, emailAddress, phoneNumber, messageText, sendCopy);
    }

    /**
     * Null and empty text both mean no error. The show or hide animation runs only when the error
     * state changes, so a repeated error does not replay it, but scrolling to the title and
     * focusing the field happen on every non-empty error.
     */
    private void setEmailError(String errorText) {
        boolean newErrorState = !TextUtils.isEmpty(errorText);
        if (newErrorState != viewBinding.edtEmail.isError()) {
            if (newErrorState) {
                AnimationUtil.showView(viewBinding.txtInvalidEmail);
                viewBinding.txtInvalidEmail.setText(errorText);
            } else {
                AnimationUtil.hideView(viewBinding.txtInvalidEmail);
            }
            viewBinding.edtEmail.setError(newErrorState);
        }
        if (newErrorState) {
            viewBinding.scrollView.scrollTo(0, (int) viewBinding.txtEmailTitle.getY());
            viewBinding.edtEmail.requestFocus();
        }
    }

    /**
     * Same pattern as setEmailError, applied to the sender name field.
     */
    private void setNameError(String errorText) {
        boolean newErrorState = !TextUtils.isEmpty(errorText);
        if (newErrorState != viewBinding.edtSenderName.isError()) {
            if (newErrorState) {
                AnimationUtil.showView(viewBinding.txtInvalidSenderName);
                viewBinding.txtInvalidSenderName.setText(errorText);
            } else {
                AnimationUtil.hideView(viewBinding.txtInvalidSenderName);
            }
            viewBinding.edtSenderName.setError(newErrorState);
        }
        if (newErrorState) {
            viewBinding.scrollView.scrollTo(0, (int) viewBinding.txtNameTitle.getY());
            viewBinding.edtSenderName.requestFocus();
        }
    }

    /**
     * Same pattern as setEmailError, applied to the phone field.
     */
    private void setPhoneError(String errorText) {
        boolean newErrorState = !TextUtils.isEmpty(errorText);
        if (newErrorState != viewBinding.edtPhone.isError()) {
            if (newErrorState) {
                AnimationUtil.showView(viewBinding.txtInvalidPhone);
                viewBinding.txtInvalidPhone.setText(errorText);
            } else {
                AnimationUtil.hideView(viewBinding.txtInvalidPhone);
            }
            viewBinding.edtPhone.setError(newErrorState);
        }
        if (newErrorState) {
            viewBinding.scrollView.scrollTo(0, (int) viewBinding.txtPhoneTitle.getY());
            viewBinding.edtPhone.requestFocus();
        }
    }

    /**
     * Same pattern as setEmailError, applied to the message field.
     */
    private void setContentError(String errorText) {
        boolean newErrorState = !TextUtils.isEmpty(errorText);
        if (newErrorState != viewBinding.edtContent.isError()) {
            if (newErrorState) {
                AnimationUtil.showView(viewBinding.txtInvalidContent);
                viewBinding.txtInvalidContent.setText(errorText);
            } else {
                AnimationUtil.hideView(viewBinding.txtInvalidContent);
            }
            viewBinding.edtContent.setError(newErrorState);
        }
        if (newErrorState) {
            viewBinding.scrollView.scrollTo(0, (int) viewBinding.txtContentTitle.getY());
            viewBinding.edtContent.requestFocus();
        }
    }

}
