package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels

/**
 * A hit row; the vehicle itself is loaded by id when the row is bound.
 */
data class NotificationVehicleItemUiModel(
    @JvmField val vehicleId: Int,
    @JvmField val groupType: NotificationGroupType
) : NotificationItemUiModel()
