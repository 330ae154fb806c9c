/*
 * Loading state of a dealer page, holding a message to show.
 */
package ch.welnezo.welnezo.presentation.dealerpages.uimodels

class DealerPageLoadingUiModel(
    accountId: Int,
    val loadingMessage: String
) : DealerPageState(accountId)
