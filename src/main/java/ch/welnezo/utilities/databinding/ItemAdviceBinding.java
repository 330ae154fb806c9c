/*
 * Binds the item_advice layout: a LinearLayout holding an icon ImageView plus title and content
 * MaterialTextViews. The inflate overloads build the view and pass it to bind, which looks up the
 * content, title and icon by ID in that order. bind throws a NullPointerException carrying the
 * resource name of the first missing ID.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.utilities.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView adviceContent;

  @NonNull
  public final MaterialTextView adviceTitle;

  @NonNull
  public final ImageView iconAdvice;

  private ItemAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView adviceContent, @NonNull MaterialTextView adviceTitle,
      @NonNull ImageView iconAdvice) {
    this.rootView = rootView;
    this.adviceContent = adviceContent;
    this.adviceTitle = adviceTitle;
    this.iconAdvice = iconAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand so the same path works
    // for both flag values, which means a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the ID of the failed lookup. For example, if icon_advice is
    // absent, the message ends with its resource name.
    missingId: {
      id = R.id.advice_content;
      MaterialTextView adviceContent = rootView.findViewById(id);
      if (adviceContent == null) {
        break missingId;
      }

      id = R.id.advice_title;
      MaterialTextView adviceTitle = rootView.findViewById(id);
      if (adviceTitle == null) {
        break missingId;
      }

      id = R.id.icon_advice;
      ImageView iconAdvice = rootView.findViewById(id);
      if (iconAdvice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new ItemAdviceBinding((LinearLayout) rootView, adviceContent, adviceTitle, iconAdvice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
