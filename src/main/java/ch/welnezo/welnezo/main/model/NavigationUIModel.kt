/*
 * Holds the localized label text for each main navigation entry.
 */
package ch.welnezo.welnezo.main.model

data class NavigationUIModel(
    val search: String,
    val sell: String,
    val favorites: String,
    val searchJobs: String,
    val more: String
)
