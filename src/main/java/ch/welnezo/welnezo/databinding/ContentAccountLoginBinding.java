/*
 * Holds every control of the account login form (input views, buttons, register prompt and content
 * container) plus nested bindings for its error and info message blocks. inflate creates the
 * ScrollView-rooted layout, optionally adds it to a parent, and hands it to bind; bind can also be
 * called on an already inflated view. bind resolves the children in declaration order and builds
 * the nested bindings as it goes, so every field is non-null by the time the constructor runs. The
 * first absent ID stops the process with a NullPointerException naming that resource.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.ExternalFlatButton;
import ch.welnezo.welnezo.shared.views.InputView;

public final class ContentAccountLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExternalFlatButton btnForgotPassword;

  @NonNull
  public final Button btnGoToRegister;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final InputView edtEmailOrUsername;

  @NonNull
  public final InputView edtPassword;

  @NonNull
  public final TextView txtGoToRegisterMessage;

  @NonNull
  public final LinearLayout vgContent;

  /**
   * A nested binding for the included error-message block, not a raw view; that block's own
   * children are reached through its fields.
   */
  @NonNull
  public final ComponentErrorMessageBinding vgLoginError;

  @NonNull
  public final ComponentInfoMessageBinding vgLoginInfo;

  private ContentAccountLoginBinding(@NonNull ScrollView rootView,
      @NonNull ExternalFlatButton btnForgotPassword, @NonNull Button btnGoToRegister,
      @NonNull Button btnLogin, @NonNull InputView edtEmailOrUsername,
      @NonNull InputView edtPassword, @NonNull TextView txtGoToRegisterMessage,
      @NonNull LinearLayout vgContent, @NonNull ComponentErrorMessageBinding vgLoginError,
      @NonNull ComponentInfoMessageBinding vgLoginInfo) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnGoToRegister = btnGoToRegister;
    this.btnLogin = btnLogin;
    this.edtEmailOrUsername = edtEmailOrUsername;
    this.edtPassword = edtPassword;
    this.txtGoToRegisterMessage = txtGoToRegisterMessage;
    this.vgContent = vgContent;
    this.vgLoginError = vgLoginError;
    this.vgLoginInfo = vgLoginInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below instead of through the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.btnForgotPassword;
      ExternalFlatButton btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnGoToRegister;
      Button btnGoToRegister = rootView.findViewById(id);
      if (btnGoToRegister == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.txtGoToRegisterMessage;
      TextView txtGoToRegisterMessage = rootView.findViewById(id);
      if (txtGoToRegisterMessage == null) {
        break missingId;
      }

      id = R.id.vgContent;
      LinearLayout vgContent = rootView.findViewById(id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vgLoginError;
      View vgLoginError = rootView.findViewById(id);
      if (vgLoginError == null) {
        break missingId;
      }
      // The nested binding is built right after its container is found, so any exception from this
      // bind call stops the method before vgLoginInfo is looked up.
      ComponentErrorMessageBinding binding_vgLoginError = ComponentErrorMessageBinding.bind(vgLoginError);

      id = R.id.vgLoginInfo;
      View vgLoginInfo = rootView.findViewById(id);
      if (vgLoginInfo == null) {
        break missingId;
      }
      ComponentInfoMessageBinding binding_vgLoginInfo = ComponentInfoMessageBinding.bind(vgLoginInfo);

      // Casting the root here means bind only accepts a ScrollView root; any other type throws
      // ClassCastException after all lookups have succeeded.
      return new ContentAccountLoginBinding((ScrollView) rootView, btnForgotPassword,
          btnGoToRegister, btnLogin, edtEmailOrUsername, edtPassword, txtGoToRegisterMessage,
          vgContent, binding_vgLoginError, binding_vgLoginInfo);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
