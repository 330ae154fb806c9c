/*
 * Gives typed access to the views of the menu_suggest_location layout: a clear image, a
 * SearchEditText, a progress bar and a status LinearLayout under a RelativeLayout root. Both
 * inflate methods end in bind, and callers holding an already inflated view can call bind
 * directly. bind looks up each view by id and builds the binding only when all four are found, so
 * every public field is non-null after construction.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.SearchEditText;

public final class MenuSuggestLocationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final SearchEditText edtQuery;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout vgStatus;

  private MenuSuggestLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClear,
      @NonNull SearchEditText edtQuery, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout vgStatus) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.edtQuery = edtQuery;
    this.progressbar = progressbar;
    this.vgStatus = vgStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static MenuSuggestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params; addView
   * then attaches it, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static MenuSuggestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_suggest_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSuggestLocationBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the missing view; e.g. if btnClear
    // and edtQuery are found but progressbar is not, the message names progressbar.
    int id;
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edtQuery;
      SearchEditText edtQuery = rootView.findViewById(id);
      if (edtQuery == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.vgStatus;
      LinearLayout vgStatus = rootView.findViewById(id);
      if (vgStatus == null) {
        break missingId;
      }

      return new MenuSuggestLocationBinding((RelativeLayout) rootView, btnClear, edtQuery,
          progressbar, vgStatus);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
