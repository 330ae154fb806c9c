/*
 * Carries the screen's launch arguments into the dependency graph: the constructor stores the
 * vehicle id, query string and position, and providesViewModel combines them with the injected
 * services to build the view model.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.vehiclealternative.equipment.models.VehicleAlternativeEquipmentViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleAlternativeEquipmentModule {

    private final int mPosition;
    private final int mVehicleId;
    private final String mQueryString;

    public VehicleAlternativeEquipmentModule(int vehicleId, String queryString, int position) {
        mPosition = position;
        mVehicleId = vehicleId;
        mQueryString = queryString;
    }

    /**
     * Activity scope ties one view model to one component instance. vehicleId and position are
     * both ints, so swapping them in either constructor call would still compile but would load
     * the wrong vehicle or the wrong list entry.
     */
    @ActivityScope
    @Provides
    public IVehicleEquipmentViewModel providesViewModel(
            IVehicleAlternativeService alternativeService,
            ILocalizationService localizationService,
            ITrackingService trackingService) {
        return new VehicleAlternativeEquipmentViewModel(
                    alternativeService,
                    mVehicleId,
                    mQueryString,
                    mPosition,
                    localizationService,
                    trackingService);
    }
}
