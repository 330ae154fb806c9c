package ch.welnezo.core.util

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.text.Charsets

object QueryStringUtil {

    /**
     * Pattern whose "capture-group" (2) is the queries value. Matches
     *
     * - priceFrom=10000&
     * - &priceFrom=10000&
     * - &priceFrom=10000 (end of string)
     */
    private const val PATTERN_TO_EXTRACT_PARAMETER: String = "(\\?|&|^)(?i:%s)=([^&]+)"

    fun extractValue(queryString: String?, parameterName: String): String? {
        if (!queryString.isNullOrBlank()) {
            val pattern: String = PATTERN_TO_EXTRACT_PARAMETER.format(parameterName)
            val matcher = Pattern.compile(pattern).matcher(queryString)
            if (matcher.find()) {
                return matcher.group(2)
            }
        }
        return null
    }

    fun hasValue(queryString: String?, parameterName: String): Boolean {
        if (!queryString.isNullOrBlank()) {
            val pattern: String = PATTERN_TO_EXTRACT_PARAMETER.format(parameterName)
            val matcher = Pattern.compile(pattern).matcher(queryString)
            return matcher.find()
        }
        return false
    }

    /**
     * This function updates a given parameter,
     * if not present in the query string, adds the parameter with it's given value
     * or if the given value is null or empty string removes the parameter from the query string.
     *
     * _          update("?var=var", "var2", "var2")         returns: "?var=var&var2=var2"
     * _          update("?var=var", "var", "var2")          returns: "?var=var2"
     * _          update("?var=var", "var", null)            returns: "?"
     * _          update("?var2=var2&var=var", "var", null)  returns: "?var2=var2"
     *
     * @param queryString empty or non-empty query string
     * @param parameterName Name of parameter to update
     * @param value Value which should be added to the parameter, or empty or null to remove parameter from query string
     * @return Query string wit the parameter updated
     */
    fun update(queryString: String?, parameterName: String, value: String?): String? {

        if ((queryString.isNullOrBlank() || queryString == "?") && value.isNullOrBlank()) {
            return queryString
        }

        if (queryString.isNullOrBlank() || queryString == "?") {
            return ((queryString ?: "") + parameterName + "=" + value)
        }

        // parameterName is put into the regex unescaped, so regex metacharacters in a name change
        // what matches; the name match is case-insensitive but the written name keeps the caller's
        // casing.
        val variableNameWithEquals = "(?i:$parameterName)=([^&]*)"

        if (value.isNullOrBlank()) {
            // The first alternative also eats the trailing "&", so "var=1&b=2" with "var" removed
            // becomes "b=2"; only the first match of an alternative is consumed per position, so
            // every occurrence is removed.
            val regularParameter = "^$variableNameWithEquals&|&$variableNameWithEquals|^$variableNameWithEquals"
            var newQueryString = queryString.replace(regularParameter.toRegex(), "")

            val parameterAfterQuestion = "\\?$variableNameWithEquals&|&$variableNameWithEquals|\\?$variableNameWithEquals"
            // Runs after the plain removal so that a parameter directly after "?" collapses to
            // "?": "?var=var" becomes "?" and "?var=var&b=2" becomes "?b=2".
            newQueryString = newQueryString.replace(parameterAfterQuestion.toRegex(), "?")

            return newQueryString
        }

        // matches() needs the whole string, hence the leading and trailing ".*"; the group accepts
        // a parameter at the start, after "?" or after "&".
        val parameterMatchPattern = ".*(\\?|^|&)$variableNameWithEquals.*"
        val containsParameter = queryString.matches(parameterMatchPattern.toRegex())

        val queryStringWithUpdatedParameter: String
        if (containsParameter) {
            // A later occurrence is replaced via its "&" so that a name that is only a suffix of
            // another parameter at the start (e.g. "xvar=1") is not touched.
            val parameterNotFirstPattern = ".*&$variableNameWithEquals.*"
            val containsParameterNotFirst = queryString.matches(parameterNotFirstPattern.toRegex())

            if (containsParameterNotFirst) {
                val replaceIfNotFirstValue = "&$variableNameWithEquals"
                queryStringWithUpdatedParameter =
                    queryString.replace(
                        replaceIfNotFirstValue.toRegex(),
                        "&" + parameterName + "=" + value
                    )
            } else {
                // The parameter here follows "?" or starts the string, so the replace is anchored
                // there and leaves name suffixes elsewhere untouched.
                queryStringWithUpdatedParameter = queryString.replace(
                    "(\\?|^)$variableNameWithEquals".toRegex()
                ) { it.groupValues[1] + parameterName + "=" + value }
            }
        } else {
            // Appends with "&" even when queryString ends in "&", which then yields "&&".
            queryStringWithUpdatedParameter = queryString + "&" + parameterName + "=" + value
        }

        return queryStringWithUpdatedParameter
    }

