/*
 * Looks up the single text view of a BlockTextViewHolder by R.id.textView and stores it in the
 * holder, then clears that field on unbind.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class BlockTextViewHolder_ViewBinding implements Unbinder {
  private BlockTextViewHolder target;

  @UiThread
  public BlockTextViewHolder_ViewBinding(BlockTextViewHolder target, View source) {
    this.target = target;

    // The inflated layout must contain a TextView with this id, or binding fails.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockTextViewHolder target = this.target;
    // A second unbind throws, because the first call nulls the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
