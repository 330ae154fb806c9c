/*
 * Reasons a rating comment can fail, each mapped to an error text.
 */
package ch.welnezo.feature.rating.ui.transformers

enum class ErrorType {
    EXCEEDING_CHARACTERS,
    EMPTY_COMMENT,
    NO_ERROR
}
