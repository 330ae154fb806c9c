/*
 * Text helpers that tint every compound drawable with one color and parse HTML strings to Spanned.
 */
package ch.scout24.components.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView

fun TextView.setDrawableColor(color: Int) {
    this.compoundDrawablesRelative.forEach {
        // A compound drawable slot can be null. SRC_IN paints the color inside the drawable's own
        // alpha shape.
        it?.colorFilter =
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

fun String.fromHtml(): Spanned {
    @Suppress("DEPRECATION")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
        this,
        Html.FROM_HTML_MODE_LEGACY
    )
    else Html.fromHtml(this)
}
