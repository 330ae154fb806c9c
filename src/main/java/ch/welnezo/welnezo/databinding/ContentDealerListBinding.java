/*
 * Binds the dealer list layout: a LinearLayout root holding a RecyclerView, a LinearLayout named
 * vgLoading and a RelativeLayout named vgNoResult. inflate creates the layout and passes its root
 * to bind. bind finds the three children in order and throws NullPointerException naming the first
 * id it cannot find.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

/**
 * View Binding class for {@code res/layout/content_dealer_list.xml}.
 */
@SuppressWarnings("all")
public final class ContentDealerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * vgLoading and vgNoResult are plain containers here; nothing in this class switches between
   * them, so callers decide which one is visible.
   */
  @NonNull
  public final LinearLayout vgLoading;

  @NonNull
  public final RelativeLayout vgNoResult;

  private ContentDealerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout vgLoading,
      @NonNull RelativeLayout vgNoResult) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vgLoading = vgLoading;
    this.vgNoResult = vgNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a non-null parent only supplies layout
    // params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.content_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing id, and id keeps that value for the message below.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vgLoading;
      LinearLayout vgLoading = rootView.findViewById(id);
      if (vgLoading == null) {
        break missingId;
      }

      id = R.id.vgNoResult;
      RelativeLayout vgNoResult = rootView.findViewById(id);
      if (vgNoResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a LinearLayout.
      return new ContentDealerListBinding((LinearLayout) rootView, recyclerView, vgLoading,
          vgNoResult);
    }
    // For example, if only vgLoading is missing, the message ends in ":id/vgLoading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
