/*
 * Binds the helpdesk bottom-sheet layout to typed fields: a title, a description, opening days and
 * hours, and email and phone entries. inflate creates the tree and passes its root to bind. bind
 * checks each of nine child IDs in turn and builds the binding only when all are present;
 * otherwise it throws with the name of the first absent ID.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.button.MaterialButton;

public final class HelpdeskBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast by bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView description;

  /**
   * The email and phone entries are held as MaterialButton, so the layout must declare them with
   * that class or a subclass.
   */
  @NonNull
  public final MaterialButton emailAddress;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView openingDays;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final MaterialButton phoneNumber;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vehicleIdRef;

  private HelpdeskBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView description,
      @NonNull MaterialButton emailAddress, @NonNull TextView emailTitle,
      @NonNull TextView openingDays, @NonNull TextView openingHours,
      @NonNull MaterialButton phoneNumber, @NonNull TextView phoneTitle, @NonNull TextView title,
      @NonNull TextView vehicleIdRef) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.description = description;
    this.emailAddress = emailAddress;
    this.emailTitle = emailTitle;
    this.openingDays = openingDays;
    this.openingHours = openingHours;
    this.phoneNumber = phoneNumber;
    this.phoneTitle = phoneTitle;
    this.title = title;
    this.vehicleIdRef = vehicleIdRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpdeskBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and, when attachToParent is set, adds the root with addView. The
   * parent still lets the inflater resolve the root's layout params. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static HelpdeskBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.helpdesk_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpdeskBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first, before id is ever set, so a root that is not a LinearLayout
      // fails at once with ClassCastException rather than with the missing-ID message.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // From here on, id holds the ID being looked up, so a break reports exactly that view.
      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      MaterialButton emailAddress = (MaterialButton) rootView.findViewById(id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = (TextView) rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.openingDays;
      TextView openingDays = (TextView) rootView.findViewById(id);
      if (openingDays == null) {
        break missingId;
      }

      id = R.id.openingHours;
      TextView openingHours = (TextView) rootView.findViewById(id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      MaterialButton phoneNumber = (MaterialButton) rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = (TextView) rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicleIdRef;
      TextView vehicleIdRef = (TextView) rootView.findViewById(id);
      if (vehicleIdRef == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as contentLayout.
      return new HelpdeskBottomSheetBinding((LinearLayout) rootView, contentLayout, description,
          emailAddress, emailTitle, openingDays, openingHours, phoneNumber, phoneTitle, title,
          vehicleIdRef);
    }
    // Example: without a phoneTitle view, id holds R.id.phoneTitle and the message ends with that
    // resource's name, id/phoneTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
