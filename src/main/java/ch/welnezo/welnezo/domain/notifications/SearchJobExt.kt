/*
 * Compares two search-job query strings through StringUtil.equals, passing "sort" as the parameter
 * ignored by default.
 */
package ch.welnezo.welnezo.domain.notifications

import ch.welnezo.welnezo.shared.services.StringUtil

private val defaultIgnoreParameters = arrayOf("sort")

fun areSearchJobsTheSame(
    qs1: String,
    qs2: String,
    ignoreParameters: Array<String> = defaultIgnoreParameters
) = StringUtil.equals(qs1, qs2, ignoreParameters)
