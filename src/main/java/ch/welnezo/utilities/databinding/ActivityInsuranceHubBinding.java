/*
 * Gives typed access to the activity_insurance_hub screen: a ConstraintLayout root with a toolbar,
 * a swipe refresher, a RecyclerView, an extended floating action button and an included generic
 * error layout. inflate builds the hierarchy and calls bind, which finds each view by ID in
 * declaration order. The included error view is wrapped at once in its own
 * LayoutGenericErrorBinding, so its children are handled by that class. Any missing ID aborts with
 * a NullPointerException that names it.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.databinding.LayoutGenericErrorBinding;
import ch.welnezo.utilities.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityInsuranceHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included insurance_hub_generic_error view wrapped in its own binding, not as a plain
   * View.
   */
  @NonNull
  public final LayoutGenericErrorBinding insuranceHubGenericError;

  @NonNull
  public final ExtendedFloatingActionButton linkInsurance;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvInsuranceHub;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInsuranceHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGenericErrorBinding insuranceHubGenericError,
      @NonNull ExtendedFloatingActionButton linkInsurance,
      @NonNull SwipeRefreshLayout refresher, @NonNull RecyclerView rvInsuranceHub,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.insuranceHubGenericError = insuranceHubGenericError;
    this.linkInsurance = linkInsurance;
    this.refresher = refresher;
    this.rvInsuranceHub = rvInsuranceHub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root can be added explicitly below. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_insurance_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceHubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.insurance_hub_generic_error;
      View insuranceHubGenericError = rootView.findViewById(id);
      if (insuranceHubGenericError == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever LayoutGenericErrorBinding.bind does with
      // the included view happens before link_insurance and the later IDs are checked.
      LayoutGenericErrorBinding binding_insuranceHubGenericError = LayoutGenericErrorBinding.bind(insuranceHubGenericError);

      id = R.id.link_insurance;
      ExtendedFloatingActionButton linkInsurance = rootView.findViewById(id);
      if (linkInsurance == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.rv_insurance_hub;
      RecyclerView rvInsuranceHub = rootView.findViewById(id);
      if (rvInsuranceHub == null) {
        break missingId;
      }

      // The field type is the platform android.widget.Toolbar. The view declared with this ID must
      // be that type, or the assignment fails with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInsuranceHubBinding((ConstraintLayout) rootView,
          binding_insuranceHubGenericError, linkInsurance, refresher, rvInsuranceHub, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
