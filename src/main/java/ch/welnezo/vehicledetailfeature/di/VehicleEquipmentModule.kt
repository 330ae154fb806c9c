/*
 * Provides the equipment screen's translator and tracking objects, each built directly from graph
 * dependencies. Both providers are unscoped, so every injection gets a new instance.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentTranslator
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsTracking

import dagger.Module
import dagger.Provides

@Module
class VehicleEquipmentModule {
    @Provides
    fun providesTranslation(localizationUseCase: LocalizationUseCase): VehicleEquipmentTranslator =
        VehicleEquipmentTranslator(localizationUseCase)

    /**
     * Only the GTM service and master data are passed here, unlike the detail screen's tracking,
     * which takes seven services.
     */
    @Provides
    fun providesTrackingService(
        trackingService: IGtmService,
        masterDataUsecase: MasterDataUsecase
    ): VehicleEquipmentsTracking = VehicleEquipmentsTracking(trackingService, masterDataUsecase)
}
