/*
 * Defines how a vehicle and its optional extras become the detail screen model, and supplies
 * localized texts for the screen's actions. Implementations provide the localization service, and
 * the default getters read from it.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

interface VehicleDetailTransformer {

    val localizationService: ILocalizationService

    /**
     * Convenience overload for when sharing options, alternatives and leasing are all unknown; it
     * passes null for each of them to the full transform.
     */
    fun transform(vehicle: Vehicle): VehicleDetailUiModel {
        return transform(vehicle, sharingOptions = null, alternatives = null, leasing = null)
    }

    fun transform(
        vehicle: Vehicle,
        sharingOptions: Map<String, SharingOption>?,
        alternatives: List<AlternativeVehicle>?,
        leasing: Leasing?
    ): VehicleDetailUiModel

    fun updateFavorite(uiModel: VehicleDetailUiModel): VehicleDetailUiModel

    /**
     * These getters call localize on every access instead of storing a result, so each read
     * reflects the service's current output.
     */
    val loadingMessage: String
        get() = localizationService.localize("general.nav.loading")

    val actionFavoriteTitle: String
        get() = localizationService.localize("favorites.label.favorites")

    val actionEquipmentTitle: String
        get() = localizationService.localize("detail.buttontitle.showallequipments")

    val actionShareTitle: String
        get() = localizationService.localize("general.label.share")

    val closeLabel: String
        get() = localizationService.localize("detail.dealer.availability.close")
}
