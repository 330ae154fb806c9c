/*
 * Groups a title, a text string and one AdviceIcon into an immutable value whose equality compares
 * all three fields.
 */
package ch.welnezo.utilities.insurance.domain.entity.advice

data class Advice(
    val title: String,
    val text: String,
    val icon: AdviceIcon,
)
