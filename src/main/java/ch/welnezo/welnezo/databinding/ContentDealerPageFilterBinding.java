/*
 * Binds the dealer page filter layout: an apply button and three SearchParameterView selectors
 * found by id, plus the LinearLayout root itself. inflate creates the layout and passes the root
 * to bind. bind throws NullPointerException naming the first missing id; otherwise it builds the
 * binding.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;

/**
 * View Binding class for {@code res/layout/content_dealer_page_filter.xml}.
 */
@SuppressWarnings("all")
public final class ContentDealerPageFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final SearchParameterView vMake;

  @NonNull
  public final SearchParameterView vModel;

  @NonNull
  public final SearchParameterView vVehicleType;

  /**
   * Not a child view: bind sets it to the root, so vgContent and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout vgContent;

  private ContentDealerPageFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApply, @NonNull SearchParameterView vMake,
      @NonNull SearchParameterView vModel, @NonNull SearchParameterView vVehicleType,
      @NonNull LinearLayout vgContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.vMake = vMake;
    this.vModel = vModel;
    this.vVehicleType = vVehicleType;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealerPageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealerPageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.content_dealer_page_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealerPageFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order, so with both btnApply and vVehicleType missing, only btnApply is named.
      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.vMake;
      SearchParameterView vMake = rootView.findViewById(id);
      if (vMake == null) {
        break missingId;
      }

      id = R.id.vModel;
      SearchParameterView vModel = rootView.findViewById(id);
      if (vModel == null) {
        break missingId;
      }

      id = R.id.vVehicleType;
      SearchParameterView vVehicleType = rootView.findViewById(id);
      if (vVehicleType == null) {
        break missingId;
      }

      // This cast runs only after all three selectors were found, so a missing selector is
      // reported before a wrong root type would raise ClassCastException.
      LinearLayout vgContent = (LinearLayout) rootView;

      return new ContentDealerPageFilterBinding((LinearLayout) rootView, btnApply, vMake, vModel,
          vVehicleType, vgContent);
    }
    // Builds the message from the resource name of the last id tried, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
