/*
 * Holds label strings for yes and no answers, written as "Answer: Yes" and "Answer: No".
 */
package ch.welnezo.feature.serp.presentation.tracking.constants

@Retention(AnnotationRetention.RUNTIME)
annotation class Label {
    companion object {
        const val FEEDBACK_SURVEY_ANSWER_NO = "Answer: No"
        const val FEEDBACK_SURVEY_ANSWER_YES = "Answer: Yes"
    }
}
