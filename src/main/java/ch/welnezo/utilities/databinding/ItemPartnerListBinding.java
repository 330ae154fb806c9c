/*
 * Binds item_partner_list, a LinearLayout root wrapping a RecyclerView. Both inflate overloads end
 * in bind, which requires rv_partner_list to be present and otherwise reports its resource name in
 * a NullPointerException.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.utilities.R;

public final class ItemPartnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPartnerList;

  private ItemPartnerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPartnerList) {
    this.rootView = rootView;
    this.rvPartnerList = rvPartnerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating rather than passed to the inflater, so a true flag
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_partner_list;
      RecyclerView rvPartnerList = rootView.findViewById(id);
      if (rvPartnerList == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after the
      // RecyclerView has been found.
      return new ItemPartnerListBinding((LinearLayout) rootView, rvPartnerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
