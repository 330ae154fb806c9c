/*
 * Wraps one inflated insertion-screen layout and exposes its thirteen views as typed final fields,
 * so callers read them without repeated lookups. Either inflate overload loads
 * R.layout.fragment_insertion and passes the result to bind, which can also be called directly on
 * a view that already exists. bind looks up each required id under the root in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names that id. A
 * binding is only built once every lookup succeeds, so all of its fields are non-null for as long
 * as the object lives.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentInsertionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so the ViewBinding contract returns the exact
   * ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final MaterialTextView dateTitle;

  @NonNull
  public final ScrollView insertionScrollView;

  @NonNull
  public final MaterialButton mobileWebLink;

  @NonNull
  public final TextInputEditText monthInput;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final ExtendedFloatingActionButton next;

  @NonNull
  public final MaterialTextView noDocAdvice;

  @NonNull
  public final TextInputEditText typeInput;

  @NonNull
  public final TextInputLayout typeLayout;

  @NonNull
  public final MaterialTextView withDocument;

  @NonNull
  public final TextInputEditText yearInput;

  @NonNull
  public final TextInputLayout yearLayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentInsertionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityContainer, @NonNull MaterialTextView dateTitle,
      @NonNull ScrollView insertionScrollView, @NonNull MaterialButton mobileWebLink,
      @NonNull TextInputEditText monthInput, @NonNull TextInputLayout monthLayout,
      @NonNull ExtendedFloatingActionButton next, @NonNull MaterialTextView noDocAdvice,
      @NonNull TextInputEditText typeInput, @NonNull TextInputLayout typeLayout,
      @NonNull MaterialTextView withDocument, @NonNull TextInputEditText yearInput,
      @NonNull TextInputLayout yearLayout) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.dateTitle = dateTitle;
    this.insertionScrollView = insertionScrollView;
    this.mobileWebLink = mobileWebLink;
    this.monthInput = monthInput;
    this.monthLayout = monthLayout;
    this.next = next;
    this.noDocAdvice = noDocAdvice;
    this.typeInput = typeInput;
    this.typeLayout = typeLayout;
    this.withDocument = withDocument;
    this.yearInput = yearInput;
    this.yearLayout = yearLayout;
  }

  /**
   * Returns the view passed to bind, not a copy; the narrowed ConstraintLayout type is backed by
   * the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated view gets no parent-derived layout parameters and stays detached.
   */
  @NonNull
  public static FragmentInsertionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build layout parameters
    // that suit that parent. Attaching by hand below keeps root as the inflated layout itself,
    // because inflating with attach set to true would return the parent instead, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_insertion, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; it never returns one with some views missing.
   */
  @NonNull
  public static FragmentInsertionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this labelled block to the error code after it, and only a
    // run that passes every check reaches the return inside it. For example, if the layout lacks
    // date_title, the first check passes and the second breaks out with id still holding
    // R.id.date_title, so the exception reports that id.
    missingId: {
      id = R.id.activity_container;
      LinearLayout activityContainer = rootView.findViewById(id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.date_title;
      MaterialTextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.insertion_scroll_view;
      ScrollView insertionScrollView = rootView.findViewById(id);
      if (insertionScrollView == null) {
        break missingId;
      }

      id = R.id.mobile_web_link;
      MaterialButton mobileWebLink = rootView.findViewById(id);
      if (mobileWebLink == null) {
        break missingId;
      }

      id = R.id.month_input;
      TextInputEditText monthInput = rootView.findViewById(id);
      if (monthInput == null) {
        break missingId;
      }

      id = R.id.month_layout;
      TextInputLayout monthLayout = rootView.findViewById(id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.next;
      ExtendedFloatingActionButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_doc_advice;
      MaterialTextView noDocAdvice = rootView.findViewById(id);
      if (noDocAdvice == null) {
        break missingId;
      }

      id = R.id.type_input;
      TextInputEditText typeInput = rootView.findViewById(id);
      if (typeInput == null) {
        break missingId;
      }

      id = R.id.type_layout;
      TextInputLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.with_document;
      MaterialTextView withDocument = rootView.findViewById(id);
      if (withDocument == null) {
        break missingId;
      }

      id = R.id.year_input;
      TextInputEditText yearInput = rootView.findViewById(id);
      if (yearInput == null) {
        break missingId;
      }

      id = R.id.year_layout;
      TextInputLayout yearLayout = rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child view was found.
      return new FragmentInsertionBinding((ConstraintLayout) rootView, activityContainer, dateTitle,
          insertionScrollView, mobileWebLink, monthInput, monthLayout, next, noDocAdvice, typeInput,
          typeLayout, withDocument, yearInput, yearLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
