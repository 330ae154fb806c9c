/*
 * Binds the description-entry layout, whose root is a ScrollView, to seven typed fields covering
 * two text inputs, their layouts and three text views. The inflate overloads load
 * R.layout.fragment_insertion_description and pass the result to bind. bind checks each child id
 * in turn and throws a NullPointerException that names the first id it cannot find, so a returned
 * binding always holds every view.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentInsertionDescriptionBinding implements ViewBinding {
  /**
   * The ScrollView that bind received; getRoot hands back this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText commentEdittext;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView descriptionHeader;

  @NonNull
  public final TextInputEditText teaserEdittext;

  @NonNull
  public final TextView teaserHint;

  @NonNull
  public final TextInputLayout vehicleComment;

  @NonNull
  public final TextInputLayout vehicleTeaser;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentInsertionDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText commentEdittext, @NonNull TextView commentTitle,
      @NonNull TextView descriptionHeader, @NonNull TextInputEditText teaserEdittext,
      @NonNull TextView teaserHint, @NonNull TextInputLayout vehicleComment,
      @NonNull TextInputLayout vehicleTeaser) {
    this.rootView = rootView;
    this.commentEdittext = commentEdittext;
    this.commentTitle = commentTitle;
    this.descriptionHeader = descriptionHeader;
    this.teaserEdittext = teaserEdittext;
    this.teaserHint = teaserHint;
    this.vehicleComment = vehicleComment;
    this.vehicleTeaser = vehicleTeaser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout parameters during inflation; attaching, when requested, happens
   * afterwards so bind sees the inflated root and not the parent.
   */
  @NonNull
  public static FragmentInsertionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insertion_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertionDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in declaration order and the first null stops them. If only teaser_hint were
    // absent, the four earlier lookups would succeed, then id would hold R.id.teaser_hint when the
    // break happens.
    missingId: {
      id = R.id.comment_edittext;
      TextInputEditText commentEdittext = rootView.findViewById(id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.description_header;
      TextView descriptionHeader = rootView.findViewById(id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = R.id.teaser_edittext;
      TextInputEditText teaserEdittext = rootView.findViewById(id);
      if (teaserEdittext == null) {
        break missingId;
      }

      id = R.id.teaser_hint;
      TextView teaserHint = rootView.findViewById(id);
      if (teaserHint == null) {
        break missingId;
      }

      id = R.id.vehicleComment;
      TextInputLayout vehicleComment = rootView.findViewById(id);
      if (vehicleComment == null) {
        break missingId;
      }

      id = R.id.vehicleTeaser;
      TextInputLayout vehicleTeaser = rootView.findViewById(id);
      if (vehicleTeaser == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ScrollView.
      return new FragmentInsertionDescriptionBinding((ScrollView) rootView, commentEdittext,
          commentTitle, descriptionHeader, teaserEdittext, teaserHint, vehicleComment,
          vehicleTeaser);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
