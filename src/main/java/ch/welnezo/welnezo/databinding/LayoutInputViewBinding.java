/*
 * Binds a LinearLayout-rooted input row: an AppCompatEditText, a caption, a clear icon and an
 * error message text. inflate builds the tree, and bind resolves each child by ID in that order.
 * After construction every field is non-null and fixed; a missing child throws
 * NullPointerException naming its resource.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class LayoutInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText textInput;

  @NonNull
  public final TextView textInputCaption;

  @NonNull
  public final ImageView textInputClear;

  @NonNull
  public final TextView textInputErrorMessage;

  private LayoutInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText textInput, @NonNull TextView textInputCaption,
      @NonNull ImageView textInputClear, @NonNull TextView textInputErrorMessage) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.textInputCaption = textInputCaption;
    this.textInputClear = textInputClear;
    this.textInputErrorMessage = textInputErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The add happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textInput;
      // The assignment casts the found view, so an element with this ID that is not an
      // AppCompatEditText throws ClassCastException rather than NullPointerException.
      AppCompatEditText textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputCaption;
      TextView textInputCaption = rootView.findViewById(id);
      if (textInputCaption == null) {
        break missingId;
      }

      id = R.id.textInputClear;
      ImageView textInputClear = rootView.findViewById(id);
      if (textInputClear == null) {
        break missingId;
      }

      id = R.id.textInputErrorMessage;
      TextView textInputErrorMessage = rootView.findViewById(id);
      if (textInputErrorMessage == null) {
        break missingId;
      }

      return new LayoutInputViewBinding((LinearLayout) rootView, textInput, textInputCaption,
          textInputClear, textInputErrorMessage);
    }
    // id still holds the lookup that failed, e.g. R.id.textInputClear when the caption was found
    // but the clear icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
