/*
 * Groups four display strings: a confirm title and message plus cancel and delete text.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels

data class PushSearchJobMessageUiModel(
    val confirmTitle: String,
    val confirmMessage: String,
    val cancel: String,
    val delete: String
)
