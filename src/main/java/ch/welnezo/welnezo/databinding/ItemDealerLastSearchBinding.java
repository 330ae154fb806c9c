/*
 * Binds the item_dealer_last_search layout: a CardView root with a delete ImageButton, a
 * MaterialButton, an ImageView, a RecyclerView and a plain separator View. Both inflate overloads
 * create the tree from the layout resource and hand it to bind. bind finds the five children in
 * field order. It builds the binding only if none is missing, so holders using it can rely on
 * every field being non-null. getRoot returns the card itself for insertion into a list or
 * container.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class ItemDealerLastSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final MaterialButton btnExecuteSearch;

  @NonNull
  public final ImageView imgFavorite;

  /**
   * Only looked up here. The caller must give it a layout manager and an adapter before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rvCriterion;

  /**
   * Typed as a plain View, so only generic View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View separateLine;

  private ItemDealerLastSearchBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnDelete, @NonNull MaterialButton btnExecuteSearch,
      @NonNull ImageView imgFavorite, @NonNull RecyclerView rvCriterion,
      @NonNull View separateLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnExecuteSearch = btnExecuteSearch;
    this.imgFavorite = imgFavorite;
    this.rvCriterion = rvCriterion;
    this.separateLine = separateLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerLastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root the CardView from the layout rather than parent. parent is still
    // supplied so its layout params are applied.
    View root = inflater.inflate(R.layout.item_dealer_last_search, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerLastSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // Lookups follow field order. If btnDelete and imgFavorite were both absent, the break
      // happens at btnDelete and only that name appears in the message.
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnExecuteSearch;
      MaterialButton btnExecuteSearch = rootView.findViewById(id);
      if (btnExecuteSearch == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.rvCriterion;
      RecyclerView rvCriterion = rootView.findViewById(id);
      if (rvCriterion == null) {
        break missingId;
      }

      id = R.id.separateLine;
      View separateLine = rootView.findViewById(id);
      if (separateLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a CardView.
      return new ItemDealerLastSearchBinding((CardView) rootView, btnDelete, btnExecuteSearch,
          imgFavorite, rvCriterion, separateLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
