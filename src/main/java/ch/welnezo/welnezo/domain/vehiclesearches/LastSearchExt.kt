package ch.welnezo.welnezo.domain.vehiclesearches

import ch.welnezo.welnezo.shared.services.StringUtil

/**
 * Compares two search query strings
 *
 * parameters:
 *
 * qs1      [String]     - querystring to be checked.
 * qs2      [String]     - querystring to compare to.
 *
 * return   [Boolean]    - true if they are the same (ignoring the sort parameter) or false otherwise.
 */
internal fun areLastSearchesTheSame(qs1: String, qs2: String): Boolean {
    // Parameters listed in ignoreParameters do not affect the result.
    return StringUtil.equals(qs1, qs2, ignoreParameters)
}

private val ignoreParameters = arrayOf("sort")
