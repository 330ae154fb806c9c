/*
 * Image gallery pager that keeps a 4:3 height, settles touch conflicts with the scrolling and
 * paging views around it, and can clip its drawing vertically for a parallax effect. A
 * GestureDetector sees both intercepted and handled events. On touch down it stops ancestor
 * ViewPagers from intercepting. Once a scroll or fling is mostly horizontal, it sets mAccept and
 * stops every ancestor from intercepting for the rest of the gesture. setClipY stores an offset
 * that dispatchDraw uses to narrow the canvas clip.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class DetailGalleryViewPager extends ViewPager implements ParallaxView {
    private GestureDetector mGestureDetector;

    /**
     * While true, both touch methods return false and reset mAccept, so the pager neither
     * intercepts nor handles touches.
     */
    private boolean mDisableTouchEvent = false;
    /**
     * Set once the current gesture is judged horizontal. Later scroll and fling callbacks then
     * claim the gesture without testing the direction again. Reset on each touch down.
     */
    private boolean mAccept = false;
    /**
     * Integer.MIN_VALUE means no offset was set, so dispatchDraw does not clip.
     */
    private int mOffset = Integer.MIN_VALUE;

    public DetailGalleryViewPager(Context context) {
        this(context, null);

        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Only this constructor creates the gesture detector; the single-argument constructor delegates
     * here.
     */
    public DetailGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setClipChildren(false);
        setClipToPadding(false);

        mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning false means the detector does not claim the down event itself; only a
                // horizontal scroll or fling does.
                mAccept = false;
                requestDisableHorizontalParentTouch(DetailGalleryViewPager.this, true);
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
                    requestDisableParentTouch(DetailGalleryViewPager.this, true);
                    return true;
                }

                // Horizontal test with the Y part halved. distanceX 10 and distanceY 18 give 9 <=
                // 10, so the gesture is accepted; distanceY 22 gives 11 > 10, so it is left to the
                // parents. Moves up to twice as vertical as horizontal still count as horizontal.
                if ((Math.abs(distanceY) / 2) <= Math.abs(distanceX)) {
                    mAccept = true;
                    requestDisableParentTouch(DetailGalleryViewPager.this, true);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mAccept) {
                    requestDisableParentTouch(DetailGalleryViewPager.this, true);
                    return true;
                }

                // Same test as in onScroll, applied to fling velocities.
                if ((Math.abs(velocityY) / 2) <= Math.abs(velocityX)) {
                    requestDisableParentTouch(DetailGalleryViewPager.this, true);
                    mAccept = true;
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // set height for 4:3 format
        float aspectRatio = 0.75f;
        int width = getMeasuredWidth();
        // Height comes from the content width. At 1080 px wide with 24 px start and end padding
        // and no vertical padding, (1080 - 48) * 0.75 = 774 px.
        int height = (int) ((width - getPaddingStart() - getPaddingEnd()) * aspectRatio) + getPaddingTop() + getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // In each dimension, an EXACTLY spec from the parent overrides the computed value.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? getMeasuredWidth() : width, (heightMode == MeasureSpec.EXACTLY) ? getMeasuredHeight() : height);
        for (int i = 0; i < getChildCount(); i++) {
            // Children are measured again with the pager's original specs, not with the 4:3 size
            // just computed.
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }

        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (mDisableTouchEvent) {
                mAccept = false;
                return false;
            }

            // When the detector reports a horizontal scroll or fling, the pager intercepts the
            // event at once; otherwise ViewPager's own interception logic decides.
            if (mGestureDetector.onTouchEvent(ev)) {
                return true;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        } catch (IllegalArgumentException exception) {
            Timber.d(exception, exception.getLocalizedMessage());
            return true;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (mDisableTouchEvent) {
                mAccept = false;
                return false;
            }

            // Repeated on each event so ancestor ViewPagers stay barred while this pager handles
            // the touch. The detector's result is ignored here; ViewPager decides whether the
            // event is consumed.
            requestDisableHorizontalParentTouch(DetailGalleryViewPager.this, true);
            mGestureDetector.onTouchEvent(ev);
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException exception) {
            Timber.d(exception, exception.getLocalizedMessage());
            return true;
        }
    }

    /**
     * Walks the whole parent chain and asks every ancestor view not to intercept. The recursion
     * stops at the first parent that is not a View.
     */
    public void requestDisableParentTouch(View view, boolean disableTouch) {
        if (view.getParent() != null && view.getParent() instanceof View) {
            view.getParent().requestDisallowInterceptTouchEvent(disableTouch);
            requestDisableParentTouch((View) view.getParent(), disableTouch);
        }
    }

    /**
     * Like requestDisableParentTouch, but only ViewPager ancestors get the request. The walk still
     * covers the whole chain, so pagers nested at any depth are reached.
     */
    public void requestDisableHorizontalParentTouch(View view, boolean disableTouch) {
        if (view.getParent() != null && view.getParent() instanceof View) {
            if (view.getParent() instanceof ViewPager) {
                view.getParent().requestDisallowInterceptTouchEvent(disableTouch);
            }

            requestDisableHorizontalParentTouch((View) view.getParent(), disableTouch);
        }
    }

    @Override
    public void setClipY(int pY) {
        // Any value other than Integer.MIN_VALUE turns clipping on; invalidate redraws with the
        // new offset.
        mOffset = pY;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mOffset != Integer.MIN_VALUE) {
            Rect bounds = canvas.getClipBounds();
            // Keeps the horizontal clip bounds and takes the vertical band from getTop and
            // getBottom, which are positions in the parent, shifted up by the offset. With top 0,
            // bottom 600 and offset 200, the band runs from -200 to 400.
            canvas.clipRect(new Rect(bounds.left, getTop() - mOffset, bounds.right, getBottom() - mOffset));
        }
        super.dispatchDraw(canvas);
    }
}
