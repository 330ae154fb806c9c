/*
 * Binds the mylisting_orderslot_content layout, a LinearLayout with a Button btnOrderSlot and a
 * RelativeLayout emptyLayout. Besides the inflate overloads, MylistingOrderslotActivityBinding
 * calls bind on its included view. Changes to the ids or the root type here therefore affect that
 * binding too.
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

public final class MylistingOrderslotContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrderSlot;

  @NonNull
  public final RelativeLayout emptyLayout;

  private MylistingOrderslotContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOrderSlot, @NonNull RelativeLayout emptyLayout) {
    this.rootView = rootView;
    this.btnOrderSlot = btnOrderSlot;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingOrderslotContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingOrderslotContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_orderslot_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingOrderslotContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnOrderSlot is checked first, so it is the id named when both views are missing.
      id = R.id.btnOrderSlot;
      Button btnOrderSlot = rootView.findViewById(id);
      if (btnOrderSlot == null) {
        break missingId;
      }

      // The field emptyLayout is looked up under the id empty_layout, which is a different
      // resource id from the emptyLayout used by MylistingItemEmptyBinding.
      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // both lookups pass.
      return new MylistingOrderslotContentBinding((LinearLayout) rootView, btnOrderSlot,
          emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
