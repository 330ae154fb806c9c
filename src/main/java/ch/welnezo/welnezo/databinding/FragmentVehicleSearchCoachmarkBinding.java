/*
 * Binds a small LinearLayout-rooted layout: one child TextView is looked up by id, and the root
 * itself is exposed as vgCoachMark. bind throws a NullPointerException that names the id if the
 * text view is missing, so a returned binding always has both views.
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

public final class FragmentVehicleSearchCoachmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCoachMaskMessage;

  @NonNull
  public final LinearLayout vgCoachMark;

  private FragmentVehicleSearchCoachmarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCoachMaskMessage, @NonNull LinearLayout vgCoachMark) {
    this.rootView = rootView;
    this.txtCoachMaskMessage = txtCoachMaskMessage;
    this.vgCoachMark = vgCoachMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleSearchCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleSearchCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_search_coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleSearchCoachmarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one id needs checking, because the second field is the root itself and cannot be
    // absent.
    missingId: {
      id = R.id.txtCoachMaskMessage;
      TextView txtCoachMaskMessage = rootView.findViewById(id);
      if (txtCoachMaskMessage == null) {
        break missingId;
      }

      // This is the same object as rootView; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout vgCoachMark = (LinearLayout) rootView;

      return new FragmentVehicleSearchCoachmarkBinding((LinearLayout) rootView,
          txtCoachMaskMessage, vgCoachMark);
    }
    // Reached only after the single lookup fails, so the message always names txtCoachMaskMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
