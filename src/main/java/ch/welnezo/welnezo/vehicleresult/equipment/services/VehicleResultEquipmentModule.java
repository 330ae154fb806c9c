/*
 * Binds IVehicleEquipmentViewModel to a VehicleEquipmentViewModel for a vehicle index fixed when
 * the module is constructed.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.vehicleresult.equipment.models.VehicleEquipmentViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleResultEquipmentModule {

    /**
     * Index of the vehicle in the result set, set once at construction and passed unchanged to
     * each view model this module creates.
     */
    private final int mPosition;

    public VehicleResultEquipmentModule(int position) {
        mPosition = position;
    }

    /**
     * Scoped to the activity, so one component hands the same view model to every injection site;
     * the four services come from the component graph.
     */
    @Provides
    @ActivityScope
    public IVehicleEquipmentViewModel providesEquipmentViewModel(IVehicleResultService vehicleResultService, ILocalizationService localizationService, ITrackingService trackingService, IMasterDataService masterDataService) {
        return new VehicleEquipmentViewModel(vehicleResultService, mPosition, localizationService, trackingService, masterDataService);
    }

}
