/*
 * Gives typed access to the dealer search layout under a FrameLayout root: an
 * ExtendedFloatingActionButton, two SearchParameterInputView fields and three SearchParameterView
 * fields. inflate creates the layout and hands its root to bind. bind resolves each view by id in
 * a fixed order and throws NullPointerException naming the first id it cannot find. Only a
 * complete set of views reaches the private constructor.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View Binding class for {@code res/layout/content_dealer_new_search.xml}.
 */
@SuppressWarnings("all")
public final class ContentDealerNewSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnExecuteSearch;

  /**
   * companyName and dealerID are SearchParameterInputView, while location, make and radius are
   * SearchParameterView; the view under each id must match its declared class or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final SearchParameterInputView companyName;

  @NonNull
  public final SearchParameterInputView dealerID;

  @NonNull
  public final SearchParameterView location;

  @NonNull
  public final SearchParameterView make;

  @NonNull
  public final SearchParameterView radius;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view.
   */
  private ContentDealerNewSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton btnExecuteSearch,
      @NonNull SearchParameterInputView companyName, @NonNull SearchParameterInputView dealerID,
      @NonNull SearchParameterView location, @NonNull SearchParameterView make,
      @NonNull SearchParameterView radius) {
    this.rootView = rootView;
    this.btnExecuteSearch = btnExecuteSearch;
    this.companyName = companyName;
    this.dealerID = dealerID;
    this.location = location;
    this.make = make;
    this.radius = radius;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealerNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealerNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching, when requested,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_dealer_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealerNewSearchBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup so the throw below can name the view that was missing.
    int id;
    missingId: {
      // Order decides what is reported: if both companyName and radius are missing, only
      // companyName appears in the message.
      id = R.id.btnExecuteSearch;
      ExtendedFloatingActionButton btnExecuteSearch = rootView.findViewById(id);
      if (btnExecuteSearch == null) {
        break missingId;
      }

      id = R.id.companyName;
      SearchParameterInputView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.dealerID;
      SearchParameterInputView dealerID = rootView.findViewById(id);
      if (dealerID == null) {
        break missingId;
      }

      id = R.id.location;
      SearchParameterView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.make;
      SearchParameterView make = rootView.findViewById(id);
      if (make == null) {
        break missingId;
      }

      id = R.id.radius;
      SearchParameterView radius = rootView.findViewById(id);
      if (radius == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind was handed a root of another type.
      return new ContentDealerNewSearchBinding((FrameLayout) rootView, btnExecuteSearch,
          companyName, dealerID, location, make, radius);
    }
    // Converts the numeric id into its package:id/entry name, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
