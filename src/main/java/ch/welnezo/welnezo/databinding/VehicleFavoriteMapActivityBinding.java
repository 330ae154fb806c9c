/*
 * Wraps the vehicle_favorite_map_activity layout, whose CoordinatorLayout root contains a toolbar
 * with a title, a loading layout, a marker-info layout, a divider and a ViewPager. inflate creates
 * the tree and passes it to bind. bind takes the root as coordinatorLayout and then resolves six
 * ids in order, stopping at the first one that is missing. An activity can pass getRoot() to
 * setContentView.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;

public final class VehicleFavoriteMapActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root here without looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout markerInfoLayout;

  /**
   * This is the androidx appcompat Toolbar, so the view with this id has to be of that class, or
   * findViewById's result cannot be assigned here.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  private VehicleFavoriteMapActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
      @NonNull LinearLayout loadingLayout, @NonNull LinearLayout markerInfoLayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.loadingLayout = loadingLayout;
    this.markerInfoLayout = markerInfoLayout;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFavoriteMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFavoriteMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added to it below when attachToParent
    // is set.
    View root = inflater.inflate(R.layout.vehicle_favorite_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFavoriteMapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any id is set; a root of another type throws ClassCastException instead of
      // reporting a missing id.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.markerInfoLayout;
      LinearLayout markerInfoLayout = rootView.findViewById(id);
      if (markerInfoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when the five earlier ids were found; a missing viewPager is reported by its
      // own name.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new VehicleFavoriteMapActivityBinding((CoordinatorLayout) rootView, coordinatorLayout,
          divider, loadingLayout, markerInfoLayout, toolbar, txtTitle, viewPager);
    }
    // id holds the id of the first view in the order above whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
