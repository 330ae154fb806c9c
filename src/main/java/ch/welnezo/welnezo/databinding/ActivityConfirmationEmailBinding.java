/*
 * Binds the activity_confirmation_email layout, a LinearLayout with four text views, to typed
 * fields. inflate() builds the layout, optionally attaches it, and passes the root to bind().
 * bind() looks the views up in declaration order, and the constructor stores them with the root
 * only after all four lookups succeed, so a finished object has every reference set.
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

public final class ActivityConfirmationEmailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot(). It is typed as LinearLayout because bind() casts the layout
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEmailConfirmationTitle;

  @NonNull
  public final TextView txtInsuranceComparisonDescription;

  @NonNull
  public final TextView txtInsuranceComparisonTitle;

  @NonNull
  public final TextView txtInsuranceLink;

  private ActivityConfirmationEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtEmailConfirmationTitle,
      @NonNull TextView txtInsuranceComparisonDescription,
      @NonNull TextView txtInsuranceComparisonTitle, @NonNull TextView txtInsuranceLink) {
    this.rootView = rootView;
    this.txtEmailConfirmationTitle = txtEmailConfirmationTitle;
    this.txtInsuranceComparisonDescription = txtInsuranceComparisonDescription;
    this.txtInsuranceComparisonTitle = txtInsuranceComparisonTitle;
    this.txtInsuranceLink = txtInsuranceLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yields the same tree as attaching directly,
    // while bind() still receives the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirmation_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtEmailConfirmationTitle;
      TextView txtEmailConfirmationTitle = rootView.findViewById(id);
      if (txtEmailConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.txtInsuranceComparisonDescription;
      TextView txtInsuranceComparisonDescription = rootView.findViewById(id);
      if (txtInsuranceComparisonDescription == null) {
        break missingId;
      }

      id = R.id.txtInsuranceComparisonTitle;
      TextView txtInsuranceComparisonTitle = rootView.findViewById(id);
      if (txtInsuranceComparisonTitle == null) {
        break missingId;
      }

      id = R.id.txtInsuranceLink;
      TextView txtInsuranceLink = rootView.findViewById(id);
      if (txtInsuranceLink == null) {
        break missingId;
      }

      return new ActivityConfirmationEmailBinding((LinearLayout) rootView,
          txtEmailConfirmationTitle, txtInsuranceComparisonDescription,
          txtInsuranceComparisonTitle, txtInsuranceLink);
    }
    // Reached only through a break. If, say, txtInsuranceLink is absent, the three earlier lookups
    // succeeded, id equals R.id.txtInsuranceLink, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
