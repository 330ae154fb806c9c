/*
 * Parses a string as HTML into a Spanned, turning each newline into a <br /> first so line breaks
 * survive the parsing.
 */
package ch.welnezo.shared.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

fun String.fromHtml(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    Html.fromHtml(replace("\n", "<br />"), Html.FROM_HTML_MODE_LEGACY)
else
    @Suppress("DEPRECATION") Html.fromHtml(replace("\n", "<br />"))
