/*
 * Binds the dealer page business-hours block: a linear root with a section header, a title and a
 * message text. bind finds the three text views by id and returns a binding only when all of them
 * exist; otherwise it throws, naming the first absent id.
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

public final class DealerpagesContactBusinesshourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessHourMessage;

  @NonNull
  public final TextView businessHourTitle;

  @NonNull
  public final TextView sectionHeader;

  /**
   * All three text parameters share the TextView type, so passing them in another order compiles
   * but puts the wrong view in each field; bind supplies message, title, header in that order.
   */
  private DealerpagesContactBusinesshourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessHourMessage, @NonNull TextView businessHourTitle,
      @NonNull TextView sectionHeader) {
    this.rootView = rootView;
    this.businessHourMessage = businessHourMessage;
    this.businessHourTitle = businessHourTitle;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerpagesContactBusinesshourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerpagesContactBusinesshourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dealerpages_contact_businesshour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerpagesContactBusinesshourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Message is checked before title and header, so a layout missing both title and header
    // reports businessHourTitle.
    missingId: {
      id = R.id.businessHourMessage;
      TextView businessHourMessage = rootView.findViewById(id);
      if (businessHourMessage == null) {
        break missingId;
      }

      id = R.id.businessHourTitle;
      TextView businessHourTitle = rootView.findViewById(id);
      if (businessHourTitle == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      TextView sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once all three views are found.
      return new DealerpagesContactBusinesshourBinding((LinearLayout) rootView,
          businessHourMessage, businessHourTitle, sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
