/*
 * Starts an activity from a RecyclerView row so the new screen scales up from the row's bounds.
 * Both public entry points pass the row's itemView into one shared path. Without a row the
 * activity starts with no animation. Without an activity nothing happens.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Opens a detail screen so that it grows out of the tapped list row.
 */
public final class ActivityTransitionUtil {

    private ActivityTransitionUtil() {
    }

    public static void startDetailFromCardView(Activity activity, Intent intent, RecyclerView.ViewHolder viewHolder) {
        startScaledUp(activity, intent, viewHolder != null ? viewHolder.itemView : null);
    }

    public static void startDetailFromListingView(Activity activity, Intent intent, RecyclerView.ViewHolder viewHolder) {
        startScaledUp(activity, intent, viewHolder != null ? viewHolder.itemView : null);
    }

    /**
     * A null holder, and so a null itemView, takes the plain start below.
     */
    private static void startScaledUp(Activity activity, Intent intent, View source) {
        if (activity == null) {
            return;
        }
        if (source == null) {
            activity.startActivity(intent);
            return;
        }
        // The start point (0, 0) and the size are relative to the source view, so the screen grows
        // from the row's whole rectangle. A row not yet laid out has width and height 0.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(
                source, 0, 0, source.getWidth(), source.getHeight());
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }
}
