/*
 * Gives typed access to the mylisting_item_empty layout: a LinearLayout root containing a Button
 * btnGoToLogin and a RelativeLayout emptyLayout. inflate creates the tree, and bind checks both
 * ids. bind returns a binding, or throws a NullPointerException that names the first id not found.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class MylistingItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToLogin;

  @NonNull
  public final RelativeLayout emptyLayout;

  private MylistingItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoToLogin,
      @NonNull RelativeLayout emptyLayout) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingItemEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips to the error path with id still set to the view just looked up, so a
    // missing emptyLayout produces a message naming emptyLayout rather than btnGoToLogin.
    missingId: {
      id = R.id.btnGoToLogin;
      Button btnGoToLogin = rootView.findViewById(id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new MylistingItemEmptyBinding((LinearLayout) rootView, btnGoToLogin, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
