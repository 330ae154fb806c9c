/*
 * Binds the dealer pages content layout: a LinearLayout root holding a loading LinearLayout, a
 * no-results RelativeLayout, a Material TabLayout and an androidx ViewPager. inflate creates the
 * views and bind resolves all four children by id into final public fields. A missing child stops
 * bind with an exception naming its id. A child of the wrong class stops it with a
 * ClassCastException.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;

import com.google.android.material.tabs.TabLayout;

public final class DealerpagesContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RelativeLayout noResultsLayout;

  /**
   * Each field's type must match the element class in the XML; findViewById's generic return is
   * cast on assignment, so a mismatch fails in bind rather than at first use.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DealerpagesContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull RelativeLayout noResultsLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.noResultsLayout = noResultsLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerpagesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerpagesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout parameters while
    // returning the root itself; addView follows only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dealerpages_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerpagesContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks go loadingLayout, noResultsLayout, tabLayout, viewPager; for example, a layout
    // lacking only viewPager passes three lookups, then breaks with id equal to R.id.viewPager.
    missingId: {
      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.noResultsLayout;
      RelativeLayout noResultsLayout = rootView.findViewById(id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The top-level view must be a LinearLayout or this cast throws ClassCastException even
      // though every child was found.
      return new DealerpagesContentBinding((LinearLayout) rootView, loadingLayout, noResultsLayout,
          tabLayout, viewPager);
    }
    // Converts the failed id into its resource name so the exception identifies the view by name
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
