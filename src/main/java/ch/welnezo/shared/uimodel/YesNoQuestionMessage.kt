/*
 * Holds a question with its negative and positive answer labels as text.
 */
package ch.welnezo.shared.uimodel

data class YesNoQuestionMessage(
    val question: String,
    val negativeAnswer: String,
    val positiveAnswer: String
)
