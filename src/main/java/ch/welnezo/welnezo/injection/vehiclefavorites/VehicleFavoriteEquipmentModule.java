/*
 * Supplies the equipment view model for a single favorite vehicle, identified by the id passed
 * when the module is constructed, combining it with favorite, localization and tracking services
 * from the graph.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.equipment.models.VehicleFavoriteEquipmentViewModel;

import dagger.Provides;

@dagger.Module
public class VehicleFavoriteEquipmentModule {

    /**
     * Fixed at construction, so every view model from a component built with this module refers to
     * the same vehicle.
     */
    private final int mVehicleId;

    public VehicleFavoriteEquipmentModule(final int vehicleId) {
        mVehicleId = vehicleId;
    }

    /**
     * Activity-scoped, so one component reuses one view model; showing a different vehicle needs a
     * new module and component.
     */
    @Provides
    @ActivityScope
    public IVehicleEquipmentViewModel providesViewModel(IVehicleFavoriteService vehicleFavoriteService,
                                                        ILocalizationService localizationService,
                                                        ITrackingService trackingService) {
        // The vehicle id is passed second, between the favorite service and the localization
        // service, matching the constructor's order.
        return new VehicleFavoriteEquipmentViewModel(vehicleFavoriteService, mVehicleId,
                localizationService, trackingService);
    }

}
