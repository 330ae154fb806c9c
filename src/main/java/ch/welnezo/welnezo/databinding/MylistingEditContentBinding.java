/*
 * Binds the mylisting_edit_content layout: a FrameLayout root holding an extended floating update
 * button and a RecyclerView. It is created either through its own inflate methods or by
 * MylistingEditActivityBinding.bind from the included view. bind looks up both children by id and
 * throws, naming the missing one, if either is absent.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class MylistingEditContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnUpdate;

  @NonNull
  public final RecyclerView recyclerView;

  private MylistingEditContentBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton btnUpdate, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static MylistingEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditContentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the exception message names the view that failed.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      ExtendedFloatingActionButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, so an included view reached through the activity
      // binding must also have one.
      return new MylistingEditContentBinding((FrameLayout) rootView, btnUpdate, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
