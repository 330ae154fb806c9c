/*
 * Binds a MyListingActivity to its layout. It looks up the create-ad button, the swipe-refresh
 * layout and the list by ID, stores them in the activity's fields, sends button clicks to
 * createNewAd, and reads the accent color. The constructor does every lookup at once. Later,
 * unbind detaches the click listener and nulls the view fields, and it may run only once per
 * instance.
 */
package ch.welnezo.welnezo.mylistings.list.controllers;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class MyListingActivity_ViewBinding implements Unbinder {
    private MyListingActivity target;

    /**
     * Kept only so unbind can remove the click listener that was set on the button.
     */
    private View view7f090089;

    @UiThread
    public MyListingActivity_ViewBinding(MyListingActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set, or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyListingActivity_ViewBinding(final MyListingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnCreateNewAd, "field 'mCreateAdButton' and method 'createNewAd'");
        target.mCreateAdButton = Utils.castView(view, R.id.btnCreateNewAd, "field 'mCreateAdButton'", ExtendedFloatingActionButton.class);
        view7f090089 = view;
        // The debouncing listener filters out taps repeated in quick succession before it calls
        // createNewAd.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createNewAd();
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, ch.motoscout24.motoscout24.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, ch.motoscout24.motoscout24.R.id.recyclerView, "field 'mListView'", RecyclerView.class);

        Context context = source.getContext();
        // Read once at bind time from the source's context; unbind leaves this int unchanged.
        target.mColorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyListingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCreateAdButton = null;
        target.mSwipeRefreshLayout = null;
        target.mListView = null;

        view7f090089.setOnClickListener(null);
        view7f090089 = null;
    }
}
