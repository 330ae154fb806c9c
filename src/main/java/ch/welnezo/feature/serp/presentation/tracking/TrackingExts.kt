/*
 * Finds a query parameter's value case-insensitively after "?", "&" or the start, up to the next
 * "&", e.g. "a=1&Make=10,20" with "make" gives "10,20"; otherwise null.
 */
package ch.welnezo.feature.serp.presentation.tracking

import java.util.regex.Pattern

private const val PATTERN_TO_EXTRACT_PARAMETER = "(\\?|&|^)(?i:%s)=([^&]+)"

fun String?.extractValue(parameterName: String?): String? {
    var searchValue: String? = null
    if (!isNullOrBlank() && !parameterName.isNullOrBlank()) {
        val pattern = String.format(PATTERN_TO_EXTRACT_PARAMETER, parameterName)
        val matcher = Pattern.compile(pattern).matcher(this)
        if (matcher.find()) {
            searchValue = matcher.group(2)
        }
    }
    return searchValue
}
