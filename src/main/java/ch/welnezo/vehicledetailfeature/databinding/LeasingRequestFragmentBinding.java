/*
 * Holds typed references to the views of the leasing request form, whose root must be a
 * CoordinatorLayout. The form has four text inputs, each bound twice: once as its
 * TextInputEditText and once as its TextInputLayout. It also binds a trade-in checkbox, a terms
 * text, a submit button, the scrolling container and a CoordinatorLayout field named
 * snackbarContainer. Either inflate method ends in bind, which resolves fourteen child views by ID
 * in a fixed order and constructs the binding only when none is absent, so every public field is
 * non-null once an instance exists.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LeasingRequestFragmentBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the view bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout leasingRequestContainer;

  /**
   * Each of the four inputs is exposed both as its TextInputEditText and as the TextInputLayout
   * around it, and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText leasingRequestEmailEditText;

  @NonNull
  public final TextInputLayout leasingRequestEmailTextLayout;

  @NonNull
  public final TextInputEditText leasingRequestMessageEditText;

  @NonNull
  public final TextInputLayout leasingRequestMessageTextLayout;

  @NonNull
  public final TextInputEditText leasingRequestNameEditText;

  @NonNull
  public final TextInputLayout leasingRequestNameTextLayout;

  @NonNull
  public final TextInputEditText leasingRequestPhoneEditText;

  @NonNull
  public final TextInputLayout leasingRequestPhoneTextLayout;

  @NonNull
  public final ScrollView leasingRequestScrollView;

  @NonNull
  public final ExtendedFloatingActionButton leasingRequestSubmitButton;

  @NonNull
  public final TextView leasingRequestTermText;

  @NonNull
  public final MaterialCheckBox leasingRequestTradeInCheckbox;

  /**
   * Typed as CoordinatorLayout like the root, but resolved through findViewById like every other
   * field, which also checks the root itself, so it is whichever view in the tree carries
   * snackbar_container.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private LeasingRequestFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout leasingRequestContainer,
      @NonNull TextInputEditText leasingRequestEmailEditText,
      @NonNull TextInputLayout leasingRequestEmailTextLayout,
      @NonNull TextInputEditText leasingRequestMessageEditText,
      @NonNull TextInputLayout leasingRequestMessageTextLayout,
      @NonNull TextInputEditText leasingRequestNameEditText,
      @NonNull TextInputLayout leasingRequestNameTextLayout,
      @NonNull TextInputEditText leasingRequestPhoneEditText,
      @NonNull TextInputLayout leasingRequestPhoneTextLayout,
      @NonNull ScrollView leasingRequestScrollView,
      @NonNull ExtendedFloatingActionButton leasingRequestSubmitButton,
      @NonNull TextView leasingRequestTermText,
      @NonNull MaterialCheckBox leasingRequestTradeInCheckbox,
      @NonNull CoordinatorLayout snackbarContainer) {
    this.rootView = rootView;
    this.leasingRequestContainer = leasingRequestContainer;
    this.leasingRequestEmailEditText = leasingRequestEmailEditText;
    this.leasingRequestEmailTextLayout = leasingRequestEmailTextLayout;
    this.leasingRequestMessageEditText = leasingRequestMessageEditText;
    this.leasingRequestMessageTextLayout = leasingRequestMessageTextLayout;
    this.leasingRequestNameEditText = leasingRequestNameEditText;
    this.leasingRequestNameTextLayout = leasingRequestNameTextLayout;
    this.leasingRequestPhoneEditText = leasingRequestPhoneEditText;
    this.leasingRequestPhoneTextLayout = leasingRequestPhoneTextLayout;
    this.leasingRequestScrollView = leasingRequestScrollView;
    this.leasingRequestSubmitButton = leasingRequestSubmitButton;
    this.leasingRequestTermText = leasingRequestTermText;
    this.leasingRequestTradeInCheckbox = leasingRequestTradeInCheckbox;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout attributes become no layout parameters and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static LeasingRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasingRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the CoordinatorLayout root itself, which bind
    // casts; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.leasing_request_fragment, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException for the first view not found, and with ClassCastException if
   * rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static LeasingRequestFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the ID of the view that was
    // not found.
    int id;
    // The labeled block is left at the first null lookup. The checks run from
    // leasing_request_container down to snackbar_container, so a layout lacking both the email
    // layout and the phone layout reports only the email layout.
    missingId: {
      id = R.id.leasing_request_container;
      LinearLayout leasingRequestContainer = rootView.findViewById(id);
      if (leasingRequestContainer == null) {
        break missingId;
      }

      id = R.id.leasing_request_email_edit_text;
      TextInputEditText leasingRequestEmailEditText = rootView.findViewById(id);
      if (leasingRequestEmailEditText == null) {
        break missingId;
      }

      id = R.id.leasing_request_email_text_layout;
      TextInputLayout leasingRequestEmailTextLayout = rootView.findViewById(id);
      if (leasingRequestEmailTextLayout == null) {
        break missingId;
      }

      id = R.id.leasing_request_message_edit_text;
      TextInputEditText leasingRequestMessageEditText = rootView.findViewById(id);
      if (leasingRequestMessageEditText == null) {
        break missingId;
      }

      id = R.id.leasing_request_message_text_layout;
      TextInputLayout leasingRequestMessageTextLayout = rootView.findViewById(id);
      if (leasingRequestMessageTextLayout == null) {
        break missingId;
      }

      id = R.id.leasing_request_name_edit_text;
      TextInputEditText leasingRequestNameEditText = rootView.findViewById(id);
      if (leasingRequestNameEditText == null) {
        break missingId;
      }

      id = R.id.leasing_request_name_text_layout;
      TextInputLayout leasingRequestNameTextLayout = rootView.findViewById(id);
      if (leasingRequestNameTextLayout == null) {
        break missingId;
      }

      id = R.id.leasing_request_phone_edit_text;
      TextInputEditText leasingRequestPhoneEditText = rootView.findViewById(id);
      if (leasingRequestPhoneEditText == null) {
        break missingId;
      }

      id = R.id.leasing_request_phone_text_layout;
      TextInputLayout leasingRequestPhoneTextLayout = rootView.findViewById(id);
      if (leasingRequestPhoneTextLayout == null) {
        break missingId;
      }

      id = R.id.leasing_request_scroll_view;
      ScrollView leasingRequestScrollView = rootView.findViewById(id);
      if (leasingRequestScrollView == null) {
        break missingId;
      }

      id = R.id.leasing_request_submit_button;
      ExtendedFloatingActionButton leasingRequestSubmitButton = rootView.findViewById(id);
      if (leasingRequestSubmitButton == null) {
        break missingId;
      }

      id = R.id.leasing_request_term_text;
      TextView leasingRequestTermText = rootView.findViewById(id);
      if (leasingRequestTermText == null) {
        break missingId;
      }

      id = R.id.leasing_request_trade_in_checkbox;
      MaterialCheckBox leasingRequestTradeInCheckbox = rootView.findViewById(id);
      if (leasingRequestTradeInCheckbox == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      CoordinatorLayout snackbarContainer = rootView.findViewById(id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast comes last, so an absent
      // child is reported before a wrong root type.
      return new LeasingRequestFragmentBinding((CoordinatorLayout) rootView,
          leasingRequestContainer, leasingRequestEmailEditText, leasingRequestEmailTextLayout,
          leasingRequestMessageEditText, leasingRequestMessageTextLayout,
          leasingRequestNameEditText, leasingRequestNameTextLayout, leasingRequestPhoneEditText,
          leasingRequestPhoneTextLayout, leasingRequestScrollView, leasingRequestSubmitButton,
          leasingRequestTermText, leasingRequestTradeInCheckbox, snackbarContainer);
    }
    // getResourceName gives the full name of the numeric ID, for example one ending in
    // id/leasing_request_term_text when that view is absent, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
