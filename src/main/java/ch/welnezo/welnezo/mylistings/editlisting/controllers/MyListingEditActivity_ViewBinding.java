/*
 * Binds the recycler view and the update button of MyListingEditActivity, and routes taps on the
 * button to onStickyButtonClicked. The button view is also kept here so that unbind can detach its
 * click listener as well as clear the activity's fields.
 */
package ch.welnezo.welnezo.mylistings.editlisting.controllers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class MyListingEditActivity_ViewBinding implements Unbinder {
  private MyListingEditActivity target;

  /**
   * Held only so that unbind can remove the listener from the same view it was set on.
   */
  private View btnUpdateView;

  @UiThread
  public MyListingEditActivity_ViewBinding(MyListingEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyListingEditActivity_ViewBinding(final MyListingEditActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The raw View is found first and cast afterwards, so the untyped view can take the listener
    // while the field gets a Button; the description names both uses for the error message.
    view = Utils.findRequiredView(source, ch.welnezo.welnezo.R.id.btnUpdate, "field 'mUpdateButton' and method 'onStickyButtonClicked'");
    target.mUpdateButton = Utils.castView(view, ch.welnezo.welnezo.R.id.btnUpdate, "field 'mUpdateButton'", Button.class);
    btnUpdateView = view;
    // Butter Knife's debouncing listener drops clicks that come too close together, so a quick
    // double tap does not call onStickyButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStickyButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListingEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mUpdateButton = null;

    // Removing the listener stops later taps from reaching an activity that is no longer bound.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
