/*
 * Supplies the equipment view model for one vehicle on a dealer page. The position given at
 * construction is the module's only state. Every view model built here is handed that position
 * with the dealer-page vehicle, localization and tracking services.
 */
package ch.welnezo.welnezo.dealerpage.vehicleequipment.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.vehicleequipment.models.DealerPageEquipmentViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleResultEquipmentModule {

    private final int mPosition;

    /**
     * The position is fixed for the module's life, so a different vehicle needs a new module and
     * so a new component.
     */
    public VehicleResultEquipmentModule(final int position) {
        mPosition = position;
    }

    /**
     * Activity scope lets the enclosing component keep one view model per component instance
     * instead of building a new one per request.
     */
    @Provides
    @ActivityScope
    public IVehicleEquipmentViewModel providesEquipmentViewModel(IDealerPageVehicleService vehicleService,
                                                                 ILocalizationService localizationService,
                                                                 ITrackingService trackingService) {
        return new DealerPageEquipmentViewModel(vehicleService, mPosition, localizationService, trackingService);
    }
}
