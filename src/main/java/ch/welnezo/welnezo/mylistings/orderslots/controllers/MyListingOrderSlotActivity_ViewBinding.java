/*
 * Binds an order-slot screen's button and two text views to fields of MyListingOrderSlotActivity
 * and sends button taps to its orderSlot method. The constructor looks up each view under a root
 * view and throws at once if one is missing. unbind reverses this by nulling the fields and
 * detaching the click listener, and it may run only once per binding.
 */
package ch.welnezo.welnezo.mylistings.orderslots.controllers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class MyListingOrderSlotActivity_ViewBinding implements Unbinder {
    private MyListingOrderSlotActivity target;

    /**
     * Keeps the button that carries the click listener, so unbind can still detach it after the
     * activity's fields are cleared.
     */
    private View view2131296512;

    @UiThread
    public MyListingOrderSlotActivity_ViewBinding(MyListingOrderSlotActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be in place
        // first or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyListingOrderSlotActivity_ViewBinding(final MyListingOrderSlotActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnOrderSlot, "field 'mOrderSlotButton' and method 'orderSlot'");
        target.mOrderSlotButton = Utils.castView(view, R.id.btnOrderSlot, "field 'mOrderSlotButton'", Button.class);
        view2131296512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderSlot();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, ch.motoscout24.motoscout24.R.id.txtNoResultTitle, "field 'mTitle'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, ch.motoscout24.motoscout24.R.id.txtNoResultMessage, "field 'mMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyListingOrderSlotActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderSlotButton = null;
        target.mTitle = null;
        target.mMessage = null;

        view2131296512.setOnClickListener(null);
        view2131296512 = null;
    }
}
