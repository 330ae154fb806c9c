/*
 * Immutable aggregate of the insurance hub data: title and description text plus nested rate
 * comparison, advice list, partner and top-article blocks, all declared non-null.
 */
package ch.welnezo.utilities.insurance.domain.entity

import ch.welnezo.utilities.insurance.domain.entity.advice.Advice
import ch.welnezo.utilities.insurance.domain.entity.comparison.RateComparison
import ch.welnezo.utilities.insurance.domain.entity.partner.Partner
import ch.welnezo.utilities.insurance.domain.entity.toparticles.TopArticles

data class InsuranceHub(
    val title: String,
    val description: String,
    val rateComparison: RateComparison,
    val advices: List<Advice>,
    val partner: Partner,
    val topArticles: TopArticles
)
