/*
 * Binds EditListingExtraProductActivity's recycler view, swipe refresh layout and commit button,
 * and forwards commit button taps to saveChanges. The constructor resolves every view under one
 * root and throws on any view that is missing or has the wrong type. unbind, which is allowed
 * once, clears the three fields and the button's listener.
 */
package ch.welnezo.welnezo.presentation.insertion.editing;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class EditListingExtraProductActivity_ViewBinding implements Unbinder {
    private EditListingExtraProductActivity target;

    /**
     * Holds the commit button so that unbind can remove its listener.
     */
    private View view2131296293;

    @UiThread
    public EditListingExtraProductActivity_ViewBinding(EditListingExtraProductActivity target) {
        // With this overload the activity's decor view is the root, so binding has to come after
        // the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditListingExtraProductActivity_ViewBinding(final EditListingExtraProductActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // If the view is missing, this description appears in the exception message, naming both
        // the field and the click method that depend on it.
        view = Utils.findRequiredView(source, ch.welnezo.welnezo.R.id.commitButton, "field 'mCommitButton' and method 'saveChanges'");
        target.mCommitButton = Utils.castView(view, ch.welnezo.welnezo.R.id.commitButton, "field 'mCommitButton'", Button.class);
        view2131296293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveChanges();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditListingExtraProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mCommitButton = null;

        view2131296293.setOnClickListener(null);
        view2131296293 = null;
    }
}
