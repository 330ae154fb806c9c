/*
 * Binds the activity_filter_list layout, whose root is itself the RecyclerView, so bind() needs no
 * lookup and casts the root once for both fields.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ActivityFilterListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as the root view: getRoot() and this field return one RecyclerView.
   */
  @NonNull
  public final RecyclerView filterRecyclerview;

  private ActivityFilterListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView filterRecyclerview) {
    this.rootView = rootView;
    this.filterRecyclerview = filterRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterListBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path, so a null root is the only case reported,
    // as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    RecyclerView filterRecyclerview = (RecyclerView) rootView;

    return new ActivityFilterListBinding((RecyclerView) rootView, filterRecyclerview);
  }
}
