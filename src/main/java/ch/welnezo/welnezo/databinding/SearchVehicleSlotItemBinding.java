/*
 * Wraps the search_vehicle_slot_item layout so callers get its header, make, model, type-name and
 * remove views as typed fields instead of looking them up by id. Either inflate overload creates
 * the view tree and passes it to bind, or a caller can pass an already inflated tree to bind
 * directly. bind resolves every id in a fixed order and fails fast on the first id that is absent.
 * The constructor is private, so bind is the only way to get an instance, and it guarantees that
 * every field is non-null.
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
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;

import com.google.android.material.button.MaterialButton;

public final class SearchVehicleSlotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final SearchParameterView makeLayout;

  @NonNull
  public final SearchParameterView modelLayout;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final SearchParameterInputView typenameLayout;

  private SearchVehicleSlotItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView headerText,
      @NonNull SearchParameterView makeLayout, @NonNull SearchParameterView modelLayout,
      @NonNull MaterialButton removeButton, @NonNull SearchParameterInputView typenameLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.makeLayout = makeLayout;
    this.modelLayout = modelLayout;
    this.removeButton = removeButton;
    this.typenameLayout = typenameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVehicleSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVehicleSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // done separately below so that one code path serves both choices.
    View root = inflater.inflate(R.layout.search_vehicle_slot_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVehicleSlotItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding exactly the view
    // that was not found, for the message after the block.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.make_layout;
      SearchParameterView makeLayout = rootView.findViewById(id);
      if (makeLayout == null) {
        break missingId;
      }

      id = R.id.model_layout;
      SearchParameterView modelLayout = rootView.findViewById(id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.remove_button;
      MaterialButton removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.typename_layout;
      SearchParameterInputView typenameLayout = rootView.findViewById(id);
      if (typenameLayout == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top view is not a LinearLayout fails here
      // with a ClassCastException rather than the missing-id error.
      return new SearchVehicleSlotItemBinding((LinearLayout) rootView, headerLayout, headerText,
          makeLayout, modelLayout, removeButton, typenameLayout);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
