/*
 * Binds the vehicle search layout: a frame root holding a search mask in a scroll view, execute
 * and collapse buttons, and three TopVehicleRecyclerView lists. Each list has a title, and two of
 * the lists also have an all button. bind looks up fourteen required children once, in the same
 * order the constructor takes them, and keeps them in final fields. A missing child stops binding
 * at the first gap with an exception naming its id, so no binding is returned with some fields
 * unset.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleRecyclerView;
import ch.welnezo.welnezo.shared.views.SearchBackgroundView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps no state other than these final view references, each fixed at construction.
 */
public final class ContentVehicleSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton allPriceDroppedVehicles;

  @NonNull
  public final MaterialButton allVisitedVehicles;

  @NonNull
  public final SearchBackgroundView backgroundSearchView;

  @NonNull
  public final MaterialButton btnCollapseExpandSearch;

  @NonNull
  public final ExtendedFloatingActionButton btnExecuteSearch;

  @NonNull
  public final Space executeSearchButtonPlaceHolder;

  /**
   * One of three TopVehicleRecyclerView fields; priceDroppedVehicles, topVehicles and
   * visitedVehicles each come from their own id, and their titles are separate MaterialTextView
   * fields.
   */
  @NonNull
  public final TopVehicleRecyclerView priceDroppedVehicles;

  @NonNull
  public final MaterialTextView priceDroppedVehiclesTitle;

  /**
   * svSearchMask is the scroll container and vgSearchMask the linear group; they are separate
   * views found by separate ids.
   */
  @NonNull
  public final NestedScrollView svSearchMask;

  @NonNull
  public final MaterialTextView topVehicleTitle;

  @NonNull
  public final TopVehicleRecyclerView topVehicles;

  @NonNull
  public final LinearLayout vgSearchMask;

  @NonNull
  public final TopVehicleRecyclerView visitedVehicles;

  @NonNull
  public final MaterialTextView visitedVehiclesTitle;

  /**
   * Arguments are positional and several share a type (three MaterialButton, three
   * TopVehicleRecyclerView, three MaterialTextView), so swapping two of the same type still
   * compiles but binds the wrong views; bind passes them in the order it looks them up.
   */
  private ContentVehicleSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton allPriceDroppedVehicles,
      @NonNull MaterialButton allVisitedVehicles,
      @NonNull SearchBackgroundView backgroundSearchView,
      @NonNull MaterialButton btnCollapseExpandSearch,
      @NonNull ExtendedFloatingActionButton btnExecuteSearch,
      @NonNull Space executeSearchButtonPlaceHolder,
      @NonNull TopVehicleRecyclerView priceDroppedVehicles,
      @NonNull MaterialTextView priceDroppedVehiclesTitle, @NonNull NestedScrollView svSearchMask,
      @NonNull MaterialTextView topVehicleTitle,
      @NonNull TopVehicleRecyclerView topVehicles, @NonNull LinearLayout vgSearchMask,
      @NonNull TopVehicleRecyclerView visitedVehicles,
      @NonNull MaterialTextView visitedVehiclesTitle) {
    this.rootView = rootView;
    this.allPriceDroppedVehicles = allPriceDroppedVehicles;
    this.allVisitedVehicles = allVisitedVehicles;
    this.backgroundSearchView = backgroundSearchView;
    this.btnCollapseExpandSearch = btnCollapseExpandSearch;
    this.btnExecuteSearch = btnExecuteSearch;
    this.executeSearchButtonPlaceHolder = executeSearchButtonPlaceHolder;
    this.priceDroppedVehicles = priceDroppedVehicles;
    this.priceDroppedVehiclesTitle = priceDroppedVehiclesTitle;
    this.svSearchMask = svSearchMask;
    this.topVehicleTitle = topVehicleTitle;
    this.topVehicles = topVehicles;
    this.vgSearchMask = vgSearchMask;
    this.visitedVehicles = visitedVehicles;
    this.visitedVehiclesTitle = visitedVehiclesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout's own FrameLayout root; if
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_vehicle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVehicleSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each findViewById searches the root and its descendants, and its generic result is cast at
    // the assignment. An id that exists but belongs to a view of another class therefore throws
    // ClassCastException rather than reaching the missing-id path.
    missingId: {
      id = R.id.allPriceDroppedVehicles;
      MaterialButton allPriceDroppedVehicles = rootView.findViewById(id);
      if (allPriceDroppedVehicles == null) {
        break missingId;
      }

      id = R.id.allVisitedVehicles;
      MaterialButton allVisitedVehicles = rootView.findViewById(id);
      if (allVisitedVehicles == null) {
        break missingId;
      }

      id = R.id.background_search_view;
      SearchBackgroundView backgroundSearchView = rootView.findViewById(id);
      if (backgroundSearchView == null) {
        break missingId;
      }

      id = R.id.btnCollapseExpandSearch;
      MaterialButton btnCollapseExpandSearch = rootView.findViewById(id);
      if (btnCollapseExpandSearch == null) {
        break missingId;
      }

      id = R.id.btnExecuteSearch;
      ExtendedFloatingActionButton btnExecuteSearch = rootView.findViewById(id);
      if (btnExecuteSearch == null) {
        break missingId;
      }

      // Example: if the layout drops this Space, the five lookups above succeed and break leaves
      // with id set to R.id.execute_search_button_place_holder, which the exception message names.
      // The eight children after it are never searched.
      id = R.id.execute_search_button_place_holder;
      Space executeSearchButtonPlaceHolder = rootView.findViewById(id);
      if (executeSearchButtonPlaceHolder == null) {
        break missingId;
      }

      id = R.id.priceDroppedVehicles;
      TopVehicleRecyclerView priceDroppedVehicles = rootView.findViewById(id);
      if (priceDroppedVehicles == null) {
        break missingId;
      }

      id = R.id.priceDroppedVehiclesTitle;
      MaterialTextView priceDroppedVehiclesTitle = rootView.findViewById(id);
      if (priceDroppedVehiclesTitle == null) {
        break missingId;
      }

      id = R.id.svSearchMask;
      NestedScrollView svSearchMask = rootView.findViewById(id);
      if (svSearchMask == null) {
        break missingId;
      }

      id = R.id.topVehicleTitle;
      MaterialTextView topVehicleTitle = rootView.findViewById(id);
      if (topVehicleTitle == null) {
        break missingId;
      }

      id = R.id.topVehicles;
      TopVehicleRecyclerView topVehicles = rootView.findViewById(id);
      if (topVehicles == null) {
        break missingId;
      }

      id = R.id.vgSearchMask;
      LinearLayout vgSearchMask = rootView.findViewById(id);
      if (vgSearchMask == null) {
        break missingId;
      }

      id = R.id.visitedVehicles;
      TopVehicleRecyclerView visitedVehicles = rootView.findViewById(id);
      if (visitedVehicles == null) {
        break missingId;
      }

      id = R.id.visitedVehiclesTitle;
      MaterialTextView visitedVehiclesTitle = rootView.findViewById(id);
      if (visitedVehiclesTitle == null) {
        break missingId;
      }

      // Only here is the root cast to FrameLayout, after all fourteen lookups; a root of another
      // type throws ClassCastException at this point.
      return new ContentVehicleSearchBinding((FrameLayout) rootView, allPriceDroppedVehicles,
          allVisitedVehicles, backgroundSearchView, btnCollapseExpandSearch, btnExecuteSearch,
          executeSearchButtonPlaceHolder, priceDroppedVehicles, priceDroppedVehiclesTitle,
          svSearchMask, topVehicleTitle, topVehicles, vgSearchMask, visitedVehicles,
          visitedVehiclesTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
