/*
 * Binds five views of MyListingEditGalleryViewHolder from a given root: the image pager, the photo
 * indicator text, the edit and add image controls, and the group that holds the edit control. Both
 * controls are bound as TextView, so any TextView subclass in the layout passes the cast. Unbind
 * nulls all five fields and may run only once.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class MyListingEditGalleryViewHolder_ViewBinding implements Unbinder {
  private MyListingEditGalleryViewHolder target;

  @UiThread
  public MyListingEditGalleryViewHolder_ViewBinding(MyListingEditGalleryViewHolder target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // These ids come through the fully qualified ch.welnezo.welnezo.R and not the imported R, yet
    // they must still be found in the same view tree under source.
    target.mEditImageButton = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.btnEditImage, "field 'mEditImageButton'", TextView.class);
    target.mEditImageButtonGroup = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.vgEditImageButton, "field 'mEditImageButtonGroup'", ViewGroup.class);
    target.mPhotoIndicator = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.txtPhotoIndicator, "field 'mPhotoIndicator'", TextView.class);
    target.mAddImageButton = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.btnAddImage, "field 'mAddImageButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListingEditGalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the guard throws on any repeated call.
    this.target = null;

    target.mViewPager = null;
    target.mEditImageButton = null;
    target.mEditImageButtonGroup = null;
    target.mPhotoIndicator = null;
    target.mAddImageButton = null;
  }
}
