/*
 * Binds the item_dealer layout: a LinearLayout root holding four TextViews and an included
 * sub-layout found under the id dealerID. inflate builds the tree and calls bind. bind resolves
 * each id in turn and wraps the included view in an IncludeItemIdBinding before it checks the text
 * views. A binding is returned only when every view is present; otherwise a NullPointerException
 * names the first id not found.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ItemDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; the views inside it are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final IncludeItemIdBinding dealerID;

  @NonNull
  public final TextView txtAdditionInfo;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStreet;

  private ItemDealerBinding(@NonNull LinearLayout rootView, @NonNull IncludeItemIdBinding dealerID,
      @NonNull TextView txtAdditionInfo, @NonNull TextView txtCity, @NonNull TextView txtName,
      @NonNull TextView txtStreet) {
    this.rootView = rootView;
    this.dealerID = dealerID;
    this.txtAdditionInfo = txtAdditionInfo;
    this.txtCity = txtCity;
    this.txtName = txtName;
    this.txtStreet = txtStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent while passing false keeps the returned view the LinearLayout root
    // itself, so the cast in bind is applied to the right object.
    View root = inflater.inflate(R.layout.item_dealer, parent, false);
    // parent may only be null when attachToParent is false; otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.dealerID;
      View dealerID = rootView.findViewById(id);
      if (dealerID == null) {
        break missingId;
      }
      // Only the included root's presence is checked here. IncludeItemIdBinding.bind runs before
      // the later lookups, so any exception it throws comes before a missing text view would be
      // reported.
      IncludeItemIdBinding binding_dealerID = IncludeItemIdBinding.bind(dealerID);

      id = R.id.txtAdditionInfo;
      TextView txtAdditionInfo = rootView.findViewById(id);
      if (txtAdditionInfo == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStreet;
      TextView txtStreet = rootView.findViewById(id);
      if (txtStreet == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemDealerBinding((LinearLayout) rootView, binding_dealerID, txtAdditionInfo,
          txtCity, txtName, txtStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
