/*
 * Binds content_mylisting: a FrameLayout root holding an ExtendedFloatingActionButton, a
 * RecyclerView and a SwipeRefreshLayout. inflate creates the layout and passes its root to bind.
 * bind looks up those three views by id in order and throws NullPointerException naming the first
 * one missing; otherwise it builds the binding.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View Binding class for {@code res/layout/content_mylisting.xml}.
 */
@SuppressWarnings("all")
public final class ContentMylistingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnCreateNewAd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id like the other two views; its lookup succeeding does not depend on where the
   * RecyclerView sits in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentMylistingBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton btnCreateNewAd, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnCreateNewAd = btnCreateNewAd;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMylistingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself, and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMylistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.content_mylisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMylistingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both btnCreateNewAd and swipeRefreshLayout are missing, only btnCreateNewAd is
      // reported, because lookups stop at the first failure.
      id = R.id.btnCreateNewAd;
      ExtendedFloatingActionButton btnCreateNewAd = rootView.findViewById(id);
      if (btnCreateNewAd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a root of another type.
      return new ContentMylistingBinding((FrameLayout) rootView, btnCreateNewAd, recyclerView,
          swipeRefreshLayout);
    }
    // Builds the message from the id held by the failed lookup, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
