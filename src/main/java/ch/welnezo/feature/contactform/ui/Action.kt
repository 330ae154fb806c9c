/*
 * Defines a fixed set of string action names and an annotation whose @StringDef lists them, so
 * lint can flag any other string passed where the annotation is applied.
 */
package ch.welnezo.feature.contactform.ui

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    Action.APP_RATING_VIEW_JOYQUERY,
    Action.APP_RATING_ANSWER_JOYQUERY_YES,
    Action.APP_RATING_ANSWER_JOYQUERY_NO,
    Action.APP_RATING_VIEW_REVIEWQUERY,
    Action.APP_RATING_ANSWER_REVIEWQUERY_YES,
    Action.APP_RATING_ANSWER_REVIEWQUERY_NO,
    Action.APP_RATING_VIEW_FEEDBACKQUERY,
    Action.APP_RATING_ANSWER_FEEDBACKQUERY_YES,
    Action.APP_RATING_ANSWER_FEEDBACKQUERY_NO,
    Action.FEEDBACK_SURVEY,
    Action.OPEN_INSURANCE
)
annotation class Action {
    companion object {
        /**
         * The three app-rating queries each have one View value and a Yes/No Answer pair, grouped
         * in threes.
         */
        const val APP_RATING_VIEW_JOYQUERY = "AppRating_View_JoyQuery"
        const val APP_RATING_ANSWER_JOYQUERY_YES = "AppRating_Answer_JoyQuery_Yes"
        const val APP_RATING_ANSWER_JOYQUERY_NO = "AppRating_Answer_JoyQuery_No"

        const val APP_RATING_VIEW_REVIEWQUERY = "AppRating_View_ReviewQuery"
        const val APP_RATING_ANSWER_REVIEWQUERY_YES = "AppRating_Answer_ReviewQuery_Yes"
        const val APP_RATING_ANSWER_REVIEWQUERY_NO = "AppRating_Answer_ReviewQuery_No"

        const val APP_RATING_VIEW_FEEDBACKQUERY = "AppRating_View_FeedbackQuery"
        const val APP_RATING_ANSWER_FEEDBACKQUERY_YES = "AppRating_Answer_FeedbackQuery_Yes"
        const val APP_RATING_ANSWER_FEEDBACKQUERY_NO = "AppRating_Answer_FeedbackQuery_No"

        const val FEEDBACK_SURVEY = "Feedback_Survey"

        const val OPEN_INSURANCE = "Open_Insurance"
    }
}
