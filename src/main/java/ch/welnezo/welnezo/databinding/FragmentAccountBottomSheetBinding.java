/*
 * Binds an account bottom sheet layout: a ConstraintLayout root holding a MaterialTextView and a
 * RecyclerView. inflate creates the tree from R.layout.fragment_account_bottom_sheet and hands it
 * to bind, which resolves both children by ID or throws. The root is exposed twice, as getRoot()
 * and as accountBottomSheet, so code can reach the sheet container through either.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentAccountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the cast at the start of bind rather than found by ID,
   * so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout accountBottomSheet;

  @NonNull
  public final MaterialTextView manageAccountTitle;

  @NonNull
  public final RecyclerView rvAccountFeatureList;

  private FragmentAccountBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountBottomSheet,
      @NonNull MaterialTextView manageAccountTitle, @NonNull RecyclerView rvAccountFeatureList) {
    this.rootView = rootView;
    this.accountBottomSheet = accountBottomSheet;
    this.manageAccountTitle = manageAccountTitle;
    this.rvAccountFeatureList = rvAccountFeatureList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the ConstraintLayout root; attaching, when
    // requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_account_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException first.
   */
  @NonNull
  public static FragmentAccountBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout accountBottomSheet = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // manageAccountTitle is looked up before rvAccountFeatureList, and a break leaves the ID of
      // the first missing one in id.
      id = R.id.manageAccountTitle;
      MaterialTextView manageAccountTitle = rootView.findViewById(id);
      if (manageAccountTitle == null) {
        break missingId;
      }

      id = R.id.rvAccountFeatureList;
      RecyclerView rvAccountFeatureList = rootView.findViewById(id);
      if (rvAccountFeatureList == null) {
        break missingId;
      }

      // rootView is passed both as the root and as accountBottomSheet, both from the same cast
      // object.
      return new FragmentAccountBottomSheetBinding((ConstraintLayout) rootView, accountBottomSheet,
          manageAccountTitle, rvAccountFeatureList);
    }
    // Resolves the failing ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
