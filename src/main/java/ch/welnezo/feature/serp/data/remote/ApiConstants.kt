/*
 * Names of the query parameters sent to the vehicles endpoint for language, filter, page size and
 * offset.
 */
package ch.welnezo.feature.serp.data.remote

class ApiConstants {
    companion object {
        internal const val PARAMETER_LANGUAGE = "lng"

        internal const val PARAMETER_FILTER = "filter"

        internal const val PARAMETER_TAKE = "take"

        internal const val PARAMETER_SKIP = "skip"
    }
}
