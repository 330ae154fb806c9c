/*
 * Holds typed references to the root ConstraintLayout and the three ImageViews of the
 * visited_vehicle_thumbnail layout, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The one-argument inflate passes a null
 * parent and no attaching, so the root gets no layout parameters from a parent.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;

/**
 * Container of ui elements for visited vehicle thumbnail.
 */
public final class VisitedVehicleThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView priceReductionIndicator;

  @NonNull
  public final ImageView visitedIndicator;

  private VisitedVehicleThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThumbnail, @NonNull ImageView priceReductionIndicator,
      @NonNull ImageView visitedIndicator) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.priceReductionIndicator = priceReductionIndicator;
    this.visitedIndicator = visitedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitedVehicleThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitedVehicleThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added with addView. Passing parent still
    // lets the inflater build fitting layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.visited_vehicle_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitedVehicleThumbnailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's id, so
    // the code after the block reports the first missing view. Reaching the return means all three
    // views were found.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.priceReductionIndicator;
      ImageView priceReductionIndicator = rootView.findViewById(id);
      if (priceReductionIndicator == null) {
        break missingId;
      }

      id = R.id.visitedIndicator;
      ImageView visitedIndicator = rootView.findViewById(id);
      if (visitedIndicator == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's root ConstraintLayout itself; any other view
      // type throws ClassCastException here.
      return new VisitedVehicleThumbnailBinding((ConstraintLayout) rootView, ivThumbnail,
          priceReductionIndicator, visitedIndicator);
    }
    // getResourceName turns the numeric id into its resource name, so a missing visitedIndicator
    // is reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
