/*
 * Maps the activity_gallery_detail layout onto a binding that holds its root CoordinatorLayout, an
 * action-bar text view and a LoopingViewPager. Both inflate overloads inflate the layout and
 * finish in bind, which looks up the two children by ID. The binding is only built when both are
 * found.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.welnezo.vehicledetailfeature.ui.gallery.looping.LoopingViewPager;

public final class ActivityGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView actionBar;

  @NonNull
  public final LoopingViewPager viewPager;

  private ActivityGalleryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView actionBar, @NonNull LoopingViewPager viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root can be added to the parent manually below and still
    // be the view handed to bind.
    View root = inflater.inflate(R.layout.activity_gallery_detail, parent, false);
    if (attachToParent) {
      // Calling this overload with attachToParent true and a null parent throws at this addView
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppCompatTextView actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LoopingViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGalleryDetailBinding((CoordinatorLayout) rootView, actionBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
