/*
 * Connects ReviewRatingFragment to its inflated layout. The constructor looks up each view by
 * resource ID under a root view and stores it in the matching fragment field. Later, unbind sets
 * all of those fields back to null. The calls must happen in that order, and unbind succeeds only
 * once, because it clears the stored fragment reference and throws on any later call. The fields
 * are assigned directly from this class, so the fragment's view fields cannot be private.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.HtmlTextView;

import com.google.android.material.textfield.TextInputLayout;

public class ReviewRatingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is non-null from construction until the first unbind, and
   * that null is how a repeated unbind is detected.
   */
  private ReviewRatingFragment target;

  /**
   * Must run on the UI thread, with source as the root of the fragment's inflated layout; lookups
   * search only under that root.
   */
  @UiThread
  public ReviewRatingFragment_ViewBinding(ReviewRatingFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the ID is absent under
    // source, and also throws if the view found is not of the given class; such a failure stops
    // binding partway, so fields assigned earlier stay set and later ones do not.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.hintMessage = Utils.findRequiredViewAsType(source, R.id.review_hint_message, "field 'hintMessage'", TextView.class);
    target.satisfactionQuestion = Utils.findRequiredViewAsType(source, R.id.satisfaction_question, "field 'satisfactionQuestion'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    // The rating error is bound as two views, a FrameLayout and a separate TextView; the
    // recommend, status, purchase and conditions errors below follow the same pair pattern.
    target.ratingErrorLayout = Utils.findRequiredViewAsType(source, R.id.rating_error, "field 'ratingErrorLayout'", FrameLayout.class);
    target.ratingError = Utils.findRequiredViewAsType(source, R.id.rating_error_text, "field 'ratingError'", TextView.class);
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.commentSubheader = Utils.findRequiredViewAsType(source, R.id.comment_subheader, "field 'commentSubheader'", TextView.class);
    // The comment field is bound as both a TextInputLayout and an EditText, and price and email
    // below are bound the same way.
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_input, "field 'commentLayout'", TextInputLayout.class);
    target.commentInput = Utils.findRequiredViewAsType(source, R.id.comment_edittext, "field 'commentInput'", EditText.class);
    target.recommendQuestion = Utils.findRequiredViewAsType(source, R.id.recommend_question, "field 'recommendQuestion'", TextView.class);
    // Each question is bound as a RadioGroup plus its individual RadioButtons, so the fragment can
    // reach the group and each choice separately; the purchase question below has three choices
    // rather than two.
    target.recommendGroup = Utils.findRequiredViewAsType(source, R.id.recommend_radio_group, "field 'recommendGroup'", RadioGroup.class);
    target.recommendYes = Utils.findRequiredViewAsType(source, R.id.recommend_yes, "field 'recommendYes'", RadioButton.class);
    target.recommendNo = Utils.findRequiredViewAsType(source, R.id.recommend_no, "field 'recommendNo'", RadioButton.class);
    target.statusQuestion = Utils.findRequiredViewAsType(source, R.id.status_question, "field 'statusQuestion'", TextView.class);
    target.statusGroup = Utils.findRequiredViewAsType(source, R.id.status_radio_group, "field 'statusGroup'", RadioGroup.class);
    target.statusYes = Utils.findRequiredViewAsType(source, R.id.status_yes, "field 'statusYes'", RadioButton.class);
    target.statusNo = Utils.findRequiredViewAsType(source, R.id.status_no, "field 'statusNo'", RadioButton.class);
    target.purchaseQuestion = Utils.findRequiredViewAsType(source, R.id.purchase_question, "field 'purchaseQuestion'", TextView.class);
    target.purchaseGroup = Utils.findRequiredViewAsType(source, R.id.purchase_radio_group, "field 'purchaseGroup'", RadioGroup.class);
    target.purchaseYes = Utils.findRequiredViewAsType(source, R.id.purchase_yes, "field 'purchaseYes'", RadioButton.class);
    target.purchaseAnother = Utils.findRequiredViewAsType(source, R.id.purchase_another, "field 'purchaseAnother'", RadioButton.class);
    target.purchaseNo = Utils.findRequiredViewAsType(source, R.id.purchase_no, "field 'purchaseNo'", RadioButton.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'priceTitle'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_input, "field 'priceLayout'", TextInputLayout.class);
    target.priceInput = Utils.findRequiredViewAsType(source, R.id.price_edittext, "field 'priceInput'", EditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'emailLayout'", TextInputLayout.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_edittext, "field 'emailInput'", EditText.class);
    // Uses the app's own HtmlTextView type, so the view declared with this ID must be that class
    // or a subclass of it.
    target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.accept_terms_message, "field 'acceptTerms'", HtmlTextView.class);
    // The same button_next ID is also bound in ReviewSuccessFragment_ViewBinding, which causes no
    // clash because each binding searches only its own source root.
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
    // Lookups are independent of one another, so the order of these assignments only decides which
    // missing view is reported first.
    target.recommendErrorLayout = Utils.findRequiredViewAsType(source, R.id.recommend_error, "field 'recommendErrorLayout'", FrameLayout.class);
    target.recommendError = Utils.findRequiredViewAsType(source, R.id.recommend_error_text, "field 'recommendError'", TextView.class);
    target.statusErrorLayout = Utils.findRequiredViewAsType(source, R.id.status_error, "field 'statusErrorLayout'", FrameLayout.class);
    target.statusError = Utils.findRequiredViewAsType(source, R.id.status_error_text, "field 'statusError'", TextView.class);
    target.purchaseErrorLayout = Utils.findRequiredViewAsType(source, R.id.purchase_error, "field 'purchaseErrorLayout'", FrameLayout.class);
    target.purchaseError = Utils.findRequiredViewAsType(source, R.id.purchase_error_text, "field 'purchaseError'", TextView.class);
    target.acceptTermsGroup = Utils.findRequiredViewAsType(source, R.id.accept_terms_group, "field 'acceptTermsGroup'", LinearLayout.class);
    // The generic checkbox ID must be unique within this layout, since a lookup returns the first
    // matching view under source.
    target.conditionsCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'conditionsCheckBox'", CheckBox.class);
    target.conditionsErrorLayout = Utils.findRequiredViewAsType(source, R.id.conditions_error, "field 'conditionsErrorLayout'", FrameLayout.class);
    target.conditionsError = Utils.findRequiredViewAsType(source, R.id.conditions_error_text, "field 'conditionsError'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super so that every field below is still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field nulled before any views are cleared, so a
    // second call sees null and throws instead of clearing again.
    ReviewRatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the old view hierarchy from staying reachable through
    // the fragment; the fragment's view fields must not be used again until a new binding is made.
    target.scrollView = null;
    target.hintMessage = null;
    target.satisfactionQuestion = null;
    target.ratingBar = null;
    target.ratingErrorLayout = null;
    target.ratingError = null;
    target.commentTitle = null;
    target.commentSubheader = null;
    target.commentLayout = null;
    target.commentInput = null;
    target.recommendQuestion = null;
    target.recommendGroup = null;
    target.recommendYes = null;
    target.recommendNo = null;
    target.statusQuestion = null;
    target.statusGroup = null;
    target.statusYes = null;
    target.statusNo = null;
    target.purchaseQuestion = null;
    target.purchaseGroup = null;
    target.purchaseYes = null;
    target.purchaseAnother = null;
    target.purchaseNo = null;
    target.priceTitle = null;
    target.priceLayout = null;
    target.priceInput = null;
    target.emailLayout = null;
    target.emailInput = null;
    target.acceptTerms = null;
    target.buttonNext = null;
    target.recommendErrorLayout = null;
    target.recommendError = null;
    target.statusErrorLayout = null;
    target.statusError = null;
    target.purchaseErrorLayout = null;
    target.purchaseError = null;
    target.acceptTermsGroup = null;
    target.conditionsCheckBox = null;
    target.conditionsErrorLayout = null;
    target.conditionsError = null;
  }
}
