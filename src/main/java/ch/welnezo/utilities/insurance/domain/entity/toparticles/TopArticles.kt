/*
 * Holds a title, an ordered list of Article items and one MoreArticles link; equality compares all
 * three, the list element by element.
 */
package ch.welnezo.utilities.insurance.domain.entity.toparticles

data class TopArticles(
    val title: String,
    val items: List<Article>,
    val link: MoreArticles,
)