    /**
     * This function compares the contents of two given query strings.
     * The order of parameters does not matter, as well as encoding.
     * The following example will return true:
     *
     *
     * `areContentsTheSame(
     * "test=foo&param2=bar",
     * "param2=bar&test=foo", null)`
     *
     *
     * @param qs1 The first query string, part after the "?"
     * @param qs2 The second query string, part after the "?"
     * @param ignoreParameters An array of parameter names to be ignored during comparison
     * @return true if the contents of the two query strings are the same
     */
    fun areContentsTheSame(qs1: String?, qs2: String?, ignoreParameters: Array<String>?): Boolean {

        // Decoding happens before removal and splitting, so an encoded "&" or "=" inside a value
        // becomes a separator afterwards.
        var s1: String? = if (qs1 != null) normalizeQueryString(qs1) else null
        var s2: String? = if (qs2 != null) normalizeQueryString(qs2) else null
        if (ignoreParameters != null) {
            for (ignoreParameter: String in ignoreParameters) {
                s1 = update(s1, ignoreParameter, null)
                s2 = update(s2, ignoreParameter, null)
            }
        }

        // Names are lowercased with Locale.US so case differences and locale rules like the
        // Turkish dotless i do not affect the sort or comparison; sortedBy is stable, so repeated
        // names keep their original relative order.
        val params1 = if (s1 != null) splitParameters(s1).map { arrayOf<String>(it[0].lowercase(Locale.US), it[1]) }
            .sortedBy { it[0] } else emptyList()
        val params2 = if (s2 != null) splitParameters(s2).map { arrayOf<String>(it[0].lowercase(Locale.US), it[1]) }
            .sortedBy { it[0] } else emptyList()

        if (params1.size != params2.size) {
            return false
        }

        for (i in params1.indices) {
            val p1 = params1.get(i)
            val p2 = params2.get(i)
            // Any unequal pair fails, because both lists are sorted the same way and have equal
            // length.
            if (p1.size != p2.size || p1.get(0) != p2.get(0) || !areParamContentsTheSame(p1.get(1), p2.get(1))) {
                return false
            }
        }

        return true
    }

    private fun splitParameters(input: String): List<Array<String>> {
        // A value containing "=" splits into more than two parts; only it[1] is compared later.
        // Parameters with an empty value are dropped, so "a=&b=1" equals "b=1".
        return input.split("&").map { it.split("=").toTypedArray() }
            .filter { it.size >= 2 && !it[1].isNullOrBlank() }
    }

    private fun areParamContentsTheSame(
        param1: String?,
        param2: String?,
        delimiter: String = ","
    ): Boolean {
        if (param1.isNullOrBlank() && param2.isNullOrBlank()) {
            return true
        } else if (param1 == param2) {
            return true
        } else if (param1.isNullOrBlank() || param2.isNullOrBlank()) {
            return false
        }

        // Values were already decoded in normalizeQueryString, so they are used as they are.
        val param1Decoded = param1.orEmpty()
        val param2Decoded = param2.orEmpty()

        // Equal length is a quick pre-check; "a,b" and "b,a" still pass and are then compared as
        // sorted lists.
        if (param1Decoded.length != param2Decoded.length) {
            return false
        }

        // Split string by "," and sort to compare arrays
        val values1 = param1Decoded.split(delimiter.toRegex()).toTypedArray<String>()
        val values2: Array<String> = param2Decoded.split(delimiter.toRegex()).toTypedArray<String>()

        if (values1.size != values2.size) {
            return false
        } else {
            values1.sort()
            values2.sort()
            return values1.contentEquals(values2)
        }
    }

    private fun normalizeQueryString(queryString: String): String {
        var queryString = queryString
        queryString = URLDecoder.decode(queryString, Charsets.UTF_8.name())
        if (queryString.startsWith("?")) {
            queryString = queryString.substring(1, queryString.length)
        }
        return queryString
    }

    @Throws(UnsupportedEncodingException::class)
    fun parseQuery(url: String): Map<String, String> {
        // A repeated key keeps only its last value.
        val queryMap: MutableMap<String, String> = HashMap()
        var query = url
        val index = url.indexOf('?')
        if (index >= 0) {
            query = url.substring(index + 1)
        }
        query.split("&").forEach {
            val kv = it.indexOf("=")
            // kv > 0 skips pieces without "=" and those with an empty name such as "=x".
            if (kv > 0) {
                val key = it.substring(0, kv)
                queryMap[URLDecoder.decode(key, "UTF-8")] =
                    URLDecoder.decode(it.substring(kv + 1), "UTF-8")
            }
        }
        return queryMap
    }
}
