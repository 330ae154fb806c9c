/*
 * Binds the mylisting_edit_activity layout, whose CoordinatorLayout root holds a toolbar, a focus
 * LinearLayout, a snackbar CoordinatorLayout and an included content view. The included view is
 * wrapped in its own MylistingEditContentBinding by calling that class's bind, so its update
 * button and list are reached through editContent. Both inflate methods end in bind, which returns
 * a binding only when every required view is found.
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

public final class MylistingEditActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included content view, created during bind rather than stored as a
   * plain view.
   */
  @NonNull
  public final MylistingEditContentBinding editContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as the root view: bind assigns the root here instead of looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout vgContent;

  @NonNull
  public final LinearLayout vgFocusView;

  @NonNull
  public final CoordinatorLayout vgSnackBar;

  private MylistingEditActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MylistingEditContentBinding editContent, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout vgContent, @NonNull LinearLayout vgFocusView,
      @NonNull CoordinatorLayout vgSnackBar) {
    this.rootView = rootView;
    this.editContent = editContent;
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
  public static MylistingEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and attaches afterwards by addView, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static MylistingEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditActivityBinding bind(@NonNull View rootView) {
    // id tracks the id currently being checked, so the exception after a break names the first
    // view not found.
    int id;
    missingId: {
      id = R.id.editContent;
      View editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }
      // Runs before the toolbar check, so an included view missing its own children fails here
      // with the nested class's exception, naming the nested id.
      MylistingEditContentBinding binding_editContent = MylistingEditContentBinding.bind(editContent);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // No lookup is done, so there is no id assignment or null check; the cast fails if the root
      // is not a CoordinatorLayout.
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

      return new MylistingEditActivityBinding((CoordinatorLayout) rootView, binding_editContent,
          toolbar, vgContent, vgFocusView, vgSnackBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
