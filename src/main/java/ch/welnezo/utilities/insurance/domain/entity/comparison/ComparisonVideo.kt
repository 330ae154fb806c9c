/*
 * Wraps a single src string; RateComparison carries one as its video.
 */
package ch.welnezo.utilities.insurance.domain.entity.comparison

data class ComparisonVideo(
    val src: String,
)
