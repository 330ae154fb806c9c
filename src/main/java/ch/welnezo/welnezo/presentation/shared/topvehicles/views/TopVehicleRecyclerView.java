/*
 * A RecyclerView that keeps horizontal swipes for itself when nested inside scrolling parents. A
 * GestureDetector watches each gesture. On touch down, it stops ancestor ViewPagers from
 * intercepting. Once a scroll or fling looks mainly horizontal, it sets mAccept and stops every
 * ancestor from intercepting for the rest of that gesture. mAccept is cleared on each down, and
 * when mDisableTouchEvent is set both touch paths return false. An IllegalArgumentException during
 * touch handling is logged and the event is reported as handled.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class TopVehicleRecyclerView extends RecyclerView {
    /**
     * When true, both touch methods return false at once and clear mAccept.
     */
    private boolean mDisableTouchEvent = false;
    /**
     * True once the current gesture has been claimed as horizontal. Later scroll and fling events
     * of that gesture are then claimed without checking direction again.
     */
    private boolean mAccept = false;
    private GestureDetector mGestureDetector;

    public TopVehicleRecyclerView(Context context) {
        this(context, null);
    }

    public TopVehicleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopVehicleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent motionEvent) {
                // Runs on every down so a ViewPager ancestor cannot take the gesture before its
                // direction is known. Other ancestors may still intercept until the gesture is
                // accepted.
                requestDisableHorizontalParentTouch(TopVehicleRecyclerView.this, true);
                mAccept = false;
                // Returning false leaves the down to RecyclerView's normal handling.
                return false;
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
                if (mAccept) {
                    requestDisableParentTouch(TopVehicleRecyclerView.this, true);
                    return true;
                } else {
                    // v and v2 are the horizontal and vertical scroll distances. The gesture
                    // counts as horizontal when the horizontal part is at least half the vertical
                    // one. For example, dx 10 and dy 18 give 9 ≤ 10, so it is accepted; dx 10 and
                    // dy 30 give 15 > 10, so it is rejected.
                    if ((Math.abs(v2) / 2.0f <= Math.abs(v))) {
                        // We're scrolling horizontally, so accept this one
                        mAccept = true;
                        requestDisableParentTouch(TopVehicleRecyclerView.this, true);
                        return true;
                    }
                    return false;
                }
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {

            }

            @Override
            public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v1) {
                if (mAccept) {
                    requestDisableParentTouch(TopVehicleRecyclerView.this, true);
                    return true;
                } else {
                    // The same half-ratio test as for scrolling, applied to the fling's horizontal
                    // and vertical velocities.
                    if ((Math.abs(v1) / 2.0f <= Math.abs(v))) {
                        // the fling is mostly horizontal, so accept this one
                        requestDisableParentTouch(TopVehicleRecyclerView.this, true);
                        mAccept = true;
                        return true;
                    }
                    return false;
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {

            if (mDisableTouchEvent) {
                mAccept = false;
                return false;
            }

            // If the detector claims the event as an accepted horizontal scroll or fling, it is
            // intercepted so children do not get it. Otherwise RecyclerView's own interception
            // decides.
            return !mGestureDetector.onTouchEvent(ev) ? super.onInterceptTouchEvent(ev) : true;
        } catch (IllegalArgumentException e) {
            // After an IllegalArgumentException the method falls through and returns true, so the
            // event is intercepted.
            Timber.d(e, e.getLocalizedMessage());
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (mDisableTouchEvent) {
                mAccept = false;
                return false;
            }

            // Repeated on every event this view handles itself, not only on the down seen by the
            // detector.
            requestDisableHorizontalParentTouch(this, true);
            // The detector's result is ignored here. It is fed only to update mAccept and block
            // parents, while RecyclerView does the actual scrolling.
            mGestureDetector.onTouchEvent(ev);

            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.d(e, e.getLocalizedMessage());
        }

        return true;
    }


    /**
     * Recursively asks every ancestor to stop or resume intercepting. It stops at the first parent
     * that is not a View, such as the view hierarchy root.
     */
    public void requestDisableParentTouch(View v, boolean requestDisable) {
        if (v.getParent() != null && v.getParent() instanceof View) {
            v.getParent().requestDisallowInterceptTouchEvent(requestDisable);
            requestDisableParentTouch((View) v.getParent(), requestDisable);
        }
    }

    /**
     * Prevents parent ViewPagers from intercepting touch events
     */
    public void requestDisableHorizontalParentTouch(View v, boolean requestDisable) {
        if (v.getParent() != null && v.getParent() instanceof View) {

            // Only ViewPager ancestors are told, and other ancestors such as a vertical scroller
            // keep intercepting. The recursion still continues past them up the chain.
            if (v.getParent() instanceof ViewPager) {
                v.getParent().requestDisallowInterceptTouchEvent(requestDisable);
            }

            requestDisableHorizontalParentTouch((View) v.getParent(), requestDisable);
        }
    }
}
