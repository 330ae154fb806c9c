/*
 * Gives typed access to the views of a layout whose root is a RelativeLayout: two image buttons, a
 * start button, two images, a loading text and a message group. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each child by ID and stops at the first one
 * it cannot find. Callers may also call bind directly on a tree inflated elsewhere. All fields are
 * final and set once, so a binding never changes which views it points to.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ItemVehicleGallery360imageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final Button btnStart360ImageView;

  @NonNull
  public final ImageView img360Image;

  @NonNull
  public final ImageView img360Logo;

  @NonNull
  public final TextView txtLoadingMessage;

  @NonNull
  public final LinearLayout vgMessage;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once built.
   */
  private ItemVehicleGallery360imageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrevious, @NonNull Button btnStart360ImageView,
      @NonNull ImageView img360Image, @NonNull ImageView img360Logo,
      @NonNull TextView txtLoadingMessage, @NonNull LinearLayout vgMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnStart360ImageView = btnStart360ImageView;
    this.img360Image = img360Image;
    this.img360Logo = img360Logo;
    this.txtLoadingMessage = txtLoadingMessage;
    this.vgMessage = vgMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleGallery360imageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleGallery360imageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // for the root. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vehicle_gallery_360image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleGallery360imageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID just tried, so breaking out leaves it naming the first view not found. For
    // example, with btnNext present and btnPrevious absent, the message names btnPrevious. Each
    // assignment also throws ClassCastException if the found view is not the declared type.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnStart360ImageView;
      Button btnStart360ImageView = rootView.findViewById(id);
      if (btnStart360ImageView == null) {
        break missingId;
      }

      id = R.id.img360Image;
      ImageView img360Image = rootView.findViewById(id);
      if (img360Image == null) {
        break missingId;
      }

      id = R.id.img360Logo;
      ImageView img360Logo = rootView.findViewById(id);
      if (img360Logo == null) {
        break missingId;
      }

      id = R.id.txtLoadingMessage;
      TextView txtLoadingMessage = rootView.findViewById(id);
      if (txtLoadingMessage == null) {
        break missingId;
      }

      id = R.id.vgMessage;
      LinearLayout vgMessage = rootView.findViewById(id);
      if (vgMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new ItemVehicleGallery360imageBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          btnStart360ImageView, img360Image, img360Logo, txtLoadingMessage, vgMessage);
    }
    // getResourceName turns the int into a readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
