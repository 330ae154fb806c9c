/*
 * Binds the insertion_data_activity layout, a LinearLayout holding a ManualViewPager, a
 * PageIndicator, a progress bar and a bottom bar with back and next text views. Inflation goes
 * through bind, which looks up all six children in a fixed order and fails on the first absent
 * one. A returned binding therefore has every field set, and its fields stand in for repeated
 * findViewById calls.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.ManualViewPager;
import ch.welnezo.welnezo.shared.views.PageIndicator;

public final class InsertionDataActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind sets the public fields, and each is final, so the references stay fixed for the
     * life of the binding.
     */
    @NonNull
    public final TextView backButtonText;

    @NonNull
    public final FrameLayout bottomBar;

    @NonNull
    public final TextView nextButtonText;

    @NonNull
    public final PageIndicator pageIndicator;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ManualViewPager viewPager;

    private InsertionDataActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView backButtonText, @NonNull FrameLayout bottomBar,
            @NonNull TextView nextButtonText, @NonNull PageIndicator pageIndicator,
            @NonNull ProgressBar progressBar, @NonNull ManualViewPager viewPager) {
        this.rootView = rootView;
        this.backButtonText = backButtonText;
        this.bottomBar = bottomBar;
        this.nextButtonText = nextButtonText;
        this.pageIndicator = pageIndicator;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsertionDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsertionDataActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so the parent contributes layout
        // parameters only. Attaching is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.insertion_data_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InsertionDataActivityBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // The lookups run in the order listed, so when several views are absent only the first is
        // reported. With bottomBar and viewPager both missing, the message names bottomBar.
        missingId: {
            id = R.id.backButtonText;
            TextView backButtonText = rootView.findViewById(id);
            if (backButtonText == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            FrameLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.nextButtonText;
            TextView nextButtonText = rootView.findViewById(id);
            if (nextButtonText == null) {
                break missingId;
            }

            // The ID here is page_indicator, not pageIndicator, so the layout must keep that
            // underscore spelling for the lookup to succeed.
            id = R.id.page_indicator;
            PageIndicator pageIndicator = rootView.findViewById(id);
            if (pageIndicator == null) {
                break missingId;
            }

            // Likewise, this field reads R.id.progress_bar, unlike the R.id.progressBar used by
            // the checkout and contact-edit bindings.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ManualViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the root is of another type.
            return new InsertionDataActivityBinding((LinearLayout) rootView, backButtonText,
                    bottomBar, nextButtonText, pageIndicator, progressBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
