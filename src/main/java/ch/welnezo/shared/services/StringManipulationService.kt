/*
 * Reads, sets and removes parameters in query strings, trims sort keys and percent-encodes
 * strings.
 */
package ch.welnezo.shared.services

interface StringManipulationService {
    fun extractValue(queryString: String, parameterName: String): String?

    fun removeLatLong(sortBy: String): String

    fun updateQueryString(queryString: String, parameterName: String, value: String): String

    fun encode(string: String?): String?
}
