/*
 * Wires EditListingActivity's view pager, bottom bar, page indicator and its next and back text
 * buttons to its fields, and routes taps on the two buttons to nextStep and previousStep. All
 * lookups happen once in the constructor against a single root view. unbind nulls all five fields,
 * detaches both listeners, and throws if it is called a second time.
 */
package ch.welnezo.welnezo.presentation.insertion.editing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.shared.views.PageIndicator;
import ch.motoscout24.motoscout24.R;

public class EditListingActivity_ViewBinding implements Unbinder {
    private EditListingActivity target;

    /**
     * The two stored views are the next and back buttons, kept so unbind can remove their
     * listeners.
     */
    private View view2131296806;
    private View view2131296339;

    @UiThread
    public EditListingActivity_ViewBinding(EditListingActivity target) {
        // Roots the lookups at the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditListingActivity_ViewBinding(final EditListingActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mBottomBar = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.bottomBar, "field 'mBottomBar'", ViewGroup.class);
        view = Utils.findRequiredView(source, ch.welnezo.welnezo.R.id.nextButtonText, "field 'mNextButton' and method 'nextStep'");
        target.mNextButton = Utils.castView(view, ch.welnezo.welnezo.R.id.nextButtonText, "field 'mNextButton'", TextView.class);
        view2131296806 = view;
        // The debouncing listener drops a tap that follows another debounced tap before the main
        // thread has re-enabled clicks, so a quick double tap calls nextStep only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextStep();
            }
        });
        view = Utils.findRequiredView(source, ch.welnezo.welnezo.R.id.backButtonText, "field 'mBackButton' and method 'previousStep'");
        target.mBackButton = Utils.castView(view, ch.welnezo.welnezo.R.id.backButtonText, "field 'mBackButton'", TextView.class);
        view2131296339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previousStep();
            }
        });
        target.mPageIndicator = Utils.findRequiredViewAsType(source, ch.welnezo.welnezo.R.id.page_indicator, "field 'mPageIndicator'", PageIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditListingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the null check and
        // throws.
        this.target = null;

        target.mViewPager = null;
        target.mBottomBar = null;
        target.mNextButton = null;
        target.mBackButton = null;
        target.mPageIndicator = null;

        // Each anonymous listener captures the activity, so removing the listeners stops the views
        // from keeping it reachable after unbind.
        view2131296806.setOnClickListener(null);
        view2131296806 = null;
        view2131296339.setOnClickListener(null);
        view2131296339 = null;
    }
}
