/*
 * Success-screen state holding a feedback status whose type the success view model declares.
 */
package ch.welnezo.feature.contactform.ui.models

import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel

data class ContactSuccessState(
    val userFeedbackStatus: ContactSuccessViewModel.UserFeedbackStatus,
)
