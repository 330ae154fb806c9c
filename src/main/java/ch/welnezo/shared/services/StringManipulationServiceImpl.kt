/*
 * Edits URL query strings with regular expressions: it reads one parameter, replaces, appends or
 * removes it, trims a coordinate suffix from a sort key, and percent-encodes strings. Parameter
 * names are matched case-insensitively and are put into the patterns as given, so they are read as
 * regex.
 */
package ch.welnezo.shared.services

import android.net.Uri
import android.text.TextUtils
import java.util.regex.Pattern
import javax.inject.Inject

class StringManipulationServiceImpl @Inject constructor() : StringManipulationService {

    companion object {
        private const val PATTERN_TO_EXTRACT_PARAMETER = "(\\?|&|^)(?i:%s)=([^&]+)"
    }

    override fun extractValue(queryString: String, parameterName: String): String? {
        var result: String? = null
        if (queryString.isNotBlank() && parameterName.isNotBlank()) {
            val regex = String.format(PATTERN_TO_EXTRACT_PARAMETER, parameterName)
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(queryString)
            // Takes the first match at the start, after ? or after &. A parameter with an empty
            // value does not match: "?color=red&x=1" with "COLOR" yields "red", and "?color=&x=1"
            // yields null.
            if (matcher.find()) {
                result = matcher.group(2)
            }
        }
        return result
    }

    override fun removeLatLong(sortBy: String): String {
        var updatedString = sortBy
        if (!TextUtils.isEmpty(updatedString)) {
            // A sort key such as "distance_asc_47.3,8.5" becomes "distance_asc"; input without
            // such a suffix comes back unchanged.
            val sortByPattern = Pattern.compile("(([a-z]+)_(desc|asc))_([0-9,.]+)")
            val matcher = sortByPattern.matcher(updatedString)
            if (matcher.find()) {
                updatedString = matcher.group(1)
            }
        }
        return updatedString
    }

    override fun updateQueryString(queryString: String, parameterName: String, value: String): String {
        var updatedQueryString: String = queryString
        val emptyQuery = updatedQueryString.isBlank() || updatedQueryString == "?"
        val emptyValue = value.isBlank()
        val groupedName = "(?i:$parameterName)=([^&]*)"
        if (!emptyQuery || !emptyValue) {
            when {
                emptyQuery -> updatedQueryString += "$parameterName=$value"
                // Removal takes two passes. The first drops the parameter at the very start or
                // after &. The second turns a leading "?name=…" and its & into "?". So "?a=1&b=2"
                // without a gives "?b=2", and "?a=1" alone gives "?".
                emptyValue -> {
                    var regex = "^$groupedName&|&$groupedName|^$groupedName"
                    updatedQueryString = updatedQueryString.replace(Regex(regex), "")

                    regex = "\\?$groupedName&|&$groupedName|\\?$groupedName"
                    updatedQueryString = updatedQueryString.replace(Regex(regex), "?")
                }
                else -> {
                    // Replaces an existing value, preferring an occurrence after &, and otherwise
                    // keeps the leading ? or start through $1. A missing parameter is appended, so
                    // "?a=1" with c=2 gives "?a=1&c=2".
                    if (".*(\\?|^|&)$groupedName.*".toRegex().matches(updatedQueryString)) {
                        if (".*&$groupedName.*".toRegex().matches(updatedQueryString)) {
                            updatedQueryString = updatedQueryString.replace(Regex("&$groupedName"), "&$parameterName=$value")
                        } else {
                            updatedQueryString = updatedQueryString.replace(Regex("(\\?|^)$groupedName"), "\$1$parameterName=$value")
                        }
                    } else {
                        updatedQueryString += "&$parameterName=$value"
                    }
                }
            }
        }
        return updatedQueryString
    }

    override fun encode(string: String?): String? {
        return if (string.isNullOrBlank()) null else Uri.encode(string)
    }

}
