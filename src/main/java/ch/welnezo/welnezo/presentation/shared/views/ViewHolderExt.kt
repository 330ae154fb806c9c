/*
 * Helpers that look up views under a holder's rootView and attach typefaces or click handlers to
 * them.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/**
 * The cast to V is unchecked, so a view of the wrong type fails only where the result is used.
 */
fun <V : View> ViewHolder<*>.bindView(id: Int) = rootView.findViewById<View>(id) as V

fun ViewHolder<*>.bindTextView(id: Int, typeface: Typeface? = null) = bindView<TextView>(id).apply {
    typeface?.let {
        setTypeface(typeface)
    }
}

fun ViewHolder<*>.onClick(id: Int, func: () -> Unit) {
    bindView<View>(id).setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            func()
        }
    })
}
