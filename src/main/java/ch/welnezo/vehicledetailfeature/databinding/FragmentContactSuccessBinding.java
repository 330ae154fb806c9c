/*
 * Binds the contact-success layout: a LinearLayout root holding a ButtonLayout, a success image,
 * three text views and an included feedback message. That feedback message is exposed through its
 * own YesNoMessageBinding rather than as a plain view. inflate builds the tree from
 * R.layout.fragment_contact_success and hands it to bind. bind looks up each child by id and
 * throws a NullPointerException naming the first one absent. Callers reach the feedback message's
 * inner views through containerFeedbackMessage instead of through fields of this class.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.databinding.YesNoMessageBinding;
import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ButtonLayout;

public final class FragmentContactSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonLayout bCompareInsurances;
    /**
     * Holds a nested binding rather than a view; bind finds the wrapped view by id and passes it
     * to YesNoMessageBinding.bind.
     */
    @NonNull
    public final YesNoMessageBinding containerFeedbackMessage;
    @NonNull
    public final ImageView ivSuccessGraphic;
    @NonNull
    public final TextView tvInsuranceText;
    @NonNull
    public final TextView tvInsuranceTitle;
    @NonNull
    public final TextView tvSuccessTitle;

    private FragmentContactSuccessBinding(@NonNull LinearLayout rootView, @NonNull ButtonLayout bCompareInsurances,
            @NonNull YesNoMessageBinding containerFeedbackMessage, @NonNull ImageView ivSuccessGraphic,
            @NonNull TextView tvInsuranceText, @NonNull TextView tvInsuranceTitle, @NonNull TextView tvSuccessTitle) {
        this.rootView = rootView;
        this.bCompareInsurances = bCompareInsurances;
        this.containerFeedbackMessage = containerFeedbackMessage;
        this.ivSuccessGraphic = ivSuccessGraphic;
        this.tvInsuranceText = tvInsuranceText;
        this.tvInsuranceTitle = tvInsuranceTitle;
        this.tvSuccessTitle = tvSuccessTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the root is added to it by hand
     * after inflating with attachToRoot false.
     */
    @NonNull
    public static FragmentContactSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactSuccessBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with that view's id in "id".
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first view that was
        // not found.
        missingId: {
            id = R.id.b_compare_insurances;
            ButtonLayout bCompareInsurances = rootView.findViewById(id);
            if (bCompareInsurances == null) {
                break missingId;
            }

            // The included layout is first found as a plain View and null-checked here, so its
            // absence is reported under container_feedback_message.
            id = R.id.container_feedback_message;
            View containerFeedbackMessage = rootView.findViewById(id);
            if (containerFeedbackMessage == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested binding is built even when a later
            // view turns out to be missing and the whole bind throws.
            YesNoMessageBinding binding_containerFeedbackMessage = YesNoMessageBinding.bind(containerFeedbackMessage);

            id = R.id.iv_success_graphic;
            ImageView ivSuccessGraphic = rootView.findViewById(id);
            if (ivSuccessGraphic == null) {
                break missingId;
            }

            id = R.id.tv_insurance_text;
            TextView tvInsuranceText = rootView.findViewById(id);
            if (tvInsuranceText == null) {
                break missingId;
            }

            id = R.id.tv_insurance_title;
            TextView tvInsuranceTitle = rootView.findViewById(id);
            if (tvInsuranceTitle == null) {
                break missingId;
            }

            id = R.id.tv_success_title;
            TextView tvSuccessTitle = rootView.findViewById(id);
            if (tvSuccessTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout root is a LinearLayout.
            return new FragmentContactSuccessBinding((LinearLayout) rootView, bCompareInsurances,
                    binding_containerFeedbackMessage, ivSuccessGraphic, tvInsuranceText, tvInsuranceTitle,
                    tvSuccessTitle);
        }
        // id still holds the value set just before the failing lookup; getResourceName makes it a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
