package ch.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

/**
 * Provides a simple ViewPager that is clickable.
 * A click is performed when a touch is released.
 */
public class GalleryViewPager extends ViewPager {

    private float mDownX;
    private float mDownY;

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Exceptions thrown by the base class during interception are logged and swallowed. Returning
     * true claims the gesture instead of passing it on to children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.d(e, e.getLocalizedMessage());
            return true;
        }
    }

    /**
     * A click fires on ACTION_UP before the pager handles the event, unless the touch moved
     * beyond the touch slop since it went down.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(ev.getX() - mDownX) <= slop && Math.abs(ev.getY() - mDownY) <= slop) {
                    performClick();
                }
            }
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.d(e, e.getLocalizedMessage());
            return true;
        }
    }

    /**
     * Always returns true, whether or not a click listener is attached.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }
}
