/*
 * Gives typed, non-null references to the views of the contact-form layout: the send button, the
 * four text inputs with their wrapping input layouts, the copy checkbox and the vehicle summary
 * views. Callers use these fields instead of looking the views up themselves. Either inflate
 * method builds the view tree from R.layout.fragment_contact_form and hands it to bind. bind finds
 * every child by id and then builds the instance through the private constructor. Because only
 * bind calls that constructor, any instance holds every view it declares, and a layout lacking one
 * makes bind throw instead of returning.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentContactFormBinding implements ViewBinding {
    /**
     * The top of the inflated tree, exposed only through getRoot; it is the same object that was
     * passed to bind, narrowed to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton buttonSend;
    @NonNull
    public final CheckBox cbCopy;
    @NonNull
    public final CardView cvImage;
    @NonNull
    public final TextInputEditText editContent;
    @NonNull
    public final TextInputEditText editMail;
    @NonNull
    public final TextInputEditText editName;
    @NonNull
    public final TextInputEditText editPhone;
    @NonNull
    public final ImageView ivVehicleThumbnail;
    @NonNull
    public final ScrollView leasingRequestScrollView;
    @NonNull
    public final LinearLayout llVehicleDescriptionWrapper;
    @NonNull
    public final CoordinatorLayout snackbarContainer;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilMessage;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextInputLayout tilPhone;
    @NonNull
    public final TextView tvTerm;
    @NonNull
    public final TextView tvVehicleDateMileage;
    @NonNull
    public final TextView tvVehicleName;
    @NonNull
    public final TextView tvVehiclePrice;

    /**
     * Private, so bind is the only way to create an instance; it only stores references and checks
     * nothing, relying on bind having already rejected any null view.
     */
    private FragmentContactFormBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ExtendedFloatingActionButton buttonSend, @NonNull CheckBox cbCopy, @NonNull CardView cvImage,
            @NonNull TextInputEditText editContent, @NonNull TextInputEditText editMail,
            @NonNull TextInputEditText editName, @NonNull TextInputEditText editPhone,
            @NonNull ImageView ivVehicleThumbnail, @NonNull ScrollView leasingRequestScrollView,
            @NonNull LinearLayout llVehicleDescriptionWrapper, @NonNull CoordinatorLayout snackbarContainer,
            @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilMessage, @NonNull TextInputLayout tilName,
            @NonNull TextInputLayout tilPhone, @NonNull TextView tvTerm, @NonNull TextView tvVehicleDateMileage,
            @NonNull TextView tvVehicleName, @NonNull TextView tvVehiclePrice) {
        this.rootView = rootView;
        this.buttonSend = buttonSend;
        this.cbCopy = cbCopy;
        this.cvImage = cvImage;
        this.editContent = editContent;
        this.editMail = editMail;
        this.editName = editName;
        this.editPhone = editPhone;
        this.ivVehicleThumbnail = ivVehicleThumbnail;
        this.leasingRequestScrollView = leasingRequestScrollView;
        this.llVehicleDescriptionWrapper = llVehicleDescriptionWrapper;
        this.snackbarContainer = snackbarContainer;
        this.tilEmail = tilEmail;
        this.tilMessage = tilMessage;
        this.tilName = tilName;
        this.tilPhone = tilPhone;
        this.tvTerm = tvTerm;
        this.tvVehicleDateMileage = tvVehicleDateMileage;
        this.tvVehicleName = tvVehicleName;
        this.tvVehiclePrice = tvVehiclePrice;
    }

    /**
     * Returns the root already typed as CoordinatorLayout, so callers need no cast to use
     * coordinator-specific features on it.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no container: no layout params are taken from a parent and nothing is
     * attached.
     */
    @NonNull
    public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches afterwards if asked, so the same bind step runs in both
     * cases. parent may be null only when attachToParent is false, because otherwise
     * parent.addView is called on it.
     */
    @NonNull
    public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is still passed so the inflater can build the root's layout params from it.
        // attachToRoot stays false so the returned view is the layout root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_contact_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactFormBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with that view's id in "id".
        int id;
        // Lookups run in a fixed order and each sets id before searching, so a break always
        // carries the id of the first view not found. For example, if button_send is present but
        // cb_copy is absent, the block exits with id equal to R.id.cb_copy and no later view is
        // searched.
        missingId: {
            id = R.id.button_send;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id. Assigning to a typed variable casts the result, so a view of the wrong class
            // fails with ClassCastException rather than being reported as missing.
            ExtendedFloatingActionButton buttonSend = rootView.findViewById(id);
            if (buttonSend == null) {
                break missingId;
            }

            id = R.id.cb_copy;
            CheckBox cbCopy = rootView.findViewById(id);
            if (cbCopy == null) {
                break missingId;
            }

            id = R.id.cv_image;
            CardView cvImage = rootView.findViewById(id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.edit_content;
            TextInputEditText editContent = rootView.findViewById(id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.edit_mail;
            TextInputEditText editMail = rootView.findViewById(id);
            if (editMail == null) {
                break missingId;
            }

            id = R.id.edit_name;
            TextInputEditText editName = rootView.findViewById(id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            TextInputEditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.iv_vehicle_thumbnail;
            ImageView ivVehicleThumbnail = rootView.findViewById(id);
            if (ivVehicleThumbnail == null) {
                break missingId;
            }

            id = R.id.leasing_request_scroll_view;
            ScrollView leasingRequestScrollView = rootView.findViewById(id);
            if (leasingRequestScrollView == null) {
                break missingId;
            }

            id = R.id.ll_vehicle_description_wrapper;
            LinearLayout llVehicleDescriptionWrapper = rootView.findViewById(id);
            if (llVehicleDescriptionWrapper == null) {
                break missingId;
            }

            id = R.id.snackbar_container;
            CoordinatorLayout snackbarContainer = rootView.findViewById(id);
            if (snackbarContainer == null) {
                break missingId;
            }

            id = R.id.til_email;
            TextInputLayout tilEmail = rootView.findViewById(id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.til_message;
            TextInputLayout tilMessage = rootView.findViewById(id);
            if (tilMessage == null) {
                break missingId;
            }

            id = R.id.til_name;
            TextInputLayout tilName = rootView.findViewById(id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.til_phone;
            TextInputLayout tilPhone = rootView.findViewById(id);
            if (tilPhone == null) {
                break missingId;
            }

            id = R.id.tv_term;
            TextView tvTerm = rootView.findViewById(id);
            if (tvTerm == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_date_mileage;
            TextView tvVehicleDateMileage = rootView.findViewById(id);
            if (tvVehicleDateMileage == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_name;
            TextView tvVehicleName = rootView.findViewById(id);
            if (tvVehicleName == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_price;
            TextView tvVehiclePrice = rootView.findViewById(id);
            if (tvVehiclePrice == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast fails with ClassCastException if
            // the layout root is not a CoordinatorLayout.
            return new FragmentContactFormBinding((CoordinatorLayout) rootView, buttonSend, cbCopy, cvImage,
                    editContent, editMail, editName, editPhone, ivVehicleThumbnail, leasingRequestScrollView,
                    llVehicleDescriptionWrapper, snackbarContainer, tilEmail, tilMessage, tilName, tilPhone, tvTerm,
                    tvVehicleDateMileage, tvVehicleName, tvVehiclePrice);
        }
        // Runs only after a break; getResourceName turns the numeric id into its full
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException at bind time, before any field could be
        // read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
