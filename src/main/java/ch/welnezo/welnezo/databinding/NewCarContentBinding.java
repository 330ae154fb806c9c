/*
 * Holds typed references to the new_car_content layout: a ConstraintLayout root with two TextViews
 * and an ExtendedFloatingActionButton. The inflate overloads create the tree and pass it to bind.
 * bind resolves newCarMessage, newCarTitle and newCarWebsiteButtonMessage in that order and builds
 * the binding only when all three are found.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class NewCarContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newCarMessage;

  @NonNull
  public final TextView newCarTitle;

  /**
   * The view at this id must be an ExtendedFloatingActionButton or a subclass, because assigning
   * the findViewById result casts it; another widget type throws ClassCastException in bind.
   */
  @NonNull
  public final ExtendedFloatingActionButton newCarWebsiteButtonMessage;

  private NewCarContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newCarMessage,
      @NonNull TextView newCarTitle,
      @NonNull ExtendedFloatingActionButton newCarWebsiteButtonMessage) {
    this.rootView = rootView;
    this.newCarMessage = newCarMessage;
    this.newCarTitle = newCarTitle;
    this.newCarWebsiteButtonMessage = newCarWebsiteButtonMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the parent's layout params apply;
    // it is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_car_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCarContentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last looked-up resource, so if newCarTitle and the button are both missing, the
    // message names newCarTitle.
    missingId: {
      id = R.id.newCarMessage;
      TextView newCarMessage = rootView.findViewById(id);
      if (newCarMessage == null) {
        break missingId;
      }

      id = R.id.newCarTitle;
      TextView newCarTitle = rootView.findViewById(id);
      if (newCarTitle == null) {
        break missingId;
      }

      id = R.id.newCarWebsiteButtonMessage;
      ExtendedFloatingActionButton newCarWebsiteButtonMessage = rootView.findViewById(id);
      if (newCarWebsiteButtonMessage == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new NewCarContentBinding((ConstraintLayout) rootView, newCarMessage, newCarTitle,
          newCarWebsiteButtonMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
