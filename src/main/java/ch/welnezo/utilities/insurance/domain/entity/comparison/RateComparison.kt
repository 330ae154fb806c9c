/*
 * Combines one ComparisonLink and one ComparisonVideo, both required and non-null, into a single
 * value.
 */
package ch.welnezo.utilities.insurance.domain.entity.comparison

data class RateComparison(
    val link: ComparisonLink,
    val video: ComparisonVideo,
)
