/*
 * Binds a radio group layout whose root is itself a RadioGroup with three RadioButtons:
 * titleCompany, titleFemale and titleMale. bind casts the root first, then looks up the three
 * buttons in that order. The first button missing aborts binding with an exception naming it.
 * radioGroup and getRoot refer to the same view.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class EditingContactDataRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Same object as the root returned by getRoot; no separate child with a radioGroup id is looked
   * up.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton titleCompany;

  @NonNull
  public final RadioButton titleFemale;

  @NonNull
  public final RadioButton titleMale;

  private EditingContactDataRadioGroupBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton titleCompany,
      @NonNull RadioButton titleFemale, @NonNull RadioButton titleMale) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.titleCompany = titleCompany;
    this.titleFemale = titleFemale;
    this.titleMale = titleMale;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingContactDataRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingContactDataRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editing_contact_data_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingContactDataRadioGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RadioGroup throws
      // ClassCastException before a missing button could be reported.
      RadioGroup radioGroup = (RadioGroup) rootView;

      // Buttons are checked company, female, male; for example, a layout with only titleMale
      // breaks here with id equal to R.id.titleCompany.
      id = R.id.titleCompany;
      RadioButton titleCompany = rootView.findViewById(id);
      if (titleCompany == null) {
        break missingId;
      }

      id = R.id.titleFemale;
      RadioButton titleFemale = rootView.findViewById(id);
      if (titleFemale == null) {
        break missingId;
      }

      id = R.id.titleMale;
      RadioButton titleMale = rootView.findViewById(id);
      if (titleMale == null) {
        break missingId;
      }

      // rootView and radioGroup are the same object passed twice, so both fields hold one
      // reference.
      return new EditingContactDataRadioGroupBinding((RadioGroup) rootView, radioGroup, titleCompany,
          titleFemale, titleMale);
    }
    // Only a break reaches this line, so id names the first of the three buttons that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
