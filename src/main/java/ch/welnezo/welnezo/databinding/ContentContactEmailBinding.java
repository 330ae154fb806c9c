/*
 * Binds the contact-by-email form: sender name, email, phone and message inputs with their title
 * and invalid-input text views, plus a copy checkbox, consent text, an extra info label and a send
 * button. inflate creates the layout, optionally attaches it, and passes it to bind. bind resolves
 * the children by ID one after another and throws on the first that is absent. The root serves
 * twice, as both the private rootView and the public scrollView field, so scrolling the form and
 * returning the root act on the same object.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.HtmlTextView;
import ch.welnezo.welnezo.shared.views.S24EditText;

public final class ContentContactEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox cbxWantsCopy;

  @NonNull
  public final S24EditText edtContent;

  @NonNull
  public final S24EditText edtEmail;

  @NonNull
  public final S24EditText edtPhone;

  @NonNull
  public final S24EditText edtSenderName;

  @NonNull
  public final HtmlTextView gdprDisclaimerText;

  /**
   * Not looked up by ID: bind assigns the root itself, so this is always the same instance getRoot
   * returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtContentTitle;

  @NonNull
  public final TextView txtEmailTitle;

  @NonNull
  public final TextView txtExtraInfo;

  @NonNull
  public final TextView txtInvalidContent;

  @NonNull
  public final TextView txtInvalidEmail;

  @NonNull
  public final TextView txtInvalidPhone;

  @NonNull
  public final TextView txtInvalidSenderName;

  @NonNull
  public final TextView txtNameTitle;

  @NonNull
  public final TextView txtPhoneTitle;

  /**
   * Only stores references; all presence checks happen in bind, which is the sole caller.
   */
  private ContentContactEmailBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
      @NonNull CheckBox cbxWantsCopy, @NonNull S24EditText edtContent, @NonNull S24EditText edtEmail,
      @NonNull S24EditText edtPhone, @NonNull S24EditText edtSenderName,
      @NonNull HtmlTextView gdprDisclaimerText, @NonNull ScrollView scrollView,
      @NonNull TextView txtContentTitle, @NonNull TextView txtEmailTitle,
      @NonNull TextView txtExtraInfo, @NonNull TextView txtInvalidContent,
      @NonNull TextView txtInvalidEmail, @NonNull TextView txtInvalidPhone,
      @NonNull TextView txtInvalidSenderName, @NonNull TextView txtNameTitle,
      @NonNull TextView txtPhoneTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cbxWantsCopy = cbxWantsCopy;
    this.edtContent = edtContent;
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.edtSenderName = edtSenderName;
    this.gdprDisclaimerText = gdprDisclaimerText;
    this.scrollView = scrollView;
    this.txtContentTitle = txtContentTitle;
    this.txtEmailTitle = txtEmailTitle;
    this.txtExtraInfo = txtExtraInfo;
    this.txtInvalidContent = txtInvalidContent;
    this.txtInvalidEmail = txtInvalidEmail;
    this.txtInvalidPhone = txtInvalidPhone;
    this.txtInvalidSenderName = txtInvalidSenderName;
    this.txtNameTitle = txtNameTitle;
    this.txtPhoneTitle = txtPhoneTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContactEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, so the returned view is the ScrollView
    // itself and the addView call below controls attachment.
    View root = inflater.inflate(R.layout.content_contact_email, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactEmailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the message after the block names the one that failed.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cbxWantsCopy;
      CheckBox cbxWantsCopy = rootView.findViewById(id);
      if (cbxWantsCopy == null) {
        break missingId;
      }

      id = R.id.edtContent;
      S24EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      S24EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      S24EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtSenderName;
      S24EditText edtSenderName = rootView.findViewById(id);
      if (edtSenderName == null) {
        break missingId;
      }

      id = R.id.gdprDisclaimerText;
      HtmlTextView gdprDisclaimerText = rootView.findViewById(id);
      if (gdprDisclaimerText == null) {
        break missingId;
      }

      // The root is cast rather than searched, so no break can happen here. A non-ScrollView root
      // fails with ClassCastException before the title lookups run, whereas the login and register
      // bindings cast only after all lookups.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.txtContentTitle;
      TextView txtContentTitle = rootView.findViewById(id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txtEmailTitle;
      TextView txtEmailTitle = rootView.findViewById(id);
      if (txtEmailTitle == null) {
        break missingId;
      }

      id = R.id.txtExtraInfo;
      TextView txtExtraInfo = rootView.findViewById(id);
      if (txtExtraInfo == null) {
        break missingId;
      }

      id = R.id.txtInvalidContent;
      TextView txtInvalidContent = rootView.findViewById(id);
      if (txtInvalidContent == null) {
        break missingId;
      }

      id = R.id.txtInvalidEmail;
      TextView txtInvalidEmail = rootView.findViewById(id);
      if (txtInvalidEmail == null) {
        break missingId;
      }

      id = R.id.txtInvalidPhone;
      TextView txtInvalidPhone = rootView.findViewById(id);
      if (txtInvalidPhone == null) {
        break missingId;
      }

      id = R.id.txtInvalidSenderName;
      TextView txtInvalidSenderName = rootView.findViewById(id);
      if (txtInvalidSenderName == null) {
        break missingId;
      }

      id = R.id.txtNameTitle;
      TextView txtNameTitle = rootView.findViewById(id);
      if (txtNameTitle == null) {
        break missingId;
      }

      // The last of sixteen ID lookups; reaching the return means every one of them found a view.
      id = R.id.txtPhoneTitle;
      TextView txtPhoneTitle = rootView.findViewById(id);
      if (txtPhoneTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in scrollView, so both
      // fields end up pointing to it.
      return new ContentContactEmailBinding((ScrollView) rootView, btnSend, cbxWantsCopy,
          edtContent, edtEmail, edtPhone, edtSenderName, gdprDisclaimerText, scrollView,
          txtContentTitle, txtEmailTitle, txtExtraInfo, txtInvalidContent, txtInvalidEmail,
          txtInvalidPhone, txtInvalidSenderName, txtNameTitle, txtPhoneTitle);
    }
    // For example, if edtPhone is absent the message names the edtPhone resource, since id was set
    // to R.id.edtPhone just before the failed lookup and the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
