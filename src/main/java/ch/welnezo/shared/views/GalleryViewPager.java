package ch.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

/**
 * Provides a simple ViewPager that is clickable.
 * A click is performed when a touch is released.
 */
public class GalleryViewPager extends ViewPager {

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
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.d(e, e.getLocalizedMessage());
            return true;
        }
    }

    /**
     * A click fires on every ACTION_UP before the pager handles the event, so a swipe that ends
     * here also counts as a click.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                performClick();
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
