/*
 * Snaps a RecyclerView so that the child whose leading edge is closest to the list's start edge
 * lines up with the start padding. findSnapView picks that child, or returns null when there are
 * no children or the last item is already fully visible, so the end of the list is not pulled
 * back. calculateDistanceToFinalSnap then gives the x/y scroll needed to align it. Fling
 * velocities are reshaped before the base class picks a target position. One OrientationHelper per
 * axis is created lazily and cached.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class TopVehicleSnapHelper extends LinearSnapHelper {

    /**
     * Both helpers are created on first use for whatever layout manager is passed then, and are
     * reused on later calls.
     */
    private OrientationHelper _verticalHelper;
    private OrientationHelper _horizontalHelper;

    /**
     * For example, a fling of 4000 px/s horizontally and 500 px/s vertically is handed on as 2000
     * and 1000.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Scales the fling velocities before the snap target is computed.
        return super.findTargetSnapPosition(layoutManager, velocityX/2, velocityY*2);

    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {

        // When a layout manager can scroll both ways, the vertical axis wins.
        if (layoutManager.canScrollVertically()) {
            return findFirstView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findFirstView(layoutManager, getHorizontalHelper(layoutManager));
        }

        return null;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the x distance and index 1 the y distance. An axis that cannot scroll
        // stays at 0, so the snap only moves along the scrollable axis.
        int[] distance = new int[2];
        // horizontal
        if (layoutManager.canScrollHorizontally()) {
            distance[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            distance[0] = 0;
        }
        // vertical
        if (layoutManager.canScrollVertically()) {
            distance[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            distance[1] = 0;
        }
        return distance;
    }

    @Override
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        // This delegates unchanged to LinearSnapHelper.
        return super.calculateScrollDistance(velocityX, velocityY);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // The distance is positive when the view starts after the padded start edge. For example,
        // a decorated start of 40 with padding 16 gives a scroll of 24.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Nullable
    private View findFirstView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        View closestView = null;

        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }


        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

            // When there are no children the method has already returned. So the index compared
            // here is a real position of an item on screen.
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                // do not snap: the last item is already completely visible
                return null;
            }
        }

        // Without clipToPadding, children may draw into the padding, so the reference edge is the
        // raw start at 0.
        final int start = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() : 0;

        // Using the absolute distance means a child partly scrolled past the start can still win.
        // On a tie the earlier child is kept, because the comparison is strict.
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            final int absDistance = Math.abs(childStart - start);
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestView = child;
            }
        }
        return closestView;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager manager) {
        if (_verticalHelper == null) {
            _verticalHelper = OrientationHelper.createVerticalHelper(manager);
        }
        return _verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager manager) {
        if (_horizontalHelper == null) {
            _horizontalHelper = OrientationHelper.createHorizontalHelper(manager);
        }
        return _horizontalHelper;
    }
}
