/*
 * Binds the views of the activity_filter_question layout to typed fields, so callers can reach
 * them without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which finds
 * each view by ID and fails at once, naming the first ID it cannot find. Only when every lookup
 * succeeds does it build the binding, whose fields are final and set once in the private
 * constructor.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists; the root
 * stays private and is exposed through getRoot.
 */
public final class ActivityFilterQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearOptions;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView propHeader;

  @NonNull
  public final TextView propOptions;

  @NonNull
  public final LinearLayout propVg;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView questionOptions;

  @NonNull
  public final Button skipQuestionButton;

  @NonNull
  public final ConstraintLayout vgContent;

  private ActivityFilterQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull Button clearOptions,
      @NonNull Guideline guideline, @NonNull TextView header, @NonNull ProgressBar progressBar,
      @NonNull TextView propHeader, @NonNull TextView propOptions, @NonNull LinearLayout propVg,
      @NonNull TextView question, @NonNull RecyclerView questionOptions,
      @NonNull Button skipQuestionButton, @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.clearOptions = clearOptions;
    this.guideline = guideline;
    this.header = header;
    this.progressBar = progressBar;
    this.propHeader = propHeader;
    this.propOptions = propOptions;
    this.propVg = propVg;
    this.question = question;
    this.questionOptions = questionOptions;
    this.skipQuestionButton = skipQuestionButton;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params, and
    // attaching is done below by hand so that bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_filter_question, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterQuestionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that failed.
    // Views are checked in the order listed, so if several are missing only the first one,
    // clear_options before guideline and so on, is reported.
    missingId: {
      id = R.id.clear_options;
      Button clearOptions = (Button) rootView.findViewById(id);
      if (clearOptions == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.prop_header;
      TextView propHeader = (TextView) rootView.findViewById(id);
      if (propHeader == null) {
        break missingId;
      }

      id = R.id.prop_options;
      TextView propOptions = (TextView) rootView.findViewById(id);
      if (propOptions == null) {
        break missingId;
      }

      id = R.id.prop_vg;
      LinearLayout propVg = (LinearLayout) rootView.findViewById(id);
      if (propVg == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = (TextView) rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_options;
      RecyclerView questionOptions = (RecyclerView) rootView.findViewById(id);
      if (questionOptions == null) {
        break missingId;
      }

      id = R.id.skip_question_button;
      Button skipQuestionButton = (Button) rootView.findViewById(id);
      if (skipQuestionButton == null) {
        break missingId;
      }

      // The content container is the root itself, so vgContent and getRoot() hold the same object;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vgContent = (ConstraintLayout) rootView;

      return new ActivityFilterQuestionBinding((ConstraintLayout) rootView, clearOptions, guideline,
          header, progressBar, propHeader, propOptions, propVg, question, questionOptions,
          skipQuestionButton, vgContent);
    }
    // getResourceName yields the name in package:type/entry form, for example ending in
    // id/question when only the question view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
