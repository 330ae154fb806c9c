/*
 * Connects EditingVehicleBaseViewHolder to the views of a vehicle editing page: a scroll view, a
 * gallery pager with its photo indicator, type and registration labels, kilometer, price and color
 * input layouts, and the image and color controls. Five of these views also get click listeners
 * that call editImage, addImage, chooseColor or clearColor on the holder. Every view is looked up
 * once under the source view passed in. unbind releases the fields and listeners and must be
 * called at most once.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputLayout;

public class EditingVehicleBaseViewHolder_ViewBinding implements Unbinder {
    private EditingVehicleBaseViewHolder target;

    /**
     * The five view fields hold exactly the views that get listeners, so unbind can detach them
     * after the holder's own fields are nulled.
     */
    private View view2131296470;
    private View view2131296336;
    private View view2131296647;
    private View view2131296644;
    private View view2131296645;

    @UiThread
    public EditingVehicleBaseViewHolder_ViewBinding(EditingVehicleBaseViewHolder target, View source) {
        this.target = target;

        View view;
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        target.mGalleryViewPager = Utils.findRequiredViewAsType(source, R.id.galleryViewPager, "field 'mGalleryViewPager'", ViewPager.class);
        target.mGalleryPhotoIndicator = Utils.findRequiredViewAsType(source, R.id.galleryPhotoIndicator, "field 'mGalleryPhotoIndicator'", TextView.class);
        // The edit image layout is stored as a plain View, so castView does no type check on it.
        view = Utils.findRequiredView(source, R.id.editImageButtonLayout, "field 'mEditImageLayout' and method 'editImage'");
        target.mEditImageLayout = view;
        view2131296470 = view;
        // A quick second tap is dropped until the main thread re-enables debounced clicks, so a
        // double tap reaches editImage only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editImage();
            }
        });
        target.mEditImageTextView = Utils.findRequiredViewAsType(source, R.id.editImageButtonTitle, "field 'mEditImageTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addImageButton, "field 'mAddImageButton' and method 'addImage'");
        target.mAddImageButton = Utils.castView(view, R.id.addImageButton, "field 'mAddImageButton'", TextView.class);
        view2131296336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImage();
            }
        });
        target.mTypeName = Utils.findRequiredViewAsType(source, R.id.vehicleTypeName, "field 'mTypeName'", TextView.class);
        target.mRegDate = Utils.findRequiredViewAsType(source, R.id.vehicleRegDate, "field 'mRegDate'", TextView.class);
        // The kilometer and price layouts are bound without click handlers, unlike the color
        // layout below.
        target.mKilometerLayout = Utils.findRequiredViewAsType(source, R.id.vehicleKilometer, "field 'mKilometerLayout'", TextInputLayout.class);
        target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.vehiclePrice, "field 'mPriceLayout'", TextInputLayout.class);
        // Both the color layout and its edit text call chooseColor, so a tap on either one takes
        // the same path. Each needs its own listener and its own stored view so both can be
        // detached.
        view = Utils.findRequiredView(source, R.id.vehicleColor, "field 'mColorLayout' and method 'chooseColor'");
        target.mColorLayout = Utils.castView(view, R.id.vehicleColor, "field 'mColorLayout'", TextInputLayout.class);
        view2131296647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseColor();
            }
        });
        // The edit text gets its own listener because a tap on it may be consumed by the edit text
        // and never reach the layout's listener.
        view = Utils.findRequiredView(source, R.id.vehicleColorEditText, "field 'mColorEditText' and method 'chooseColor'");
        target.mColorEditText = Utils.castView(view, R.id.vehicleColorEditText, "field 'mColorEditText'", EditText.class);
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseColor();
            }
        });
        // Like the edit image layout, the clear button is kept as an untyped View, and a tap on it
        // calls clearColor.
        view = Utils.findRequiredView(source, R.id.vehicleColorClearButton, "field 'mColorClearButton' and method 'clearColor'");
        target.mColorClearButton = view;
        view2131296645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearColor();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditingVehicleBaseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before anything else makes any later unbind throw at the check above.
        this.target = null;

        target.mScrollView = null;
        target.mGalleryViewPager = null;
        target.mGalleryPhotoIndicator = null;
        target.mEditImageLayout = null;
        target.mEditImageTextView = null;
        target.mAddImageButton = null;
        target.mTypeName = null;
        target.mRegDate = null;
        target.mKilometerLayout = null;
        target.mPriceLayout = null;
        target.mColorLayout = null;
        target.mColorEditText = null;
        target.mColorClearButton = null;

        // Each listener is an anonymous class that captures the holder, so removing them stops the
        // views from keeping the holder reachable once it is unbound.
        view2131296470.setOnClickListener(null);
        view2131296470 = null;
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
        view2131296647.setOnClickListener(null);
        view2131296647 = null;
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
        view2131296645.setOnClickListener(null);
        view2131296645 = null;
    }
}
