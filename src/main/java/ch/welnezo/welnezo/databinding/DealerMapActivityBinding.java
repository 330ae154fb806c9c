/*
 * Binds the dealer map screen, whose coordinator root also serves as its content group, and finds
 * its toolbar. bind exposes the root twice, as the root and as vgContent.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class DealerMapActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The same object as rootView, since bind casts the root instead of looking up a child.
   */
  @NonNull
  public final CoordinatorLayout vgContent;

  private DealerMapActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout vgContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dealer_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerMapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // No lookup happens here, so the toolbar is the only id that can reach the missing-id
      // exception; a root that is not a CoordinatorLayout throws ClassCastException on this line.
      CoordinatorLayout vgContent = (CoordinatorLayout) rootView;

      return new DealerMapActivityBinding((CoordinatorLayout) rootView, toolbar, vgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
