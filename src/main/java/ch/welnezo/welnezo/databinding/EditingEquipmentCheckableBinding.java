/*
 * Wraps the editing_equipment_checkable layout, a RelativeLayout root with a check icon, a
 * clickable area, a divider and two text views, and exposes each as a final field. The inflate
 * methods build the tree from the layout resource and hand the root to bind. bind looks up all
 * five children by ID in a fixed order and stops at the first one that is absent. A missing child
 * raises NullPointerException naming its resource, and a root that is not a RelativeLayout raises
 * ClassCastException.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class EditingEquipmentCheckableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final LinearLayout clickableArea;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView title;

  private EditingEquipmentCheckableBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull LinearLayout clickableArea,
      @NonNull View divider, @NonNull AppCompatTextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.clickableArea = clickableArea;
    this.divider = divider;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingEquipmentCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters,
    // and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingEquipmentCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editing_equipment_checkable, parent, false);
    // Adding the view after inflation keeps root as the inflated view rather than the parent. When
    // attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingEquipmentCheckableBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkIcon;
      AppCompatImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      LinearLayout clickableArea = rootView.findViewById(id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EditingEquipmentCheckableBinding((RelativeLayout) rootView, checkIcon,
          clickableArea, divider, text, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing title is reported as a name ending in id/title rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
