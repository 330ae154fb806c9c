/*
 * Holds typed references to the views of the leasing calculator fragment layout, so callers need
 * no lookups of their own. A caller either inflates the layout through one of the inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind resolves
 * sixteen child views by ID in a fixed order and builds an instance only once every one is found,
 * so each public field is set exactly once and is never null afterwards. The root must be a
 * LinearLayout, and getRoot returns it.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LeasingCalculatorFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contractLength;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout defaultFocusView;

  @NonNull
  public final LinearLayout deposit;

  @NonNull
  public final LinearLayout heroButtonLayout;

  @NonNull
  public final LinearLayout interestRate;

  @NonNull
  public final LinearLayout leasingCalculatorContainer;

  @NonNull
  public final ScrollView leasingCalculatorScrollView;

  @NonNull
  public final TextView leasingRequestDisclaimerText;

  @NonNull
  public final LinearLayout mileage;

  @NonNull
  public final MaterialButton nextStepButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout purchasePrice;

  @NonNull
  public final LinearLayout residualValue;

  @NonNull
  public final MaterialTextView resultText;

  @NonNull
  public final LinearLayout totalLeasingAmount;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check first.
   */
  private LeasingCalculatorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contractLength, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout defaultFocusView, @NonNull LinearLayout deposit,
      @NonNull LinearLayout heroButtonLayout, @NonNull LinearLayout interestRate,
      @NonNull LinearLayout leasingCalculatorContainer,
      @NonNull ScrollView leasingCalculatorScrollView,
      @NonNull TextView leasingRequestDisclaimerText, @NonNull LinearLayout mileage,
      @NonNull MaterialButton nextStepButton, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout purchasePrice, @NonNull LinearLayout residualValue,
      @NonNull MaterialTextView resultText, @NonNull LinearLayout totalLeasingAmount) {
    this.rootView = rootView;
    this.contractLength = contractLength;
    this.coordinatorLayout = coordinatorLayout;
    this.defaultFocusView = defaultFocusView;
    this.deposit = deposit;
    this.heroButtonLayout = heroButtonLayout;
    this.interestRate = interestRate;
    this.leasingCalculatorContainer = leasingCalculatorContainer;
    this.leasingCalculatorScrollView = leasingCalculatorScrollView;
    this.leasingRequestDisclaimerText = leasingRequestDisclaimerText;
    this.mileage = mileage;
    this.nextStepButton = nextStepButton;
    this.progressBar = progressBar;
    this.purchasePrice = purchasePrice;
    this.residualValue = residualValue;
    this.resultText = resultText;
    this.totalLeasingAmount = totalLeasingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout attributes become no layout parameters and
   * the view stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static LeasingCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasingCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can become layout parameters.
    // attachToRoot is always false here, so the call returns the root itself rather than the
    // parent, and attaching is left to this method's own flag.
    View root = inflater.inflate(R.layout.leasing_calculator_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null when the layout lacks an expected view, and throws
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static LeasingCalculatorFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // The labeled block is left at the first null lookup. The checks run in the listed order, so
    // when several views are absent only the first is reported: without both contract_length and
    // deposit, the error names contract_length.
    missingId: {
      id = R.id.contract_length;
      LinearLayout contractLength = rootView.findViewById(id);
      if (contractLength == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.defaultFocusView;
      LinearLayout defaultFocusView = rootView.findViewById(id);
      if (defaultFocusView == null) {
        break missingId;
      }

      id = R.id.deposit;
      LinearLayout deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.hero_button_layout;
      LinearLayout heroButtonLayout = rootView.findViewById(id);
      if (heroButtonLayout == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      LinearLayout interestRate = rootView.findViewById(id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.leasing_calculator_container;
      LinearLayout leasingCalculatorContainer = rootView.findViewById(id);
      if (leasingCalculatorContainer == null) {
        break missingId;
      }

      id = R.id.leasing_calculator_scroll_view;
      ScrollView leasingCalculatorScrollView = rootView.findViewById(id);
      if (leasingCalculatorScrollView == null) {
        break missingId;
      }

      id = R.id.leasing_request_disclaimer_text;
      TextView leasingRequestDisclaimerText = rootView.findViewById(id);
      if (leasingRequestDisclaimerText == null) {
        break missingId;
      }

      id = R.id.mileage;
      LinearLayout mileage = rootView.findViewById(id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.next_step_button;
      MaterialButton nextStepButton = rootView.findViewById(id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_price;
      LinearLayout purchasePrice = rootView.findViewById(id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.residual_value;
      LinearLayout residualValue = rootView.findViewById(id);
      if (residualValue == null) {
        break missingId;
      }

      id = R.id.result_text;
      MaterialTextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.total_leasing_amount;
      LinearLayout totalLeasingAmount = rootView.findViewById(id);
      if (totalLeasingAmount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast comes last, so an absent
      // child is reported before a wrong root type.
      return new LeasingCalculatorFragmentBinding((LinearLayout) rootView, contractLength,
          coordinatorLayout, defaultFocusView, deposit, heroButtonLayout, interestRate,
          leasingCalculatorContainer, leasingCalculatorScrollView, leasingRequestDisclaimerText,
          mileage, nextStepButton, progressBar, purchasePrice, residualValue, resultText,
          totalLeasingAmount);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/deposit when the deposit view is absent, so the message names a view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
