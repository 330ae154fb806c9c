/*
 * Gives typed access to the progress bar and RecyclerView of the insertion_contact_edit_layout
 * layout, which is rooted in a RelativeLayout. Inflating and binding an existing view both end in
 * bind. It finds each child by ID and stops with an exception naming the first one absent, so a
 * returned binding has both fields set and needs no null checks.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class InsertionContactEditLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    private InsertionContactEditLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsertionContactEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsertionContactEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here. The explicit addView below attaches the
        // view, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.insertion_contact_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InsertionContactEditLayoutBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // A break leaves id at the ID that failed. If progressBar is found but recyclerView is
        // not, id is R.id.recyclerView when the message is built.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new InsertionContactEditLayoutBinding((RelativeLayout) rootView, progressBar,
                    recyclerView);
        }
        // getResourceName turns the integer ID into its resource name, which is what the exception
        // text shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
