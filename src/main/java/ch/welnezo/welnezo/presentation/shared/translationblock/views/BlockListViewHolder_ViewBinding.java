/*
 * Fills the BlockListViewHolder fields from its inflated view and clears them again on unbind,
 * keeping a reference to the holder until then. The four symbol views and the four text views
 * become lists in layout order, so index i of one list pairs with index i of the other, and the
 * holder copies both lists so it can append further rows.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class BlockListViewHolder_ViewBinding implements Unbinder {
  private BlockListViewHolder target;

  @UiThread
  public BlockListViewHolder_ViewBinding(BlockListViewHolder target, View source) {
    this.target = target;

    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    // findRequiredViewAsType fails when a view is absent or of the wrong type, so once
    // listFilteringNull runs each list holds exactly four views.
    target.mSymbols = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.symbol1, "field 'mSymbols'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.symbol2, "field 'mSymbols'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.symbol3, "field 'mSymbols'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.symbol4, "field 'mSymbols'", ImageView.class)
);
    target.mTextViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'mTextViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text2, "field 'mTextViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text3, "field 'mTextViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text4, "field 'mTextViews'", TextView.class)
);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockListViewHolder target = this.target;
    // The holder reference is nulled on the first call, so a second unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConstraintLayout = null;
    target.mSymbols = null;
    target.mTextViews = null;
  }
}
