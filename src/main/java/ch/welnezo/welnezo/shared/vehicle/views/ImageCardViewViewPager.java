/*
 * ViewPager for card images that sizes itself to a 344:184 width-to-height ratio and shares
 * touches with its ancestors. A GestureDetector claims a gesture once its horizontal motion
 * dominates, then asks every ancestor not to intercept. The first page scroll during a touch saves
 * the enabled state of the nearest SwipeRefreshLayout ancestor and disables it; onTouchEvent
 * restores it on up or cancel. isTouched reports whether a finger is down, as tracked by both
 * touch methods.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class ImageCardViewViewPager extends ViewPager {
    /**
     * Height over width, about 0.535.
     */
    private static final float RATIO_H = 184f / 344f;
    private static final int DESIGN_WIDTH = 344;
    private static final int DESIGN_HEIGHT = 184;

    private GestureDetector mGestureDetector;
    private boolean mDisableTouchEvent = false;
    /**
     * Set once a gesture is judged horizontal, so later scroll and fling callbacks claim without
     * testing again; cleared on each down.
     */
    private boolean mAccept = false;
    /**
     * True while this pager has the refresh layout disabled, so disabling and restoring each
     * happen once per gesture.
     */
    private boolean mHandled = false;
    private boolean mTouched = false;
    /**
     * Enabled state of the refresh layout saved before disabling it.
     */
    private boolean mEnabled = false;

    public ImageCardViewViewPager(Context context) {
        super(context);
        init();
    }

    public ImageCardViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public boolean isTouched() {
        return mTouched;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int originH = getMeasuredHeight();
        int originW = getMeasuredWidth();
        // Sizes without padding; a 344 px content width expects 184 px height.
        int targetW = originW - getPaddingLeft() - getPaddingRight();
        int targetH = originH - getPaddingTop() - getPaddingBottom();
        int expectedH = (int) (targetW * RATIO_H);

        // A 10 px tolerance skips small rounding gaps; e.g. width 688 and height 300 expect 368,
        // so the height is corrected.
        if (Math.abs(targetH - expectedH) > 10) {
            int width = originW;
            int height = expectedH + getPaddingTop() + getPaddingBottom();
            // An exact spec from the parent keeps the measured size in that dimension.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
                width = getMeasuredWidth();
            }
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                height = getMeasuredHeight();
            }

            setMeasuredDimension(width, height);

            // Also writes the size into the layout params in pixels for later layout passes.
            if (getLayoutParams() != null) {
                getLayoutParams().width = width;
                getLayoutParams().height = height;
            }
        }
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Only a scroll while a finger is down disables the refresh layout, and mHandled keeps it
        // to once until the touch ends.
        if (!mHandled && mTouched) {
            mHandled = true;
            storeSwipeToDismissSetting(this);
            enableSwipeToDismissSetting(this, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouched = true;
                mAccept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mTouched = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouched = false;
                break;
            case MotionEvent.ACTION_UP:
                mTouched = false;
            default:
                break;
        }

        try {
            if (mDisableTouchEvent) {
                mAccept = false;
                return false;
            }

            // True once onScroll or onFling accepts the gesture, making the pager take the rest of
            // the stream from its children.
            if (mGestureDetector.onTouchEvent(ev)) {
                return true;
            }

            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.d(e, e.getLocalizedMessage());
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouched = true;
                break;

            case MotionEvent.ACTION_MOVE:
                mTouched = true;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mTouched = false;
                // Restores the saved state only if this gesture disabled it.
                if (mHandled) {
                    enableSwipeToDismissSetting(this, mEnabled);
                    mHandled = false;
                }
                break;
            default:
                break;
        }

        try {
            if (mDisableTouchEvent) {
                mAccept = false;
                return false;
            }

            // Result ignored: the detector only sets mAccept and blocks ancestor interception;
            // ViewPager's handling gives the return.
            mGestureDetector.onTouchEvent(ev);
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.d(e, e.getLocalizedMessage());
        }
        return true;
    }

    /**
     * Recurses up each View ancestor, stopping at a parent that is not a View.
     */
    public void requestDisableParentTouch(View view, boolean disallowIntercept) {
        if (view.getParent() != null && view.getParent() instanceof View) {
            view.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
            requestDisableParentTouch((View) view.getParent(), disallowIntercept);
        }
    }

    private void init() {
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // False so the detector does not claim the stream on down alone.
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mAccept) {
                    requestDisableParentTouch(ImageCardViewViewPager.this, true);
                    return true;
                } else if (Math.abs(distanceY) / 2 <= Math.abs(distanceX)) {
                    mAccept = true;
                    requestDisableParentTouch(ImageCardViewViewPager.this, true);
                    return true;
                }

                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Same rule as onScroll, applied to fling velocities.
                if (mAccept) {
                    requestDisableParentTouch(ImageCardViewViewPager.this, true);
                    return true;
                } else if (Math.abs(velocityY) / 2 <= Math.abs(velocityX)) {
                    requestDisableParentTouch(ImageCardViewViewPager.this, true);
                    mAccept = true;
                    return true;
                }

                return false;
            }
        });
    }

    private boolean storeSwipeToDismissSetting(View view) {
        // Walks up to the nearest SwipeRefreshLayout; without one mEnabled keeps its previous
        // value.
        if (view.getParent() instanceof SwipeRefreshLayout) {
            mEnabled = ((SwipeRefreshLayout) view.getParent()).isEnabled();
        } else if (view.getParent() instanceof View) {
            return storeSwipeToDismissSetting((View) view.getParent());
        }
        return mEnabled;
    }

    private void enableSwipeToDismissSetting(View view, boolean enabled) {
        // Same upward walk; with no SwipeRefreshLayout ancestor nothing changes.
        if (view.getParent() instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) view.getParent()).setEnabled(enabled);
        } else if (view.getParent() instanceof View) {
            enableSwipeToDismissSetting((View) view.getParent(), enabled);
        }
    }
}
