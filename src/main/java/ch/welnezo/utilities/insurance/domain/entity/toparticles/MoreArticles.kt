/*
 * Pairs text with an href; TopArticles holds one as its link.
 */
package ch.welnezo.utilities.insurance.domain.entity.toparticles

data class MoreArticles(
    val text: String,
    val href: String,
)
