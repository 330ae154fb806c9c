/*
 * Looks up the views of an EditListingExtraProductDetailViewHolder inside a given root view,
 * stores them in the holder's fields, and clears them again on unbind. The constructor does every
 * lookup in one pass. A layout that lacks any listed id, or holds a view of the wrong type under
 * one, throws IllegalStateException right there rather than on first use. The four symbol views
 * and the four text views are collected into two lists whose positions follow the numbered ids 1
 * to 4. After the single allowed unbind, the holder must not read these fields again.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class EditListingExtraProductDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private EditListingExtraProductDetailViewHolder target;

  @UiThread
  public EditListingExtraProductDetailViewHolder_ViewBinding(
      EditListingExtraProductDetailViewHolder target, View source) {
    this.target = target;

    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mProductTitle = Utils.findRequiredViewAsType(source, R.id.productTitle, "field 'mProductTitle'", TextView.class);
    target.mProductInfoImage = Utils.findRequiredViewAsType(source, R.id.productInfoImage, "field 'mProductInfoImage'", ImageView.class);
    target.mProductInfoTitle = Utils.findRequiredViewAsType(source, R.id.productInfoTitle, "field 'mProductInfoTitle'", TextView.class);
    target.mProductTerms = Utils.findRequiredViewAsType(source, R.id.productInfoTerms, "field 'mProductTerms'", TextView.class);
    // Four required lookups feed listFilteringNull. Each lookup throws instead of returning null,
    // so the list always has four entries, with index 0 holding productInfoSymbol1.
    target.mProductInfoSymbol = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.productInfoSymbol1, "field 'mProductInfoSymbol'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.productInfoSymbol2, "field 'mProductInfoSymbol'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.productInfoSymbol3, "field 'mProductInfoSymbol'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.productInfoSymbol4, "field 'mProductInfoSymbol'", ImageView.class));
    // This list is built the same way as the symbol list, so index i in both lists refers to the
    // same numbered row. For example, index 2 pairs productInfoSymbol3 with productInfoText3.
    target.mProductInfoText = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.productInfoText1, "field 'mProductInfoText'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.productInfoText2, "field 'mProductInfoText'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.productInfoText3, "field 'mProductInfoText'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.productInfoText4, "field 'mProductInfoText'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditListingExtraProductDetailViewHolder target = this.target;
    // A second unbind ends up here, because the first call already cleared this.target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mConstraintLayout = null;
    target.mProductTitle = null;
    target.mProductInfoImage = null;
    target.mProductInfoTitle = null;
    target.mProductTerms = null;
    target.mProductInfoSymbol = null;
    target.mProductInfoText = null;
  }
}
