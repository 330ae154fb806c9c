/*
 * Binds the account registration form: credential inputs, the navigation and submit buttons, the
 * consent text and the newsletter opt-in row. It also builds nested bindings for the error and
 * info message blocks. The two inflate overloads both end in bind, which can also be used on a
 * view created elsewhere. bind looks up eleven views by ID in a fixed sequence and wraps the two
 * message containers in their own bindings. It returns only when all eleven are present; otherwise
 * it throws, naming the first missing ID.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.HtmlTextView;
import ch.welnezo.welnezo.shared.views.InputView;

public final class ContentAccountRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGoToLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final InputView edtEmailOrUsername;

  @NonNull
  public final InputView edtPassword;

  /**
   * Declared as HtmlTextView, so the view with this ID in the layout must be of that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final HtmlTextView gdprAcceptText;

  @NonNull
  public final CheckBox newsletterAcceptCheckBox;

  @NonNull
  public final TextView newsletterAcceptText;

  @NonNull
  public final LinearLayout newsletterLayout;

  @NonNull
  public final TextView txtGoToLoginMessage;

  @NonNull
  public final ComponentErrorMessageBinding vgRegisterError;

  @NonNull
  public final ComponentInfoMessageBinding vgRegisterInfo;

  private ContentAccountRegisterBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGoToLogin, @NonNull Button btnRegister, @NonNull InputView edtEmailOrUsername,
      @NonNull InputView edtPassword, @NonNull HtmlTextView gdprAcceptText,
      @NonNull CheckBox newsletterAcceptCheckBox, @NonNull TextView newsletterAcceptText,
      @NonNull LinearLayout newsletterLayout, @NonNull TextView txtGoToLoginMessage,
      @NonNull ComponentErrorMessageBinding vgRegisterError,
      @NonNull ComponentInfoMessageBinding vgRegisterInfo) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
    this.btnRegister = btnRegister;
    this.edtEmailOrUsername = edtEmailOrUsername;
    this.edtPassword = edtPassword;
    this.gdprAcceptText = gdprAcceptText;
    this.newsletterAcceptCheckBox = newsletterAcceptCheckBox;
    this.newsletterAcceptText = newsletterAcceptText;
    this.newsletterLayout = newsletterLayout;
    this.txtGoToLoginMessage = txtGoToLoginMessage;
    this.vgRegisterError = vgRegisterError;
    this.vgRegisterInfo = vgRegisterInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root itself; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.content_account_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountRegisterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path after the block can report it.
    int id;
    // A break from any check skips the return and lands on the exception below; the block's only
    // normal exit is the return.
    missingId: {
      id = R.id.btnGoToLogin;
      Button btnGoToLogin = rootView.findViewById(id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edtEmailOrUsername;
      InputView edtEmailOrUsername = rootView.findViewById(id);
      if (edtEmailOrUsername == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      InputView edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.gdprAcceptText;
      HtmlTextView gdprAcceptText = rootView.findViewById(id);
      if (gdprAcceptText == null) {
        break missingId;
      }

      id = R.id.newsletterAcceptCheckBox;
      // Lookups proceed in field order. If two IDs are absent, for example
      // newsletterAcceptCheckBox and txtGoToLoginMessage, only the earlier one is reported.
      CheckBox newsletterAcceptCheckBox = rootView.findViewById(id);
      if (newsletterAcceptCheckBox == null) {
        break missingId;
      }

      id = R.id.newsletterAcceptText;
      TextView newsletterAcceptText = rootView.findViewById(id);
      if (newsletterAcceptText == null) {
        break missingId;
      }

      id = R.id.newsletterLayout;
      LinearLayout newsletterLayout = rootView.findViewById(id);
      if (newsletterLayout == null) {
        break missingId;
      }

      id = R.id.txtGoToLoginMessage;
      TextView txtGoToLoginMessage = rootView.findViewById(id);
      if (txtGoToLoginMessage == null) {
        break missingId;
      }

      id = R.id.vgRegisterError;
      View vgRegisterError = rootView.findViewById(id);
      if (vgRegisterError == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so an exception from it stops the method
      // before vgRegisterInfo is searched.
      ComponentErrorMessageBinding binding_vgRegisterError = ComponentErrorMessageBinding.bind(vgRegisterError);

      id = R.id.vgRegisterInfo;
      View vgRegisterInfo = rootView.findViewById(id);
      if (vgRegisterInfo == null) {
        break missingId;
      }
      ComponentInfoMessageBinding binding_vgRegisterInfo = ComponentInfoMessageBinding.bind(vgRegisterInfo);

      // The ScrollView cast is the last check, applied after every child has been found.
      return new ContentAccountRegisterBinding((ScrollView) rootView, btnGoToLogin, btnRegister,
          edtEmailOrUsername, edtPassword, gdprAcceptText, newsletterAcceptCheckBox,
          newsletterAcceptText, newsletterLayout, txtGoToLoginMessage, binding_vgRegisterError,
          binding_vgRegisterInfo);
    }
    // Reached only through a break; id then names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
