/*
 * Binds the external-link icon, the main icon and the title of
 * MyListingEditImageSheetItemViewHolder from an item view, and releases them on unbind. Each
 * lookup throws if its view is missing or of the wrong type.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class MyListingEditImageSheetItemViewHolder_ViewBinding implements Unbinder {
  private MyListingEditImageSheetItemViewHolder target;

  @UiThread
  public MyListingEditImageSheetItemViewHolder_ViewBinding(
      MyListingEditImageSheetItemViewHolder target, View source) {
    this.target = target;

    target.mExternalIcon = Utils.findRequiredViewAsType(source, R.id.imgExternalIcon, "field 'mExternalIcon'", ImageView.class);
    // This id and the next are resolved through a fully qualified R class other than the imported
    // one, so the item layout must contain views with those ids.
    target.mIcon = Utils.findRequiredViewAsType(source, ch.motoscout24.motoscout24.R.id.imgIcon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, ch.motoscout24.motoscout24.R.id.txtTitle, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListingEditImageSheetItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is already null.
    this.target = null;

    target.mExternalIcon = null;
    target.mIcon = null;
    target.mTitle = null;
  }
}
