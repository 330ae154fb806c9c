/*
 * Texts a survey row shows: its question and both answer labels.
 */
package ch.welnezo.welnezo.survey.viewmodel

interface SurveyMessageViewModel {
    val question: String
    val negativeAnswer: String
    val positiveAnswer: String
}
