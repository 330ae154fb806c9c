/*
 * Shows the dealer-rating form for one vehicle, whose id travels from create through the fragment
 * arguments into onCreate. After the views are bound, bind fills every label and hint by
 * localizing a key stored in the view's tag. onStart sets the title and attaches the
 * comment-length and price watchers. validateForm runs the field checks in page order and shows
 * error markers, scrollToError moves to the first marked field, and getReview builds a
 * DealerReview from the widget state plus the invitation the view model holds for the vehicle id.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerreview.services.DealerReviewUtil;
import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;
import ch.welnezo.welnezo.presentation.shared.views.HtmlTextView;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;
import ch.welnezo.welnezo.shared.services.AppUtil;
import ch.welnezo.welnezo.shared.views.ThousandSeparatorWatcher;

import com.google.android.material.textfield.TextInputLayout;

public class ReviewRatingFragment extends BaseFragment<IDealerReviewViewModel> {
    /**
     * Argument key written by create and read back in onCreate.
     */
    public static final String VEHICLE_ID = "vehicle_id";
    /**
     * Shared by the live watcher and isCommentValid: 2000 characters pass, 2001 are flagged.
     */
    public static final int COMMENT_MAX_LENGTH = 2000;

    @BindView(R.id.rating_bar)
    RatingBar ratingBar;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.email_input)
    TextInputLayout emailLayout;

    @BindView(R.id.email_edittext)
    EditText emailInput;

    @BindView(R.id.price_input)
    TextInputLayout priceLayout;

    @BindView(R.id.price_title)
    TextView priceTitle;

    @BindView(R.id.price_edittext)
    EditText priceInput;

    @BindView(R.id.review_hint_message)
    TextView hintMessage;

    @BindView(R.id.satisfaction_question)
    TextView satisfactionQuestion;

    @BindView(R.id.comment_title)
    TextView commentTitle;

    @BindView(R.id.comment_subheader)
    TextView commentSubheader;

    @BindView(R.id.comment_input)
    TextInputLayout commentLayout;

    @BindView(R.id.comment_edittext)
    EditText commentInput;

    @BindView(R.id.recommend_question)
    TextView recommendQuestion;

    @BindView(R.id.recommend_yes)
    RadioButton recommendYes;

    @BindView(R.id.recommend_no)
    RadioButton recommendNo;

    @BindView(R.id.status_question)
    TextView statusQuestion;

    @BindView(R.id.status_yes)
    RadioButton statusYes;

    @BindView(R.id.status_no)
    RadioButton statusNo;

    @BindView(R.id.purchase_question)
    TextView purchaseQuestion;

    @BindView(R.id.purchase_radio_group)
    RadioGroup purchaseGroup;

    @BindView(R.id.purchase_yes)
    RadioButton purchaseYes;

    @BindView(R.id.purchase_another)
    RadioButton purchaseAnother;

    @BindView(R.id.purchase_no)
    RadioButton purchaseNo;

    @BindView(R.id.status_radio_group)
    RadioGroup statusGroup;

    @BindView(R.id.recommend_radio_group)
    RadioGroup recommendGroup;

    @BindView(R.id.accept_terms_group)
    LinearLayout acceptTermsGroup;

    @BindView(R.id.accept_terms_message)
    HtmlTextView acceptTerms;

    @BindView(R.id.button_next)
    Button buttonNext;

    @BindView(R.id.recommend_error)
    FrameLayout recommendErrorLayout;

    @BindView(R.id.recommend_error_text)
    TextView recommendError;

    @BindView(R.id.rating_error)
    FrameLayout ratingErrorLayout;

    @BindView(R.id.rating_error_text)
    TextView ratingError;

    @BindView(R.id.status_error)
    FrameLayout statusErrorLayout;

    @BindView(R.id.status_error_text)
    TextView statusError;

    @BindView(R.id.purchase_error)
    FrameLayout purchaseErrorLayout;

    @BindView(R.id.purchase_error_text)
    TextView purchaseError;

    @BindView(R.id.conditions_error)
    FrameLayout conditionsErrorLayout;

    @BindView(R.id.conditions_error_text)
    TextView conditionsError;

    @BindView(R.id.checkbox)
    CheckBox conditionsCheckBox;

    /**
     * Read in onCreate and used by getReview to look up the invitation; it stays 0 until onCreate
     * runs.
     */
    private int vehicleId;
    /**
     * Null until the first onStart, so getReview must not run before then.
     */
    private ThousandSeparatorWatcher priceWatcher;

    public static ReviewRatingFragment create(int vehicleId) {

        // The id goes into the arguments rather than a field, so it survives the fragment being
        // recreated by the system.
        Bundle args = new Bundle();
        args.putInt(VEHICLE_ID, vehicleId);

        ReviewRatingFragment reviewRatingFragment = new ReviewRatingFragment();
        reviewRatingFragment.setArguments(args);

        return reviewRatingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments such as those set by create; with none set, getArguments() is null
        // and this line throws.
        vehicleId = getArguments().getInt(VEHICLE_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.review_rating, container, false);
        // The @BindView fields are filled here, before onViewCreated calls bind, which depends on
        // them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after ButterKnife has bound the views, so every tag and view that bind reads is
        // available.
        bind();

    }

    @Override
    public void onStart() {
        super.onStart();

        String title = mViewModel.localize("dealerReview.rating.title");
        getActivity().setTitle(title);

        // Re-checks the length after every edit, so the too-long error appears and disappears
        // while typing, not only on submit.
        commentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Strictly greater, matching isCommentValid: with 2001 characters, {0} in the
                // localized message is replaced by 2000 and shown on the layout.
                if (s.toString().length() > (COMMENT_MAX_LENGTH)) {
                    String tooLongText = mViewModel.localize("mylistings.contentTooLong");
                    tooLongText = tooLongText
                            .replace("{0}", String.valueOf(COMMENT_MAX_LENGTH));
                    commentLayout.setError(tooLongText);
                } else {
                    commentLayout.setError(null);
                }
            }
        });
        // The watcher formats the typed price with thousand separators; getReview later reads the
        // plain digits back through extractValue.
        priceWatcher = new ThousandSeparatorWatcher(priceInput);
        priceInput.addTextChangedListener(priceWatcher);

    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.trackScreenView(R.string.screen_dealerrating_rating);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Error markers are hidden on leaving so they do not reappear stale when the screen
        // returns.
        clearErrors();

        // getCurrentFocus returns null when no view has focus, hence the check.
        View view = getActivity().getCurrentFocus();

        if (view != null) {
            view.clearFocus();
        }
    }

    @Override
    protected void createViewModel() {
        // Injects this fragment's members through the dealer-review component obtained from the
        // application's component.
        DealerReviewUtil.getDealerReviewComponent(((App) getActivity().getApplication()).getAS24Component())
                .inject(this);
    }

    /**
     * Each view's tag holds a localization key whose translated text becomes the view's text. For
     * the input fields the key sits on the EditText, but the hint is set on the enclosing
     * TextInputLayout. Every tag read here must be a String, or the cast throws.
     */
    private void bind() {

        String hintMessageText = (String) hintMessage.getTag();
        hintMessage.setText(mViewModel.localize(hintMessageText));

        String questionText = (String) satisfactionQuestion.getTag();
        satisfactionQuestion.setText(mViewModel.localize(questionText));

        String commentTitleText = (String) commentTitle.getTag();
        commentTitle.setText(mViewModel.localize(commentTitleText));

        String commentSubheaderText = (String) commentSubheader.getTag();
        commentSubheader.setText(mViewModel.localize(commentSubheaderText));

        String commentHintText = (String) commentInput.getTag();
        commentLayout.setHint(mViewModel.localize(commentHintText));

        String recommendText = (String) recommendQuestion.getTag();
        recommendQuestion.setText(mViewModel.localize(recommendText));

        String yesText = (String) recommendYes.getTag();
        recommendYes.setText(mViewModel.localize(yesText));

        String noText = (String) recommendNo.getTag();
        recommendNo.setText(mViewModel.localize(noText));

        String statusText = (String) statusQuestion.getTag();
        statusQuestion.setText(mViewModel.localize(statusText));

        String yesStatusText = (String) statusYes.getTag();
        statusYes.setText(mViewModel.localize(yesStatusText));

        String noStatusText = (String) statusNo.getTag();
        statusNo.setText(mViewModel.localize(noStatusText));

        String purchaseText = (String) purchaseQuestion.getTag();
        purchaseQuestion.setText(mViewModel.localize(purchaseText));

        String purchaseYesText = (String) purchaseYes.getTag();
        purchaseYes.setText(mViewModel.localize(purchaseYesText));

        String purchaseAnotherText = (String) purchaseAnother.getTag();
        purchaseAnother.setText(mViewModel.localize(purchaseAnotherText));

        String purchaseNoText = (String) purchaseNo.getTag();
        purchaseNo.setText(mViewModel.localize(purchaseNoText));

        String priceTitleText = (String) priceTitle.getTag();
        priceTitle.setText(mViewModel.localize(priceTitleText));

        String priceHintText = (String) priceInput.getTag();
        priceLayout.setHint(mViewModel.localize(priceHintText));

        String buttonSubmitText = (String) buttonNext.getTag();
        buttonNext.setText(mViewModel.localize(buttonSubmitText));

        String recommendErrorText = (String) recommendError.getTag();
        recommendError.setText(mViewModel.localize(recommendErrorText));

        String statusErrorText = (String) statusError.getTag();
        statusError.setText(mViewModel.localize(statusErrorText));

        String purchaseErrorText = (String) purchaseError.getTag();
        purchaseError.setText(mViewModel.localize(purchaseErrorText));

        String conditionsErrorText = (String) conditionsError.getTag();
        conditionsError.setText(mViewModel.localize(conditionsErrorText));

        String ratingErrorText = (String) ratingError.getTag();
        ratingError.setText(mViewModel.localize(ratingErrorText));

        String emailHintText = (String) emailInput.getTag();
        emailLayout.setHint(mViewModel.localize(emailHintText));
        // Pre-fills the email field from the view model, so a known address only needs validating.
        emailInput.setText(mViewModel.getUserEmail());

        String termsText = (String) acceptTerms.getTag();
        String localizedValue = mViewModel.localize(termsText);
        acceptTerms.setTextHtml(localizedValue);
        // Links in the localized HTML terms open through AppUtil.openWebView with the clicked
        // link's url and title.
        acceptTerms.setOnUrlClickedListener((url, title) -> AppUtil.openWebView(getActivity(), url, title));
    }

    /**
     * Scrolls to the first visible error, checking in the same order that validateForm checks. The
     * terms branch tests the checkbox itself, not the error marker, so with no other errors an
     * unchecked box is scrolled to even if validation has not run. The float Y positions are
     * truncated to int.
     */
    public void scrollToError() {
        if (ratingErrorLayout.getVisibility() == View.VISIBLE) {
            scrollView.smoothScrollTo(0, (int) satisfactionQuestion.getY());
        } else if (!TextUtils.isEmpty(commentLayout.getError())) {
            scrollView.smoothScrollTo(0, (int) commentTitle.getY());
        } else if (recommendErrorLayout.getVisibility() == View.VISIBLE) {
            scrollView.smoothScrollTo(0, (int) recommendQuestion.getY());
        } else if (statusErrorLayout.getVisibility() == View.VISIBLE) {
            scrollView.smoothScrollTo(0, (int) statusQuestion.getY());
        } else if (purchaseErrorLayout.getVisibility() == View.VISIBLE) {
            scrollView.smoothScrollTo(0, (int) purchaseQuestion.getY());
        } else if (!TextUtils.isEmpty(emailLayout.getError())) {
            scrollView.smoothScrollTo(0, (int) emailLayout.getY());
        } else if (!conditionsCheckBox.isChecked()) {
            scrollView.smoothScrollTo(0, (int) acceptTermsGroup.getY());
        }
    }

    /**
     * && stops at the first failing check, so only that check updates its error marker. For
     * example, with no stars and an empty comment, only the rating error appears; the comment
     * check never runs.
     */
    public boolean validateForm() {
        return isRatingValid()
                && isCommentValid()
                && isRecommendValid()
                && isStatusValid()
                && isPurchaseValid()
                && isEmailValid()
                && areTermsAccepted();
    }

    /**
     * Hides all five error frames and clears both input-field errors; the checkbox and the other
     * inputs keep their values.
     */
    public void clearErrors() {
        purchaseErrorLayout.setVisibility(View.GONE);
        conditionsErrorLayout.setVisibility(View.GONE);
        statusErrorLayout.setVisibility(View.GONE);
        recommendErrorLayout.setVisibility(View.GONE);
        ratingErrorLayout.setVisibility(View.GONE);
        emailLayout.setError(null);
        commentLayout.setError(null);
    }

    @Nullable
    public DealerReview getReview() {
        // Returns null when the view model holds no invitation for this vehicle id; the review
        // takes its guid and vehicle id from that invitation.
        DealerRatingInvitation reviewFormData = mViewModel.getReviewById(vehicleId);
        if (reviewFormData == null) {
            return null;
        }
        DealerReview review = new DealerReview(reviewFormData.getGuid(), reviewFormData.getVehicleId());
        // Both screening answers are set to true here whatever was chosen elsewhere.
        review.getScreening().setContactMessageAnswered(true);
        review.getScreening().setCarViewedOrTestDrive(true);
        // Rounds the bar's float value, e.g. 3.5 gives 4 and 0.4 gives 0.
        int rating = Math.round(ratingBar.getRating());
        review.getRating().setRating(rating);
        String comment = commentInput.getText().toString();
        review.getRating().setReviewText(comment);
        // An unchecked group reports -1, so with no choice made this and the status flag come out
        // false; only validateForm rules that case out.
        boolean isRecommend = recommendGroup.getCheckedRadioButtonId() == R.id.recommend_yes;
        review.getRating().setRecommendedDealer(isRecommend);
        boolean isCarAsDescribed = statusGroup.getCheckedRadioButtonId() == R.id.status_yes;
        review.getRating().setVehicleConditionAsDescribed(isCarAsDescribed);
        // Bought vehicle: 1 = no, 2 = yes, 3 = another one
        switch (purchaseGroup.getCheckedRadioButtonId()) {
            case R.id.purchase_another:
                review.getRating().setBoughtVehicle(3);
                break;
            case R.id.purchase_no:
                review.getRating().setBoughtVehicle(1);
                break;
            case R.id.purchase_yes:
                review.getRating().setBoughtVehicle(2);
                break;
            // With no purchase choice, setBoughtVehicle is not called and the review keeps its own
            // default.
            default:
                break;
        }
        // Stays 0 when the extracted text does not parse: empty input, null, non-digits or a value
        // beyond the long range all throw NumberFormatException and are ignored.
        long price = 0L;
        String priceText = priceWatcher.extractValue();
        try {
            price = Long.parseLong(priceText);
        } catch (NumberFormatException ignore) {
        }
        review.getRating().setPurchasePrice(price);
        // Stored exactly as typed, without trimming.
        String email = emailInput.getText().toString();
        review.getRating().setEmail(email);

        return review;
    }

    private boolean isPurchaseValid() {
        int boughtVehicle;
        // Uses the same 1/2/3 codes as getReview, with 0 meaning nothing is checked; only the zero
        // case matters for the result.
        switch (purchaseGroup.getCheckedRadioButtonId()) {
            case R.id.purchase_another:
                boughtVehicle = 3;
                break;
            case R.id.purchase_no:
                boughtVehicle = 1;
                break;
            case R.id.purchase_yes:
                boughtVehicle = 2;
                break;
            default:
                boughtVehicle = 0;
        }
        boolean isValid = boughtVehicle != 0;
        purchaseErrorLayout.setVisibility(isValid ? View.GONE : View.VISIBLE);
        return isValid;
    }

    /**
     * The box must be checked on each submit; an unchecked box shows the conditions error.
     */
    private boolean areTermsAccepted() {
        boolean checked = conditionsCheckBox.isChecked();
        conditionsErrorLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
        return checked;
    }

    /**
     * An empty field gets the generic input error, a malformed one the email error, and a valid
     * one has its error cleared. EMAIL_ADDRESS must match the whole untrimmed text, so a trailing
     * space fails.
     */
    private boolean isEmailValid() {
        boolean valid;
        String email = emailInput.getText().toString();
        if (TextUtils.isEmpty(email)) {
            String inputError = mViewModel.localize("dealerReview.rating.inputError");
            emailLayout.setError(inputError);
            valid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            String emailError = mViewModel.localize("dealerReview.rating.emailError");
            emailLayout.setError(emailError);
            valid = false;
        } else {
            emailLayout.setError(null);
            valid = true;
        }
        return valid;
    }

    private boolean isStatusValid() {
        // getCheckedRadioButtonId is -1 when nothing is chosen, which fails both comparisons.
        boolean isValid = statusGroup.getCheckedRadioButtonId() == R.id.status_yes
                || statusGroup.getCheckedRadioButtonId() == R.id.status_no;
        statusErrorLayout.setVisibility(isValid ? View.GONE : View.VISIBLE);
        return isValid;
    }

    private boolean isRecommendValid() {
        // As in isStatusValid, valid only when one of the two buttons is checked.
        boolean isValid = recommendGroup.getCheckedRadioButtonId() == R.id.recommend_yes
                || recommendGroup.getCheckedRadioButtonId() == R.id.recommend_no;
        recommendErrorLayout.setVisibility(isValid ? View.GONE : View.VISIBLE);
        return isValid;
    }

    /**
     * Empty text gets the input error and text over COMMENT_MAX_LENGTH gets the too-long error.
     * The valid branch leaves the layout's error as it is; the watcher added in onStart clears it
     * once the text is back within the limit.
     */
    private boolean isCommentValid() {
        boolean valid;
        String text = commentInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            String inputError = mViewModel.localize("dealerReview.rating.inputError");
            commentLayout.setError(inputError);
            valid = false;
        } else if (text.length() > COMMENT_MAX_LENGTH) {
            String tooLongText = mViewModel.localize("mylistings.contentTooLong");
            tooLongText = tooLongText
                    .replace("{0}", String.valueOf(COMMENT_MAX_LENGTH));
            commentLayout.setError(tooLongText);
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }

    private boolean isRatingValid() {
        // Rounded as in getReview: 0.4 rounds to 0 and fails, 0.5 rounds to 1 and passes. Any
        // rounded value above 5 also fails.
        int rating = Math.round(ratingBar.getRating());
        boolean isValid = rating > 0 && rating <= 5;
        ratingErrorLayout.setVisibility(isValid ? View.GONE : View.VISIBLE);
        return isValid;
    }
}
