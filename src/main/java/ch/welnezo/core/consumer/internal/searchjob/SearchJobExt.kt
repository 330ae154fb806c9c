/*
 * Looks up search jobs in a list by id or by query string, comparing query strings through
 * QueryStringUtil rather than as raw text.
 */
package ch.welnezo.core.consumer.internal.searchjob

import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import ch.welnezo.core.util.QueryStringUtil

private val defaultIgnoreParameters = arrayOf("sort")

internal fun areSearchJobsTheSame(qs1: String, qs2: String, ignoreParameters: Array<String> = defaultIgnoreParameters): Boolean {
  return QueryStringUtil.areContentsTheSame(qs1, qs2, ignoreParameters)
}

/**
 * Returns the first job whose query string matches, or null; by default a difference only in
 * "sort" is ignored.
 */
internal fun List<SearchJob>.findByQueryString(queryString: String) = find { areSearchJobsTheSame(queryString, it.queryString) }

internal fun List<SearchJob>.findById(searchJobId: Int) = find { searchJobId == it.searchJobId }
