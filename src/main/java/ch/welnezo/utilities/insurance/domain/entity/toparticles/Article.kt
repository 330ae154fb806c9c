/*
 * Holds five required strings, gtmLabel among them, for one entry of TopArticles.items.
 */
package ch.welnezo.utilities.insurance.domain.entity.toparticles

data class Article(
    val image: String,
    val title: String,
    val text: String,
    val href: String,
    val gtmLabel: String,
)
