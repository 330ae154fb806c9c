/*
 * Exposes the views of the mylisting_item_header layout: a LinearLayout root with a MaterialButton
 * btnFilter and a TextView txtMessage. Both inflate overloads feed the new tree into bind. bind
 * finds the two children and builds the binding, or throws with the name of the absent id.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class MylistingItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final TextView txtMessage;

  private MylistingItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is attached by hand, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mylisting_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // btnFilter is checked first, so it is the id reported when both children are missing.
    missingId: {
      id = R.id.btnFilter;
      MaterialButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MylistingItemHeaderBinding((LinearLayout) rootView, btnFilter, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
