/*
 * Adds wrap-around paging to ViewPager by watching each gesture. The x where the finger goes down
 * is kept. When the finger lifts on the first or last page after a drag past the paging slop
 * towards the missing neighbour, the pager jumps without animation to the other end. setLocked
 * switches this off together with normal paging.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery.looping

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

/**
 * A ViewPager whose ends join: swiping back on the first page shows the last one, swiping on past
 * the last page shows the first. While locked it leaves every gesture to the page (a zoomed image
 * pans instead of paging).
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var locked = false
    private var downX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here and in onTouchEvent while locked leaves every event to the child,
        // so the pager neither drags nor loops.
        if (locked) return false
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the pager's own handling is logged, and the event
            // is then not intercepted; in onTouchEvent it counts as handled.
            Timber.d("LoopingViewPager ${e.localizedMessage}")
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (locked) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = ev.x
            MotionEvent.ACTION_UP -> loopAtEnds(ev.x - downX)
        }
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.d("LoopingViewPager ${e.localizedMessage}")
            true
        }
    }

    private fun loopAtEnds(dragX: Float) {
        val count = adapter?.count ?: return
        if (count < 2) return
        // A negative dragX means the finger moved left, towards a next page. With 5 pages, on page
        // 4, a drag of -40 px past a slop of 24 goes to page 0.
        if (currentItem == count - 1 && dragX < -touchSlop) {
            // Posted so that the jump runs after super.onTouchEvent has finished with this
            // ACTION_UP.
            post { setCurrentItem(0, false) }
        } else if (currentItem == 0 && dragX > touchSlop) {
            post { setCurrentItem(count - 1, false) }
        }
    }
}
