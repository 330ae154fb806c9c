/*
 * Toggles the vehicle's favorite state, logs the matching tracking event, and publishes the stored
 * state on the main dispatcher.
 */
package ch.welnezo.vehicledetailfeature.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Tracks and toggles the favorite state of the vehicle, then publishes the new state.
internal class ToggleFavoriteBody(val model: VehicleDetailViewModel) {

    suspend operator fun invoke() {
        // Tracking uses the state before toggling: a favorite logs removal.
        if (model.favoriteUseCase.isFavorite(model.vehicle.id)) {
            model.tracking.removeAsFavorite()
        } else {
            model.tracking.addAsFavorite()
        }
        try {
            model.favoriteUseCase.toggleFavorite(model.vehicle)
            model.isVehicleFavorite(model.vehicle.id)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                model._onToastMessage.value = model.translation.errorGeneralDescription()
            }
        }
        // Runs after failures too, re-reading storage so the published value matches what is
        // stored.
        withContext(Dispatchers.Main) {
            model._isVehicleFavorite.value = model.favoriteUseCase.isFavorite(model.vehicle.id)
        }
    }
}
