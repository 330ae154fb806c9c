/*
 * Holds typed references to the views of the activity_visited_vehicle_list layout. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up each required child by id
 * and builds the binding. If a child is missing, bind throws a NullPointerException naming the
 * first id it could not find. The root must be a LinearLayout, and the error area is wrapped in
 * its own LayoutGenericErrorBinding.
 */
package com.welnezo.feature.traces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.databinding.LayoutGenericErrorBinding;

import com.welnezo.feature.traces.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityVisitedVehicleListBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built from the included error layout's root view, not a plain view reference.
   */
  @NonNull
  public final LayoutGenericErrorBinding listGenericError;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final ExtendedFloatingActionButton startSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView vehicleList;

  private ActivityVisitedVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGenericErrorBinding listGenericError,
      @NonNull SwipeRefreshLayout refresher, @NonNull ExtendedFloatingActionButton startSearch,
      @NonNull Toolbar toolbar, @NonNull RecyclerView vehicleList) {
    this.rootView = rootView;
    this.listGenericError = listGenericError;
    this.refresher = refresher;
    this.startSearch = startSearch;
    this.toolbar = toolbar;
    this.vehicleList = vehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitedVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitedVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visited_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitedVehicleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first miss jumps past the constructor. If both toolbar
    // and vehicleList are absent, only toolbar is reported.
    missingId: {
      id = R.id.listGenericError;
      View listGenericError = rootView.findViewById(id);
      if (listGenericError == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for its own missing views before the
      // later checks here run.
      LayoutGenericErrorBinding binding_listGenericError = LayoutGenericErrorBinding.bind(listGenericError);

      id = R.id.refresher;
      SwipeRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.start_search;
      ExtendedFloatingActionButton startSearch = rootView.findViewById(id);
      if (startSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicleList;
      RecyclerView vehicleList = rootView.findViewById(id);
      if (vehicleList == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityVisitedVehicleListBinding((LinearLayout) rootView, binding_listGenericError,
          refresher, startSearch, toolbar, vehicleList);
    }
    // Reached only through a break, with id holding the failing lookup; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
