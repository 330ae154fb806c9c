package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels

/**
 * The title row of a day section.
 */
data class NotificationVehicleGroupHeaderItem(
    @JvmField val groupType: NotificationGroupType,
    @JvmField val title: String
) : NotificationItemUiModel()
