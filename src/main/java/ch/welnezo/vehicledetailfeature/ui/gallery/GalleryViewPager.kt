/*
 * A ViewPager that can be locked against swiping and that swallows IllegalArgumentException from
 * touch handling, logging it instead of crashing.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

open class GalleryViewPager : ViewPager {

    /**
     * Set from outside, for example when an image is zoomed; while true, no touch is intercepted.
     */
    var isLocked = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isLocked) {
            return try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                Timber.d("GalleryViewPagerLog ${e.localizedMessage}")
                // Returning false lets the child view keep the gesture.
                false
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            // Calls performClick on finger lift, and the pager still handles the event afterwards.
            if (ev.action == MotionEvent.ACTION_UP) performClick()
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.d("GalleryViewPagerLog ${e.localizedMessage}")
            true
        }
    }

    override fun performClick(): Boolean {
        super.performClick()

        return true
    }
}
