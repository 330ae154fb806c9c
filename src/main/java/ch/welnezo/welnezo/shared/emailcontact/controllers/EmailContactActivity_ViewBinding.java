/*
 * Binds the views of the activity's contact form into fields of an EmailContactActivity, and later
 * clears them. A constructor must run first: it looks up each view by id under a root view and
 * stores it on the target. unbind then sets the same fields back to null so the activity no longer
 * holds its views. The binding keeps its target until unbind, and unbind may run only once.
 */
package ch.welnezo.welnezo.shared.emailcontact.controllers;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.HtmlTextView;
import ch.welnezo.welnezo.shared.views.S24EditText;

public class EmailContactActivity_ViewBinding implements Unbinder {

	/**
	 * Set by the constructor and nulled by unbind; a null value marks this binding as already
	 * cleared.
	 */
	private EmailContactActivity target;

	@UiThread
	public EmailContactActivity_ViewBinding(EmailContactActivity target) {
		// Uses the window's decor view as the search root, so every id is looked up across the
		// whole activity window; the activity's content must already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public EmailContactActivity_ViewBinding(EmailContactActivity target, View source) {
		this.target = target;

		// Each lookup fails with an error naming the quoted field if the id is absent under source
		// or the view is not of the given class, so a layout missing any one of these ids cannot
		// be bound at all.
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
		target.mExtraInfoTextView = Utils.findRequiredViewAsType(source, R.id.txtExtraInfo, "field 'mExtraInfoTextView'", TextView.class);
		target.mNameTitleText = Utils.findRequiredViewAsType(source, R.id.txtNameTitle, "field 'mNameTitleText'", TextView.class);
		target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.edtSenderName, "field 'mNameEditText'", S24EditText.class);
		target.mInvalidNameTextView = Utils.findRequiredViewAsType(source, R.id.txtInvalidSenderName, "field 'mInvalidNameTextView'", TextView.class);
		target.mEmailTitleTextView = Utils.findRequiredViewAsType(source, R.id.txtEmailTitle, "field 'mEmailTitleTextView'", TextView.class);
		target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'mEmailEditText'", S24EditText.class);
		target.mInvalidEmailTextView = Utils.findRequiredViewAsType(source, R.id.txtInvalidEmail, "field 'mInvalidEmailTextView'", TextView.class);
		target.mPhoneTitleTextView = Utils.findRequiredViewAsType(source, R.id.txtPhoneTitle, "field 'mPhoneTitleTextView'", TextView.class);
		target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mPhoneEditText'", S24EditText.class);
		target.mInvalidPhoneTextView = Utils.findRequiredViewAsType(source, R.id.txtInvalidPhone, "field 'mInvalidPhoneTextView'", TextView.class);
		target.mContentTitleTextView = Utils.findRequiredViewAsType(source, R.id.txtContentTitle, "field 'mContentTitleTextView'", TextView.class);
		target.mContentEditText = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'mContentEditText'", S24EditText.class);
		target.mInvalidContentTextView = Utils.findRequiredViewAsType(source, R.id.txtInvalidContent, "field 'mInvalidContentTextView'", TextView.class);
		target.mWantsCopyCheckBox = Utils.findRequiredViewAsType(source, R.id.cbxWantsCopy, "field 'mWantsCopyCheckBox'", CheckBox.class);
		target.mSendButton = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'mSendButton'", Button.class);
		target.mGdprDisclaimerText = Utils.findRequiredViewAsType(source, R.id.gdprDisclaimerText, "field 'mGdprDisclaimerText'", HtmlTextView.class);
	}

	/**
	 * Because of CallSuper, a subclass that overrides this must still call it, or the activity
	 * keeps references to its views.
	 */
	@Override
	@CallSuper
	public void unbind() {
		EmailContactActivity target = this.target;
		// A second call throws instead of doing nothing, so unbind must be called exactly once per
		// binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is detached before its fields are cleared, so any later call fails at the
		// check above.
		this.target = null;

		// After this point the activity's view fields are null, and any code that touches them
		// after unbind sees null rather than a stale view.
		target.scrollView = null;
		target.mExtraInfoTextView = null;
		target.mNameTitleText = null;
		target.mNameEditText = null;
		target.mInvalidNameTextView = null;
		target.mEmailTitleTextView = null;
		target.mEmailEditText = null;
		target.mInvalidEmailTextView = null;
		target.mPhoneTitleTextView = null;
		target.mPhoneEditText = null;
		target.mInvalidPhoneTextView = null;
		target.mContentTitleTextView = null;
		target.mContentEditText = null;
		target.mInvalidContentTextView = null;
		target.mWantsCopyCheckBox = null;
		target.mSendButton = null;
		target.mGdprDisclaimerText = null;
	}
}
