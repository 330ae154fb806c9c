/*
 * Binds the vehicle_item_feedback layout, whose FeedbackView root is also held as feedback, to
 * three required children: an edit text, its input layout and an emoji RecyclerView. inflate
 * creates the tree and calls bind, which looks each child up in a fixed order inside a labelled
 * block. The first lookup that returns null breaks out, and the ID recorded just before it is
 * turned into a resource name for the NullPointerException message.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.FeedbackView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class VehicleItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final FeedbackView rootView;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final TextInputEditText inputEdittext;

  @NonNull
  public final TextInputLayout inputFeedback;

  @NonNull
  public final RecyclerView recyclerEmoji;

  private VehicleItemFeedbackBinding(@NonNull FeedbackView rootView, @NonNull FeedbackView feedback,
      @NonNull TextInputEditText inputEdittext, @NonNull TextInputLayout inputFeedback,
      @NonNull RecyclerView recyclerEmoji) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.inputEdittext = inputEdittext;
    this.inputFeedback = inputFeedback;
    this.recyclerEmoji = recyclerEmoji;
  }

  @Override
  @NonNull
  public FeedbackView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FeedbackView feedback = (FeedbackView) rootView;

      // Each id assignment precedes its lookup so the failing one is the one reported; if both
      // input_edittext and recycler_emoji are missing, only input_edittext appears in the message
      // because the break happens at the first null.
      id = R.id.input_edittext;
      TextInputEditText inputEdittext = rootView.findViewById(id);
      if (inputEdittext == null) {
        break missingId;
      }

      id = R.id.input_feedback;
      TextInputLayout inputFeedback = rootView.findViewById(id);
      if (inputFeedback == null) {
        break missingId;
      }

      id = R.id.recycler_emoji;
      RecyclerView recyclerEmoji = rootView.findViewById(id);
      if (recyclerEmoji == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field of the holder is non-null.
      return new VehicleItemFeedbackBinding((FeedbackView) rootView, feedback, inputEdittext,
          inputFeedback, recyclerEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
