/*
 * Binds a CardView layout to nine typed child views: a title and a more-criteria text, a criterion
 * RecyclerView, delete, search and save-search-job controls, a progress bar, a separator and a
 * bottom FrameLayout. Inflating passes the root to bind, which looks the children up one by one in
 * a fixed order. It throws a NullPointerException naming the first id it cannot find. The fields
 * are final and set once.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class VehiclelastsearchesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RecyclerView rvCriterion;

  @NonNull
  public final MaterialButton saveSearchJobButton;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final ProgressBar searchJobProgressBar;

  @NonNull
  public final View separateLine;

  @NonNull
  public final TextView txtMoreCriteria;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, which keeps every field a view that was
   * actually found.
   */
  private VehiclelastsearchesItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ImageView deleteButton,
      @NonNull RecyclerView rvCriterion, @NonNull MaterialButton saveSearchJobButton,
      @NonNull MaterialButton searchButton, @NonNull ProgressBar searchJobProgressBar,
      @NonNull View separateLine, @NonNull TextView txtMoreCriteria, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.deleteButton = deleteButton;
    this.rvCriterion = rvCriterion;
    this.saveSearchJobButton = saveSearchJobButton;
    this.searchButton = searchButton;
    this.searchJobProgressBar = searchJobProgressBar;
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
  public static VehiclelastsearchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclelastsearchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself rather than the parent, and
    // bind receives the right root. With attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.vehiclelastsearches_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclelastsearchesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checks follow field order. For example, if deleteButton and txtTitle are both missing, the
      // message names deleteButton because its break comes first.
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = (ImageView) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.rvCriterion;
      RecyclerView rvCriterion = (RecyclerView) rootView.findViewById(id);
      if (rvCriterion == null) {
        break missingId;
      }

      id = R.id.saveSearchJobButton;
      MaterialButton saveSearchJobButton = (MaterialButton) rootView.findViewById(id);
      if (saveSearchJobButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = (MaterialButton) rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchJobProgressBar;
      ProgressBar searchJobProgressBar = (ProgressBar) rootView.findViewById(id);
      if (searchJobProgressBar == null) {
        break missingId;
      }

      id = R.id.separateLine;
      // No cast is needed because separateLine is held as a plain View, so any widget type under
      // that id is accepted.
      View separateLine = rootView.findViewById(id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.txtMoreCriteria;
      TextView txtMoreCriteria = (TextView) rootView.findViewById(id);
      if (txtMoreCriteria == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The CardView cast throws ClassCastException if
      // the layout root is another type.
      return new VehiclelastsearchesItemBinding((CardView) rootView, bottomLayout, deleteButton,
          rvCriterion, saveSearchJobButton, searchButton, searchJobProgressBar, separateLine,
          txtMoreCriteria, txtTitle);
    }
    // id still holds the lookup that broke out, so getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
