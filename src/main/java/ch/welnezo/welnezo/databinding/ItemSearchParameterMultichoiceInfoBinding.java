/*
 * Holds typed references to the four views of the item_search_parameter_multichoice_info layout,
 * whose root is a ConstraintLayout: a MaterialCheckBox and three TextViews. Both inflate overloads
 * end in bind, and bind can also be called on a root that already exists. bind looks up each view
 * by id under that root and creates the object only when every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemSearchParameterMultichoiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final MaterialCheckBox text1;

  @NonNull
  public final TextView txtExtra;

  @NonNull
  public final TextView txtMoreInfo;

  private ItemSearchParameterMultichoiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExpand, @NonNull MaterialCheckBox text1, @NonNull TextView txtExtra,
      @NonNull TextView txtMoreInfo) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.text1 = text1;
    this.txtExtra = txtExtra;
    this.txtMoreInfo = txtMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchParameterMultichoiceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParameterMultichoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent. Attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_parameter_multichoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParameterMultichoiceInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so id still names the failed view when the block
    // is left. For example, if txtExtra is absent, btnExpand and text1 pass and id ends as
    // R.id.txtExtra.
    missingId: {
      id = R.id.btnExpand;
      TextView btnExpand = (TextView) rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.text1;
      MaterialCheckBox text1 = (MaterialCheckBox) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txtExtra;
      TextView txtExtra = (TextView) rootView.findViewById(id);
      if (txtExtra == null) {
        break missingId;
      }

      id = R.id.txtMoreInfo;
      TextView txtMoreInfo = (TextView) rootView.findViewById(id);
      if (txtMoreInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchParameterMultichoiceInfoBinding((ConstraintLayout) rootView, btnExpand,
          text1, txtExtra, txtMoreInfo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
