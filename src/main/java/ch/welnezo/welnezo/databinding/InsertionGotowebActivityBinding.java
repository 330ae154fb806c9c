/*
 * Binds the insertion_gotoweb_activity layout, a ConstraintLayout with title, description and
 * status text views, an image view and a button named stickyButton. Either inflate overload ends
 * in bind, which resolves the five children in a fixed order and throws on the first one absent.
 * Callers of a returned binding can therefore use every field without null checks.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class InsertionGotowebActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView status;

    @NonNull
    public final Button stickyButton;

    @NonNull
    public final TextView title;

    private InsertionGotowebActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull ImageView imageView, @NonNull TextView status,
            @NonNull Button stickyButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.imageView = imageView;
        this.status = status;
        this.stickyButton = stickyButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsertionGotowebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsertionGotowebActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching is a separate addView below, which
        // dereferences parent when attachToParent is true.
        View view = inflater.inflate(R.layout.insertion_gotoweb_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InsertionGotowebActivityBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // Lookup order affects only which view the message names. With both status and title
        // absent, id is R.id.status when the block is left, so only status is reported.
        missingId: {
            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.stickyButton;
            // findViewById takes its type from the assignment, so a view with this ID of another
            // type throws ClassCastException here rather than breaking out.
            Button stickyButton = rootView.findViewById(id);
            if (stickyButton == null) {
                break missingId;
            }

            // R.id.title is searched last and is reached only after the four earlier views were
            // all found.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed.
            return new InsertionGotowebActivityBinding((ConstraintLayout) rootView, description,
                    imageView, status, stickyButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
