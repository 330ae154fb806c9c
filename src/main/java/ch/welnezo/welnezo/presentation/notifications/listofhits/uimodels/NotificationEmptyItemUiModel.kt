package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels

/**
 * The row shown when there are no hits, with the label of its go-to-search button.
 */
data class NotificationEmptyItemUiModel(
    @JvmField val searchButtonTitle: String
) : NotificationItemUiModel()
