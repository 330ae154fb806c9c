package ch.scout24.components.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * This many dp, in pixels at the screen's density.
 */
val Int.toDP: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Same as [toDP], for callers that ask for it as a function.
 */
@JvmName("toDPInPixels")
fun Int.getToDP(): Int = toDP

/**
 * This many dp, in pixels at the screen's density.
 */
val Int.toPixels: Int
    get() = toDP
