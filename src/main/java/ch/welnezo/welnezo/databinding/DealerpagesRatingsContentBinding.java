/*
 * Binds the dealer ratings content layout to its ConstraintLayout root and six children:
 * dealerName, pageTitle, a RecyclerView, and an errorImage, errorTitle and errorMessage group.
 * Inflation always goes through bind, which resolves all six by id. bind builds the binding only
 * when every lookup succeeds. Callers get typed, final references and never call findViewById
 * themselves. The error views and the list are separate required fields, so the layout must
 * contain all of them at once; none is optional.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class DealerpagesRatingsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView pageTitle;

  /**
   * Held as the androidx RecyclerView; the element in the layout must be that class or a subclass,
   * or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DealerpagesRatingsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dealerName, @NonNull ImageView errorImage, @NonNull TextView errorMessage,
      @NonNull TextView errorTitle, @NonNull TextView pageTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dealerName = dealerName;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerpagesRatingsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerpagesRatingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned with attachToRoot false is the inflated root, which bind needs; attaching
    // inside the inflater would instead return the parent and break the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.dealerpages_ratings_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerpagesRatingsContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in field order; for example, if dealerName and errorImage are found but
    // errorMessage is absent, the break leaves id equal to R.id.errorMessage, and errorTitle,
    // pageTitle and recyclerView are never searched.
    missingId: {
      id = R.id.dealerName;
      TextView dealerName = rootView.findViewById(id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only after all six children resolved; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new DealerpagesRatingsContentBinding((ConstraintLayout) rootView, dealerName,
          errorImage, errorMessage, errorTitle, pageTitle, recyclerView);
    }
    // Only the labeled break reaches here, so id always holds the id that findViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
