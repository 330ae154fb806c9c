package ch.welnezo.welnezo.extensions

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * EFAB will be shrunk when the list is scrolled down
 * EFAB will be extended again when the list is scrolled up
 */
fun ExtendedFloatingActionButton.initScrollingBehavior(recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // About 4dp expressed in pixels, so small scroll jitter neither shrinks nor extends the
        // button.
        private val threshold = 4 * context.resources.displayMetrics.density
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Checking isExtended first keeps shrink() and extend() from being called again on
            // every scroll event in the same direction.
            when {
                dy > threshold && isExtended -> shrink()
                dy < -threshold && !isExtended -> extend()
            }
        }
    })
}
