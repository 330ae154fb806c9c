/*
 * Binds the search_model_item layout, a LinearLayout root holding a selection image and two texts,
 * a name and a child name. Callers either inflate the layout or bind an existing root. Both paths
 * run bind's ordered lookups of the three ids, which yield a complete binding or an exception
 * naming the first absent view. The fields are final and set once in the private constructor.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class SearchModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtChildName;

  @NonNull
  public final TextView txtName;

  private SearchModelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull TextView txtChildName, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.txtChildName = txtChildName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the returned view is the layout root and not parent. bind therefore
    // searches only the new layout. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchModelItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      // txtChildName is checked before txtName, so if both are missing, the message names
      // txtChildName.
      id = R.id.txtChildName;
      TextView txtChildName = rootView.findViewById(id);
      if (txtChildName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new SearchModelItemBinding((LinearLayout) rootView, imgSelected, txtChildName, txtName);
    }
    // The exception reports the resource name of the id whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
