/*
 * Pairs an href string with display text; RateComparison carries one as its link.
 */
package ch.welnezo.utilities.insurance.domain.entity.comparison

data class ComparisonLink(
    val href: String,
    val text: String,
)
