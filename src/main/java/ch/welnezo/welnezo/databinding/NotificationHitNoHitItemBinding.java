/*
 * Binds the notification_hit_no_hit_item layout, a LinearLayout with a single MaterialButton,
 * btnGoToSearch. Either inflate overload creates the view and passes it to bind, which returns the
 * binding once the button is found.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class NotificationHitNoHitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoToSearch;

  private NotificationHitNoHitItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGoToSearch) {
    this.rootView = rootView;
    this.btnGoToSearch = btnGoToSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHitNoHitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHitNoHitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.notification_hit_no_hit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHitNoHitItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be btnGoToSearch when the block is left early, so that is
    // the only name the error can carry.
    missingId: {
      id = R.id.btnGoToSearch;
      MaterialButton btnGoToSearch = rootView.findViewById(id);
      if (btnGoToSearch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new NotificationHitNoHitItemBinding((LinearLayout) rootView, btnGoToSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
