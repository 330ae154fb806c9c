/*
 * Binds the layout_generic_error layout, a LinearLayout root with one ImageView and two
 * MaterialTextViews for an icon, a message and a title. Both inflate overloads end in bind, which
 * finds the three children in a fixed order and builds the binding only when each one is present.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;

import com.google.android.material.textview.MaterialTextView;

public final class LayoutGenericErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivErrorIcon;

    @NonNull
    public final MaterialTextView tvErrorMessage;

    @NonNull
    public final MaterialTextView tvErrorTitle;

    private LayoutGenericErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErrorIcon,
            @NonNull MaterialTextView tvErrorMessage, @NonNull MaterialTextView tvErrorTitle) {
        this.rootView = rootView;
        this.ivErrorIcon = ivErrorIcon;
        this.tvErrorMessage = tvErrorMessage;
        this.tvErrorTitle = tvErrorTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout parameters and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGenericErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_generic_error, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGenericErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id pointing at the missing
        // view. If both text views were absent, only tvErrorMessage would be reported, because it
        // is checked first.
        missingId: {
            id = R.id.ivErrorIcon;
            ImageView ivErrorIcon = (ImageView) rootView.findViewById(id);
            if (ivErrorIcon == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            MaterialTextView tvErrorMessage = (MaterialTextView) rootView.findViewById(id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvErrorTitle;
            MaterialTextView tvErrorTitle = (MaterialTextView) rootView.findViewById(id);
            if (tvErrorTitle == null) {
                break missingId;
            }

            return new LayoutGenericErrorBinding((LinearLayout) rootView, ivErrorIcon, tvErrorMessage, tvErrorTitle);
        }
        // getResourceName gives the package-qualified name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
