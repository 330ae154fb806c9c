/*
 * Holds typed references to the views of the contact video call form, so callers read fields
 * instead of calling findViewById. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required id in turn, stops at the first one that is absent and throws
 * using that id's resource name. Only a complete set of views reaches the private constructor. The
 * root must be a ScrollView, and the scrollView field holds that same root object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.HtmlTextView;
import ch.welnezo.welnezo.shared.views.S24EditText;

/**
 * View Binding class for {@code res/layout/content_contact_video_call.xml}.
 */
@SuppressWarnings("all")
public final class ContentContactVideoCallBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, though the same ScrollView instance is also
   * published as the public scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final AppCompatButton buttonDate;

  @NonNull
  public final CheckBox cbFacebook;

  @NonNull
  public final CheckBox cbFacetime;

  @NonNull
  public final CheckBox cbSkype;

  @NonNull
  public final CheckBox cbWhatsapp;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView email;

  /**
   * Declared as HtmlTextView, so the view under R.id.information must be that class or a subclass;
   * otherwise the implicit cast in bind's lookup throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView information;

  /**
   * The input fields are S24EditText; the view under each input id has to be of that type or its
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final S24EditText inputEmail;

  @NonNull
  public final S24EditText inputMoreServices;

  @NonNull
  public final S24EditText inputName;

  @NonNull
  public final S24EditText inputPhone;

  @NonNull
  public final S24EditText inputTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it equals getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sectionDate;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView time;

  /**
   * The txtInvalid* views are bound on their own; nothing in this class ties a message to its
   * input or changes its visibility, so callers handle both.
   */
  @NonNull
  public final TextView txtInvalidEmail;

  @NonNull
  public final TextView txtInvalidPhone;

  @NonNull
  public final TextView txtInvalidSenderName;

  @NonNull
  public final TextView txtInvalidServices;

  @NonNull
  public final TextView txtInvalidTime;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null, which is
   * what lets every field be marked NonNull.
   */
  private ContentContactVideoCallBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
      @NonNull AppCompatButton buttonDate, @NonNull CheckBox cbFacebook,
      @NonNull CheckBox cbFacetime, @NonNull CheckBox cbSkype, @NonNull CheckBox cbWhatsapp,
      @NonNull TextView date, @NonNull TextView email, @NonNull HtmlTextView information,
      @NonNull S24EditText inputEmail, @NonNull S24EditText inputMoreServices,
      @NonNull S24EditText inputName, @NonNull S24EditText inputPhone,
      @NonNull S24EditText inputTime, @NonNull TextView name, @NonNull TextView phone,
      @NonNull ScrollView scrollView, @NonNull TextView sectionDate, @NonNull TextView service,
      @NonNull TextView time, @NonNull TextView txtInvalidEmail, @NonNull TextView txtInvalidPhone,
      @NonNull TextView txtInvalidSenderName, @NonNull TextView txtInvalidServices,
      @NonNull TextView txtInvalidTime) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.buttonDate = buttonDate;
    this.cbFacebook = cbFacebook;
    this.cbFacetime = cbFacetime;
    this.cbSkype = cbSkype;
    this.cbWhatsapp = cbWhatsapp;
    this.date = date;
    this.email = email;
    this.information = information;
    this.inputEmail = inputEmail;
    this.inputMoreServices = inputMoreServices;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputTime = inputTime;
    this.name = name;
    this.phone = phone;
    this.scrollView = scrollView;
    this.sectionDate = sectionDate;
    this.service = service;
    this.time = time;
    this.txtInvalidEmail = txtInvalidEmail;
    this.txtInvalidPhone = txtInvalidPhone;
    this.txtInvalidSenderName = txtInvalidSenderName;
    this.txtInvalidServices = txtInvalidServices;
    this.txtInvalidTime = txtInvalidTime;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ContentContactVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ContentContactVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and a non-null parent only supplies layout params; attaching is done by hand below,
    // so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.content_contact_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout, as long as it is the layout's
   * ScrollView root.
   */
  @NonNull
  public static ContentContactVideoCallBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view for
    // the message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the only way to
    // leave it normally is the return at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so if both btnSend and
      // cb_skype are missing, only btnSend is reported.
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.button_date;
      AppCompatButton buttonDate = rootView.findViewById(id);
      if (buttonDate == null) {
        break missingId;
      }

      id = R.id.cb_facebook;
      CheckBox cbFacebook = rootView.findViewById(id);
      if (cbFacebook == null) {
        break missingId;
      }

      id = R.id.cb_facetime;
      CheckBox cbFacetime = rootView.findViewById(id);
      if (cbFacetime == null) {
        break missingId;
      }

      id = R.id.cb_skype;
      CheckBox cbSkype = rootView.findViewById(id);
      if (cbSkype == null) {
        break missingId;
      }

      id = R.id.cb_whatsapp;
      CheckBox cbWhatsapp = rootView.findViewById(id);
      if (cbWhatsapp == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.information;
      HtmlTextView information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      id = R.id.input_email;
      S24EditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_more_services;
      S24EditText inputMoreServices = rootView.findViewById(id);
      if (inputMoreServices == null) {
        break missingId;
      }

      id = R.id.input_name;
      S24EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      S24EditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_time;
      S24EditText inputTime = rootView.findViewById(id);
      if (inputTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view exception, if the root is not a
      // ScrollView; because it runs after the phone lookup, missing views looked up earlier are
      // reported first.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.section_date;
      TextView sectionDate = rootView.findViewById(id);
      if (sectionDate == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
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

      id = R.id.txtInvalidServices;
      TextView txtInvalidServices = rootView.findViewById(id);
      if (txtInvalidServices == null) {
        break missingId;
      }

      id = R.id.txtInvalidTime;
      TextView txtInvalidTime = rootView.findViewById(id);
      if (txtInvalidTime == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored as scrollView.
      return new ContentContactVideoCallBinding((ScrollView) rootView, btnSend, buttonDate,
          cbFacebook, cbFacetime, cbSkype, cbWhatsapp, date, email, information, inputEmail,
          inputMoreServices, inputName, inputPhone, inputTime, name, phone, scrollView, sectionDate,
          service, time, txtInvalidEmail, txtInvalidPhone, txtInvalidSenderName, txtInvalidServices,
          txtInvalidTime);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnSend yields a
    // message ending in ":id/btnSend".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
