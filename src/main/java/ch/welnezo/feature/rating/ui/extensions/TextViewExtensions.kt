/*
 * Rewrites a TextView's text so that each existing URLSpan becomes two spans over the same range.
 * One is a ClickableSpan that passes the URL to the callback, and the other is a URLSpan copy
 * drawn without an underline. It then sets LinkMovementMethod so touches reach the spans.
 */
package ch.welnezo.feature.rating.ui.extensions

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * This function provide a click detection for custom links.
 *
 * @param onClicked The callback triggered when a link is clicked. The String
 * parameter indicates the clicked link.
 */
fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val spannable = SpannableStringBuilder.valueOf(text)
    // The spans are collected before the loop, so spans added inside the loop are never revisited.
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (urlSpan: URLSpan in spans) {
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // With a null callback, the click is not reported anywhere.
                    onClicked?.invoke(urlSpan.url)
                }
            },
            spannable.getSpanStart(urlSpan),
            spannable.getSpanEnd(urlSpan),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            object : URLSpan(urlSpan.url) {
                override fun updateDrawState(ds: TextPaint) {
                    // The call to super keeps the link colour, and only the underline is cleared.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            spannable.getSpanStart(urlSpan),
            spannable.getSpanEnd(urlSpan),
            0
        )
        // The original span is removed last, because both new spans read its start and end first.
        spannable.removeSpan(urlSpan)
    }

    text = spannable

    // Without this movement method, the TextView does not deliver clicks to the spans.
    movementMethod = LinkMovementMethod.getInstance()
}
