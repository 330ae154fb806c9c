/*
 * Holds typed references to the views of the mylisting_edit_item_to_website layout: a LinearLayout
 * root with an ExternalFlatButton, a Space and a TextView. Both inflate overloads create the view
 * tree and hand it to bind. bind looks up each child by id and either returns a binding holding
 * all four views or throws when one is absent. Callers reach the widgets through the public final
 * fields and the root through getRoot.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.ExternalFlatButton;

public final class MylistingEditItemToWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExternalFlatButton btnToWebsite;

  @NonNull
  public final Space executeSearchButtonPlaceHolder;

  @NonNull
  public final TextView txtMessage;

  private MylistingEditItemToWebsiteBinding(@NonNull LinearLayout rootView,
      @NonNull ExternalFlatButton btnToWebsite, @NonNull Space executeSearchButtonPlaceHolder,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnToWebsite = btnToWebsite;
    this.executeSearchButtonPlaceHolder = executeSearchButtonPlaceHolder;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditItemToWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditItemToWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // params, while adding the view is left to the next step; if attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mylisting_edit_item_to_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditItemToWebsiteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed; if btnToWebsite and txtMessage are both absent, the message names btnToWebsite
    // because the lookups run in this order.
    missingId: {
      id = R.id.btnToWebsite;
      ExternalFlatButton btnToWebsite = rootView.findViewById(id);
      if (btnToWebsite == null) {
        break missingId;
      }

      id = R.id.execute_search_button_place_holder;
      Space executeSearchButtonPlaceHolder = rootView.findViewById(id);
      if (executeSearchButtonPlaceHolder == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      return new MylistingEditItemToWebsiteBinding((LinearLayout) rootView, btnToWebsite,
          executeSearchButtonPlaceHolder, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
