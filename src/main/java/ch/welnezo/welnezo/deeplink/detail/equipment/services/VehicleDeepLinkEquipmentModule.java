/*
 * Supplies the equipment view model, binding the vehicle id given at construction to the services
 * supplied by the component.
 */
package ch.welnezo.welnezo.deeplink.detail.equipment.services;

import ch.welnezo.welnezo.deeplink.detail.equipment.models.VehicleDeepLinkEquipmentViewModel;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleDeepLinkEquipmentModule {

    /**
     * Fixed for the module's lifetime, so every view model it provides targets the same vehicle.
     */
    private final int mVehicleId;

    public VehicleDeepLinkEquipmentModule(int vehicleId) {
        this.mVehicleId = vehicleId;
    }

    /**
     * Activity scoped: the component caches the result, so this runs once per component instance
     * even though each call builds a new object.
     */
    @ActivityScope
    @Provides
    public IVehicleEquipmentViewModel providesViewModel(IVehicleDeepLinkDetailService deepLinkService,
            ILocalizationService localizationService,
            ITrackingService screenTrackingService) {

        return new VehicleDeepLinkEquipmentViewModel(
                mVehicleId, deepLinkService, localizationService, screenTrackingService);
    }
}
