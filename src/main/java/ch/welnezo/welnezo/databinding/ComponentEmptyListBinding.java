/*
 * Binds the component_empty_list layout, an image and two text views, to typed fields with the
 * given parent serving as the binding's root. Unlike a standalone layout, it has only one inflate
 * overload, which requires a parent and attaches the layout straight into it. bind then searches
 * that parent for the three views and throws, naming the first missing ID.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import java.util.Objects;

/**
 * The root is typed as a plain View because it is whatever view bind received, the caller's parent
 * when the layout is inflated.
 */
public final class ComponentEmptyListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtNoResultMessage;

  @NonNull
  public final TextView txtNoResultTitle;

  private ComponentEmptyListBinding(@NonNull View rootView, @NonNull ImageView imgInfo,
      @NonNull TextView txtNoResultMessage, @NonNull TextView txtNoResultTitle) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.txtNoResultMessage = txtNoResultMessage;
    this.txtNoResultTitle = txtNoResultTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so a parent is mandatory and attaching cannot be turned
   * off.
   */
  @NonNull
  public static ComponentEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException carrying the message "parent" before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views into the parent.
    inflater.inflate(R.layout.component_empty_list, parent);
    // bind receives the parent rather than the inflated layout, so getRoot() later returns the
    // caller's parent and the lookups cover everything under it.
    return bind(parent);
  }

  @NonNull
  public static ComponentEmptyListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each missing lookup breaks out with id set to that view's ID; the order imgInfo,
    // txtNoResultMessage, txtNoResultTitle decides which one is named.
    missingId: {
      id = R.id.imgInfo;
      ImageView imgInfo = (ImageView) rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.txtNoResultMessage;
      TextView txtNoResultMessage = (TextView) rootView.findViewById(id);
      if (txtNoResultMessage == null) {
        break missingId;
      }

      id = R.id.txtNoResultTitle;
      TextView txtNoResultTitle = (TextView) rootView.findViewById(id);
      if (txtNoResultTitle == null) {
        break missingId;
      }

      // There is no cast on the root, so any View containing the three IDs can be bound.
      return new ComponentEmptyListBinding(rootView, imgInfo, txtNoResultMessage, txtNoResultTitle);
    }
    // The integer ID is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
