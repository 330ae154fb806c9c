/*
 * Binds the feedback layout by adding its views straight into the parent given to inflate and
 * using that parent as the root. bind searches that root for a send button, two S24EditText
 * inputs, two TextInputLayout views, a rating bar and three text views. It throws
 * NullPointerException naming the first id it cannot find. No cast is applied to the root, so any
 * view can serve as the root.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.S24EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

/**
 * View Binding class for {@code res/layout/content_feedback.xml}.
 */
@SuppressWarnings("all")
public final class ContentFeedbackBinding implements ViewBinding {
  /**
   * Typed as plain View: bind stores whatever view it receives without a cast, so any container
   * works as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final S24EditText edtEmail;

  @NonNull
  public final S24EditText edtFeedback;

  /**
   * emailInputLayout and feedbackInputLayout are looked up independently of edtEmail and
   * edtFeedback; nothing here checks that an edit text sits inside its layout.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputLayout feedbackInputLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtSectionTitle;

  private ContentFeedbackBinding(@NonNull View rootView, @NonNull Button btnSend,
      @NonNull S24EditText edtEmail, @NonNull S24EditText edtFeedback,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputLayout feedbackInputLayout,
      @NonNull RatingBar ratingBar, @NonNull TextView txtAppVersion, @NonNull TextView txtIntro,
      @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtEmail = edtEmail;
    this.edtFeedback = edtFeedback;
    this.emailInputLayout = emailInputLayout;
    this.feedbackInputLayout = feedbackInputLayout;
    this.ratingBar = ratingBar;
    this.txtAppVersion = txtAppVersion;
    this.txtIntro = txtIntro;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, and parent is required: there is no way here to create these views
   * without a container.
   */
  @NonNull
  public static ContentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so after this call they are
    // already parent's children.
    inflater.inflate(R.layout.content_feedback, parent);
    // bind receives parent rather than a separate layout root, so ids are searched across parent
    // and all its descendants.
    return bind(parent);
  }

  @NonNull
  public static ContentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so if both btnSend and ratingBar are missing only btnSend
      // is reported.
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      S24EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      S24EditText edtFeedback = rootView.findViewById(id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.feedbackInputLayout;
      TextInputLayout feedbackInputLayout = rootView.findViewById(id);
      if (feedbackInputLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      TextView txtAppVersion = rootView.findViewById(id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtIntro;
      TextView txtIntro = rootView.findViewById(id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      TextView txtSectionTitle = rootView.findViewById(id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so unlike a typed root, no ClassCastException can
      // arise here.
      return new ContentFeedbackBinding(rootView, btnSend, edtEmail, edtFeedback, emailInputLayout,
          feedbackInputLayout, ratingBar, txtAppVersion, txtIntro, txtSectionTitle);
    }
    // The message uses the resource name of the id whose lookup failed, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
