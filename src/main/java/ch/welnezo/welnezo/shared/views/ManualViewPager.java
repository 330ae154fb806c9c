/*
 * Blocks user paging of a ViewPager by declining every touch event.
 */
package ch.welnezo.welnezo.shared.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages change only from code (setCurrentItem), never by swiping.
 */
public class ManualViewPager extends ViewPager {

    public ManualViewPager(Context context) {
        super(context);
    }

    public ManualViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here keeps the pager from taking gestures away from its child pages.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also declines the touch stream, so a drag that reaches the pager still
        // doesn't scroll it.
        return false;
    }
}
