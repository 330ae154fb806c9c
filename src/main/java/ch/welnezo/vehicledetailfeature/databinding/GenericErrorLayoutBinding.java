/*
 * Binds the generic error layout, whose LinearLayout root contains an error image, a title text
 * and a description text. inflate builds the tree from R.layout.generic_error_layout before
 * calling bind. bind looks up the three children by id and throws a NullPointerException naming
 * the first one missing.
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

import ch.welnezo.vehicledetailfeature.R;

public final class GenericErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGenericError;
    /**
     * bind fills this from rootView rather than from a lookup, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llGenericError;
    @NonNull
    public final TextView tvGenericErrorDescription;
    @NonNull
    public final TextView tvGenericErrorTitle;

    private GenericErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGenericError,
            @NonNull LinearLayout llGenericError, @NonNull TextView tvGenericErrorDescription,
            @NonNull TextView tvGenericErrorTitle) {
        this.rootView = rootView;
        this.ivGenericError = ivGenericError;
        this.llGenericError = llGenericError;
        this.tvGenericErrorDescription = tvGenericErrorDescription;
        this.tvGenericErrorTitle = tvGenericErrorTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is added to it by hand
     * after a detached inflate.
     */
    @NonNull
    public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.generic_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericErrorLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with that view's id in "id".
        int id;
        // Lookups set id first, so on a break id names the first absent view.
        missingId: {
            id = R.id.iv_generic_error;
            ImageView ivGenericError = rootView.findViewById(id);
            if (ivGenericError == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself fills this field. id keeps
            // R.id.iv_generic_error here, which does no harm because it is reset before the next
            // possible break.
            LinearLayout llGenericError = (LinearLayout) rootView;

            id = R.id.tv_generic_error_description;
            TextView tvGenericErrorDescription = rootView.findViewById(id);
            if (tvGenericErrorDescription == null) {
                break missingId;
            }

            id = R.id.tv_generic_error_title;
            TextView tvGenericErrorTitle = rootView.findViewById(id);
            if (tvGenericErrorTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout root is a LinearLayout.
            return new GenericErrorLayoutBinding((LinearLayout) rootView, ivGenericError, llGenericError,
                    tvGenericErrorDescription, tvGenericErrorTitle);
        }
        // Reached only after a break; the numeric id becomes its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
