/*
 * Passes context and orientation unchanged to the AndroidX divider decoration and adds nothing of
 * its own.
 */
package ch.welnezo.welnezo.dealerresult.views;

import android.content.Context;

/**
 * Divider between the rows of the dealer result list; orientation 1 is vertical.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
