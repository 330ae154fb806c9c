package ch.welnezo.feature.rating.ui.models

/**
 * Data class that represents a comment link.
 *
 * @param label The label to display in the form
 * @param link The link applied to the label
 */
data class RatingFormCommentLink(val label: String, val link: String)
