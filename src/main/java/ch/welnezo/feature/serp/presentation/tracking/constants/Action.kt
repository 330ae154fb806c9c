/*
 * Holds the event action names passed as the action argument of GTM pushes, with the annotation
 * class serving only as a namespace for its companion string constants. The value strings, not the
 * constant names, are what reach tracking, so changing a value changes the reported event.
 */
package ch.welnezo.feature.serp.presentation.tracking.constants

@Retention(AnnotationRetention.RUNTIME)
annotation class Action {
    companion object {
        const val TRY_ADD_FAVOURITE = "Try_Add_Favourite"
        const val ADD_FAVOURITE = "Add_Favourite"
        const val DELETE_FAVOURITE = "Delete_Favourite"
        const val ACTIVATE_NOTIFICATIONS_ATTEMPT = "Activate_Notifications_Attempt"
        const val ACTIVATE_NOTIFICATIONS_FAILED = "Activate_Notifications_Failed"
        const val ACTIVATE_NOTIFICATIONS_SUCCESS_PN = "Activate_Notifications_Success_PN"
        const val DEACTIVATE_NOTIFICATIONS_PN = "Deactivate_Notifications_PN"
        const val SAVE_SEARCHJOB_TOOMANYHITS = "Save_SearchJob_TooManyHits"
        /**
         * The nine app-rating actions follow the pattern AppRating_View_<Prompt>Query or
         * AppRating_Answer_<Prompt>Query_Yes/No, where the prompt is Joy, Review or Feedback.
         * AppRatingTrackingServiceImpl uses exactly these nine, one per method.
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
        const val PACKAGESCORE = "PackageScore"
        const val SORTING = "Sorting"
        const val SWIPE_CARD_IMAGES = "Swipe_CardImages"

        const val CLICK_TOPCAR = "Click_TopCar"
        const val CLICK_DEMAND_BOOST = "Click_Demand_Boost"
        const val FEEDBACK_SURVEY = "Feedback_Survey"
        const val FROM_LIST = "From_List"
        const val OPEN_DETAIL = "Open_Detail"
        const val VIEW_IMPRESSION_DEMAND_BOOST = "View_Impression_Demand_Boost"

        const val TAKE_SCREENSHOT = "Take_Screenshot"
    }
}
