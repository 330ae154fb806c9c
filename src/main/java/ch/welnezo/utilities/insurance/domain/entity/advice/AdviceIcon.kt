/*
 * Wraps a single src string as an immutable value that Advice holds as its icon.
 */
package ch.welnezo.utilities.insurance.domain.entity.advice

data class AdviceIcon(
    val src: String,
)
