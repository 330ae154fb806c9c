/*
 * Binds the search_make_content layout, a LinearLayout root holding a RecyclerView, a TabLayout
 * and a ViewPager. Callers reach the views through the public fields after inflating the layout or
 * binding an existing root. bind checks the three children in order and builds the binding only
 * when all are found; otherwise it reports the first missing id by name.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;

import com.google.android.material.tabs.TabLayout;

public final class SearchMakeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private SearchMakeContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMakeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. Without a parent, the root's own layout attributes cannot be resolved
    // against a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMakeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the layout root, not parent. This keeps bind
    // searching the new layout only. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_make_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMakeContentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // These ids use underscores, so the Java field names differ from the resource names shown in
      // the exception.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new SearchMakeContentBinding((LinearLayout) rootView, recyclerView, tabLayout,
          viewPager);
    }
    // Reached only after a break, when id names the view that findViewById could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
