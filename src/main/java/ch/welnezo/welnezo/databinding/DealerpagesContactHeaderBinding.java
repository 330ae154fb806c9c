/*
 * Binds the contact header layout to typed references for its LinearLayout root and five children:
 * dealerInfo, dealerMakes, sectionTitle, websiteText and the websiteLayout container. Inflation
 * and binding are split so the same bind can also serve a view that was inflated elsewhere. bind
 * requires every child to be present and stops at the first one missing. The binding object holds
 * only final references, so it stays valid as long as the inflated view does.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class DealerpagesContactHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealerInfo;

  @NonNull
  public final TextView dealerMakes;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Typed as a LinearLayout rather than a TextView; the generic findViewById result is cast to
   * this type, so an XML element of another class throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout websiteLayout;

  @NonNull
  public final TextView websiteText;

  private DealerpagesContactHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealerInfo, @NonNull TextView dealerMakes, @NonNull TextView sectionTitle,
      @NonNull LinearLayout websiteLayout, @NonNull TextView websiteText) {
    this.rootView = rootView;
    this.dealerInfo = dealerInfo;
    this.dealerMakes = dealerMakes;
    this.sectionTitle = sectionTitle;
    this.websiteLayout = websiteLayout;
    this.websiteText = websiteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerpagesContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerpagesContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the header root rather than the parent, so bind
    // searches the right tree; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dealerpages_contact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerpagesContactHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and each assigns id first, so a break leaves id naming the
    // first missing view; for example, if dealerInfo and dealerMakes exist but sectionTitle does
    // not, the exception names sectionTitle and the last two lookups never run.
    missingId: {
      id = R.id.dealerInfo;
      TextView dealerInfo = rootView.findViewById(id);
      if (dealerInfo == null) {
        break missingId;
      }

      id = R.id.dealerMakes;
      TextView dealerMakes = rootView.findViewById(id);
      if (dealerMakes == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.websiteLayout;
      // The assignment casts to LinearLayout, so a websiteLayout element of a different class
      // throws ClassCastException here instead of the missing-view exception.
      LinearLayout websiteLayout = rootView.findViewById(id);
      if (websiteLayout == null) {
        break missingId;
      }

      id = R.id.websiteText;
      TextView websiteText = rootView.findViewById(id);
      if (websiteText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast still requires the layout's
      // top element to be a LinearLayout.
      return new DealerpagesContactHeaderBinding((LinearLayout) rootView, dealerInfo, dealerMakes,
          sectionTitle, websiteLayout, websiteText);
    }
    // Only the break path reaches this line, so id is always one of the five ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
