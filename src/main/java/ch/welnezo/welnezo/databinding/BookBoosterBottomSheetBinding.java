/*
 * Binds the book_booster_bottom_sheet layout, a LinearLayout root with five text views and one
 * button, to typed fields. Both inflate overloads inflate the layout detached and route the root
 * through bind. bind checks the six IDs in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

/**
 * Because bind checks every ID before calling the private constructor, each public field of an
 * existing binding is non-null.
 */
public final class BookBoosterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boosterDescription;

  @NonNull
  public final TextView boosterExpired;

  @NonNull
  public final TextView boosterPrice;

  @NonNull
  public final TextView boosterSubTitle;

  @NonNull
  public final TextView boosterTitle;

  @NonNull
  public final Button btnActiveBooster;

  private BookBoosterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boosterDescription, @NonNull TextView boosterExpired,
      @NonNull TextView boosterPrice, @NonNull TextView boosterSubTitle,
      @NonNull TextView boosterTitle, @NonNull Button btnActiveBooster) {
    this.rootView = rootView;
    this.boosterDescription = boosterDescription;
    this.boosterExpired = boosterExpired;
    this.boosterPrice = boosterPrice;
    this.boosterSubTitle = boosterSubTitle;
    this.boosterTitle = boosterTitle;
    this.btnActiveBooster = btnActiveBooster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookBoosterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookBoosterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked, the root is added to the parent by hand, so bind
    // always starts from the layout's own root.
    View root = inflater.inflate(R.layout.book_booster_bottom_sheet, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookBoosterBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // On a null lookup the break jumps past the constructor call with id still naming that view,
    // so no partly built binding is returned.
    missingId: {
      id = R.id.boosterDescription;
      TextView boosterDescription = (TextView) rootView.findViewById(id);
      if (boosterDescription == null) {
        break missingId;
      }

      id = R.id.boosterExpired;
      TextView boosterExpired = (TextView) rootView.findViewById(id);
      if (boosterExpired == null) {
        break missingId;
      }

      id = R.id.boosterPrice;
      TextView boosterPrice = (TextView) rootView.findViewById(id);
      if (boosterPrice == null) {
        break missingId;
      }

      id = R.id.boosterSubTitle;
      TextView boosterSubTitle = (TextView) rootView.findViewById(id);
      if (boosterSubTitle == null) {
        break missingId;
      }

      id = R.id.boosterTitle;
      TextView boosterTitle = (TextView) rootView.findViewById(id);
      if (boosterTitle == null) {
        break missingId;
      }

      // The button is checked after all five texts, so it is reported only when every text view
      // was found.
      id = R.id.btnActiveBooster;
      Button btnActiveBooster = (Button) rootView.findViewById(id);
      if (btnActiveBooster == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new BookBoosterBottomSheetBinding((LinearLayout) rootView, boosterDescription,
          boosterExpired, boosterPrice, boosterSubTitle, boosterTitle, btnActiveBooster);
    }
    // The failing ID is turned into its package:type/entry name before being thrown, so the
    // message names a layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
