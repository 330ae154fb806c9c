/*
 * Binds the item_insertion_checklist layout, whose whole content is one TextView. bind casts the
 * root and stores it twice, as rootView and as txtValue, so both refer to the same view.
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

public final class ItemInsertionChecklistBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; setting its text changes the root itself.
   */
  @NonNull
  public final TextView txtValue;

  private ItemInsertionChecklistBinding(@NonNull TextView rootView, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsertionChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsertionChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView itself, which bind then casts; the attach step is done
    // separately.
    View root = inflater.inflate(R.layout.item_insertion_checklist, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsertionChecklistBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, because @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView txtValue = (TextView) rootView;

    return new ItemInsertionChecklistBinding((TextView) rootView, txtValue);
  }
}
