/*
 * Binds the item_push_notification_hits_section_header layout, which is a single TextView. bind
 * casts the root once and passes that same object as both the root and txtSectionTitle. As a
 * result, getRoot and the field always return the identical view.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ItemPushNotificationHitsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same instance as rootView, so setting the title text changes the root view.
   */
  @NonNull
  public final TextView txtSectionTitle;

  private ItemPushNotificationHitsSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushNotificationHitsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushNotificationHitsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root the TextView itself, which the cast in bind requires.
    View root = inflater.inflate(R.layout.item_push_notification_hits_section_header, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushNotificationHitsSectionHeaderBinding bind(@NonNull View rootView) {
    // Explicit check, because @NonNull is only an annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView txtSectionTitle = (TextView) rootView;

    return new ItemPushNotificationHitsSectionHeaderBinding(txtSectionTitle, txtSectionTitle);
  }
}
