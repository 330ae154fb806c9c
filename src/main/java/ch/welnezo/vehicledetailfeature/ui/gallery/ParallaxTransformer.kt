/*
 * A page transformer that shifts one child view, found by id, sideways against the swipe to create
 * a parallax effect.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery

import android.view.View
import androidx.viewpager.widget.ViewPager

class ParallaxTransformer(private val id: Int) : ViewPager.PageTransformer {
    private var border = 0
    private var speed = 0.2f

    override fun transformPage(view: View, position: Float) {
        val parallaxView = view.findViewById<View>(id)

        if (parallaxView != null && position > -1 && position < 1) {
            // For example, a 100px-wide child at position 0.5 with speed 0.2 moves to translationX
            // -10.
            parallaxView.translationX = -(parallaxView.width * position * speed)

            // A 1000px page with a border of 20 gives 0.98; a zero width with a zero border gives
            // NaN, which leaves the scale unchanged.
            val scaleFactor = (view.width.toFloat() - border) / view.width
            when {
                position == 0.0f -> {
                    view.scaleX = 1.0f
                    view.scaleY = 1.0f
                }
                !scaleFactor.isNaN() -> {
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                }
            }
        }
    }

    fun setBorder(px: Int) {
        border = px
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
    }
}
