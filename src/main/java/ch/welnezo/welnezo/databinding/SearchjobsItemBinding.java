/*
 * Wraps the searchjobs_item layout, a CardView root holding a title, a list of criteria, a "more
 * criteria" text, a delete icon, a separator and a search button. inflate creates the tree and
 * hands it to bind. bind looks up seven ids in alphabetical order and stops at the first one that
 * is missing. The resulting fields are all non-null and point into the same card.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class SearchjobsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView deleteButton;

  /**
   * A nested RecyclerView inside the card; any adapter or layout manager for it has to be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvCriterion;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separateLine;

  @NonNull
  public final TextView txtMoreCriteria;

  @NonNull
  public final TextView txtTitle;

  private SearchjobsItemBinding(@NonNull CardView rootView, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView deleteButton, @NonNull RecyclerView rvCriterion,
      @NonNull MaterialButton searchButton, @NonNull View separateLine,
      @NonNull TextView txtMoreCriteria, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.deleteButton = deleteButton;
    this.rvCriterion = rvCriterion;
    this.searchButton = searchButton;
    this.separateLine = separateLine;
    this.txtMoreCriteria = txtMoreCriteria;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchjobsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchjobsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.searchjobs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchjobsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from bottomLayout to txtTitle; when several ids are absent, the message
    // names only the first in this order.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.rvCriterion;
      RecyclerView rvCriterion = rootView.findViewById(id);
      if (rvCriterion == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.separateLine;
      // Any view type with this id is accepted, so this lookup fails only when the id is absent.
      View separateLine = rootView.findViewById(id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.txtMoreCriteria;
      TextView txtMoreCriteria = rootView.findViewById(id);
      if (txtMoreCriteria == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this unchecked cast throws ClassCastException after
      // all the lookups have succeeded.
      return new SearchjobsItemBinding((CardView) rootView, bottomLayout, deleteButton,
          rvCriterion, searchButton, separateLine, txtMoreCriteria, txtTitle);
    }
    // id still holds the id whose lookup returned null, and getResourceName converts it to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
