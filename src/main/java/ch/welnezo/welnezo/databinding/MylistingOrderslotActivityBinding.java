/*
 * Binds the mylisting_orderslot_activity layout: a CoordinatorLayout root holding a toolbar, two
 * further containers and an included content section. bind looks up the included view and wraps it
 * in its own MylistingOrderslotContentBinding. It then finds toolbar, vgFocusView and vgSnackBar,
 * while vgContent is the root itself. The nested binding is created before the remaining lookups,
 * so its own failures surface first.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class MylistingOrderslotActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a raw view, giving access to btnOrderSlot and emptyLayout inside
   * the included section.
   */
  @NonNull
  public final MylistingOrderslotContentBinding orderSlotContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout vgContent;

  @NonNull
  public final LinearLayout vgFocusView;

  @NonNull
  public final CoordinatorLayout vgSnackBar;

  private MylistingOrderslotActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MylistingOrderslotContentBinding orderSlotContent, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout vgContent, @NonNull LinearLayout vgFocusView,
      @NonNull CoordinatorLayout vgSnackBar) {
    this.rootView = rootView;
    this.orderSlotContent = orderSlotContent;
    this.toolbar = toolbar;
    this.vgContent = vgContent;
    this.vgFocusView = vgFocusView;
    this.vgSnackBar = vgSnackBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingOrderslotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingOrderslotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_orderslot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingOrderslotActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_slot_content;
      View orderSlotContent = rootView.findViewById(id);
      if (orderSlotContent == null) {
        break missingId;
      }
      // MylistingOrderslotContentBinding.bind throws its own NullPointerException if the included
      // view lacks btnOrderSlot or empty_layout, and a ClassCastException if that view is not a
      // LinearLayout; either escapes this method before toolbar is checked.
      MylistingOrderslotContentBinding binding_orderSlotContent = MylistingOrderslotContentBinding.bind(orderSlotContent);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root layout doubles as the content container.
      CoordinatorLayout vgContent = (CoordinatorLayout) rootView;

      id = R.id.vgFocusView;
      LinearLayout vgFocusView = rootView.findViewById(id);
      if (vgFocusView == null) {
        break missingId;
      }

      id = R.id.vgSnackBar;
      CoordinatorLayout vgSnackBar = rootView.findViewById(id);
      if (vgSnackBar == null) {
        break missingId;
      }

      // rootView and vgContent are the same object, so getRoot() and vgContent refer to one
      // CoordinatorLayout.
      return new MylistingOrderslotActivityBinding((CoordinatorLayout) rootView,
          binding_orderSlotContent, toolbar, vgContent, vgFocusView, vgSnackBar);
    }
    // Only ids checked in this method reach this path; a failure inside the nested bind reports
    // the inner id instead, such as btnOrderSlot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
