/*
 * Shows and hides views with animation: toggleArrow turns an indicator to 180 degrees when open
 * and 0 when closed, expand grows a view from zero to a given pixel height, and collapse shrinks a
 * view from its measured height until it is gone.
 */
package ch.scout24.components.extensions

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

fun View.toggleArrow(
    isOpen: Boolean,
    isAnimated: Boolean = true,
) {
    if (isOpen) {
        if (isAnimated) {
            // Animated turns take 200 ms, and 180 degrees marks the open state.
            animate().setDuration(200).rotation(180f)
        } else {
            rotation = 180f
        }
    } else {
        if (isAnimated) {
            animate().setDuration(200).rotation(0f)
        } else {
            rotation = 0f
        }
    }
}

fun View.expand(
    duration: Long? = null,
    contentViewHeight: Int,
    animate: Boolean = true,
) {
    measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    if (animate) {
        // Setting the height to 0 before making the view visible stops the full content from
        // flashing on the first frame.
        layoutParams.height = 0
        visibility = View.VISIBLE
        val expandAnimation =
            object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    layoutParams.height =
                        if (interpolatedTime == 1f) {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        } else {
                            (contentViewHeight * interpolatedTime).toInt()
                        }
                    requestLayout()
                }
            }
        // The default duration is the height in dp used as milliseconds, so 300 px at density 2.0
        // gives 150 ms.
        expandAnimation.duration =
            duration ?: (contentViewHeight / context.resources.displayMetrics.density).toLong()
        startAnimation(expandAnimation)
    } else {
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        visibility = View.VISIBLE
        requestLayout()
    }
}

fun View.collapse(duration: Long? = null) {
    // The height is read once, so the view should already be laid out; a height of 0 gives a zero
    // default duration.
    val actualHeight: Int = measuredHeight
    val collapseAnimation =
        object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    // The last frame hides the view instead of setting height 0, which leaves
                    // layoutParams.height at its last value; expand overwrites that height.
                    visibility = View.GONE
                } else {
                    layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                    requestLayout()
                }
            }
        }
    collapseAnimation.duration =
        duration ?: (actualHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(collapseAnimation)
}
