/*
 * Connects the views of one rating message layout to a MessageViewHolder. The constructor looks up
 * the message text and the positive and negative buttons in the given view and stores them on the
 * target, and it fails if any of them is absent or is not a TextView. unbind clears those fields
 * and the target reference, and a second unbind throws IllegalStateException.
 */
package ch.welnezo.welnezo.shared.apprating.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.biometric.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppRatingViewHolder$MessageViewHolder_ViewBinding implements Unbinder {
	private AppRatingViewHolder.MessageViewHolder target;

	@UiThread
	public AppRatingViewHolder$MessageViewHolder_ViewBinding(AppRatingViewHolder.MessageViewHolder target, View source) {
		this.target = target;

		target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
		target.mPositiveButton = Utils.findRequiredViewAsType(source, ch.motoscout24.motoscout24.R.id.positiveButton, "field 'mPositiveButton'", TextView.class);
		target.mNegativeButton = Utils.findRequiredViewAsType(source, ch.motoscout24.motoscout24.R.id.negativeButton, "field 'mNegativeButton'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AppRatingViewHolder.MessageViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMessage = null;
		target.mPositiveButton = null;
		target.mNegativeButton = null;
	}
}
