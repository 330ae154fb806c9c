/*
 * Error state of a dealer page, carrying a title and message.
 */
package ch.welnezo.welnezo.presentation.dealerpages.uimodels

class DealerPageErrorUiModel(
    accountId: Int,
    val errorTitle: String,
    val errorMessage: String
) : DealerPageState(accountId)
