/*
 * Supplies the equipment view model for one vehicle. The id given to the constructor is captured,
 * then passed along with services from this graph and the included top-vehicle module into the
 * view model's constructor.
 */
package ch.welnezo.welnezo.injection.topvehicles.equipment;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.presentation.shared.topvehicles.equipment.TopVehicleEquipmentViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.Module;
import dagger.Provides;

@Module(includes = {TopVehicleModule.class})
public class TopVehicleEquipmentModule {

    // Fixed at construction, so a component built with this module serves only that vehicle.
    // Showing another vehicle needs a new module and a new component.
    private final int mVehicleId;

    public TopVehicleEquipmentModule(int vehicleId) {
        mVehicleId = vehicleId;
    }

    // Because the component shares the activity scope, it hands out one view model instance for
    // every injection during that component's lifetime, rather than building one per request.
    @ActivityScope
    @Provides
    public IVehicleEquipmentViewModel providesViewModel(TopVehicleService service, ILocalizationService localizationService, ITrackingService trackingService, IMasterDataService masterDataService) {
        return new TopVehicleEquipmentViewModelImpl(service, mVehicleId, localizationService, trackingService, masterDataService);
    }
}
