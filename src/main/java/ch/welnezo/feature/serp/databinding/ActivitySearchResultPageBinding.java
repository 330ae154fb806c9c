/*
 * Holds typed references to the views of the search result page layout. inflate builds the layout
 * and then calls bind, which finds each required child by id in a fixed order and stops at the
 * first one missing. The no-network and generic-error areas are wrapped in their own bindings, so
 * their inner views are reached through those objects. getRoot returns the ConstraintLayout that
 * the lookups ran against.
 */
package ch.welnezo.feature.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.serp.R;
import ch.welnezo.feature.serp.view.searchjob.SearchJobButton;
import ch.welnezo.shared.databinding.LayoutGenericErrorBinding;
import ch.welnezo.shared.databinding.NoNetworkLayoutBinding;

public final class ActivitySearchResultPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchJobButton btnNotification;

  @NonNull
  public final NoNetworkLayoutBinding layoutNoNetwork;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final LayoutGenericErrorBinding serpGenericError;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchResultPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchJobButton btnNotification, @NonNull NoNetworkLayoutBinding layoutNoNetwork,
      @NonNull SwipeRefreshLayout refresher, @NonNull RecyclerView searchResultList,
      @NonNull LayoutGenericErrorBinding serpGenericError, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.layoutNoNetwork = layoutNoNetwork;
    this.refresher = refresher;
    this.searchResultList = searchResultList;
    this.serpGenericError = serpGenericError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that a given parent only supplies layout parameters,
    // then adds the view below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_search_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Any break out of this labelled block skips the constructor and falls through to the error
    // below, with id still holding the view that was not found.
    missingId: {
      id = R.id.btnNotification;
      SearchJobButton btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The nested bind runs only after the included root is found, and it applies its own checks
      // to the views inside it.
      NoNetworkLayoutBinding binding_layoutNoNetwork = NoNetworkLayoutBinding.bind(layoutNoNetwork);

      id = R.id.refresher;
      SwipeRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.searchResultList;
      RecyclerView searchResultList = rootView.findViewById(id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.serpGenericError;
      View serpGenericError = rootView.findViewById(id);
      if (serpGenericError == null) {
        break missingId;
      }
      LayoutGenericErrorBinding binding_serpGenericError = LayoutGenericErrorBinding.bind(serpGenericError);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails with ClassCastException.
      return new ActivitySearchResultPageBinding((ConstraintLayout) rootView, btnNotification,
          binding_layoutNoNetwork, refresher, searchResultList, binding_serpGenericError, toolbar);
    }
    // Turns the numeric id into its resource name, so a missing toolbar is reported by a name of
    // the form package:id/toolbar instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
