/*
 * Has three mutable fields, all null by default, so it can start empty and be filled in later.
 */
package ch.welnezo.feature.serp.view.uimodel

data class SerpResultModel(
    var queryString: String? = null,
    var sortBy: String? = null,
    var totalMatches: Int? = null
)
