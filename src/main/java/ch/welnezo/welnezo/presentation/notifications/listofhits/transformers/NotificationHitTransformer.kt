/*
 * Declares how notification data becomes list content: the stored hits together with the search
 * job count become sectioned rows, a single vehicle becomes a card model, and the job count alone
 * decides the floating button state.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.transformers

import ch.welnezo.welnezo.domain.notifications.model.VehicleHit
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.FloatingButtonState
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationItemUiModel
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

/**
 * Turns the stored hits into the rows of the notification list.
 */
interface NotificationHitTransformer {
    /**
     * Hits grouped into today, yesterday and older sections, newest first; the empty row when
     * there are none.
     */
    fun transform(vehicleHits: List<VehicleHit>, searchJobCount: Int): List<NotificationItemUiModel>

    /**
     * Maps one vehicle to its card item model.
     */
    fun transform(vehicle: Vehicle): IVehicleCardItemViewModel

    /**
     * The edit button shows only while search jobs exist.
     */
    fun transformFloatingButtonState(searchJobCount: Int): FloatingButtonState
}
