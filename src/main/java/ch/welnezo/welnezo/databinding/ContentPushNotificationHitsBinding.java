/*
 * Inflates the push-notification hits layout and exposes its coordinator root, extended action
 * button, list and swipe-to-refresh container as typed fields. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere. It finds each required child once, so
 * later code reads fields instead of searching the tree again. The first child it cannot find
 * stops the search with an exception naming that id.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ContentPushNotificationHitsBinding implements ViewBinding {
  /**
   * Holds the same object as coordinatorLayout, since bind casts the root once and passes it for
   * both parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ExtendedFloatingActionButton extendedFabEditSearchJobs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentPushNotificationHitsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ExtendedFloatingActionButton extendedFabEditSearchJobs,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.extendedFabEditSearchJobs = extendedFabEditSearchJobs;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPushNotificationHitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPushNotificationHitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent; a
    // parent, when given, only supplies layout params. Attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_push_notification_hits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPushNotificationHitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    // The root was cast before any lookup, so a root of another type fails with
    // ClassCastException, not with the missing-id message.
    int id;
    missingId: {
      id = R.id.extended_fab_edit_search_jobs;
      ExtendedFloatingActionButton extendedFabEditSearchJobs = rootView.findViewById(id);
      if (extendedFabEditSearchJobs == null) {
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

      return new ContentPushNotificationHitsBinding((CoordinatorLayout) rootView, coordinatorLayout,
          extendedFabEditSearchJobs, recyclerView, swipeRefreshLayout);
    }
    // id still holds the child that failed and is turned into its resource name for the message:
    // if the button was found but the list was not, it is R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
