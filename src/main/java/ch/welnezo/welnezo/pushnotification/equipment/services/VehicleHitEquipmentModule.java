/*
 * Supplies the equipment view model for one notification hit. The vehicle id passed in by the
 * activity is held here, so the injected services do not need to know it.
 */
package ch.welnezo.welnezo.pushnotification.equipment.services;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.pushnotification.equipment.models.VehicleHitEquipmentViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.Provides;

@dagger.Module
public class VehicleHitEquipmentModule {
    private final int mVehicleId;

    public VehicleHitEquipmentModule(int vehicleId) {
        mVehicleId = vehicleId;
    }

    /**
     * With ActivityScope and the component's DoubleCheck wrapper, this runs at most once per
     * component instance, and every caller shares the result.
     */
    @Provides @ActivityScope
    public IVehicleEquipmentViewModel providesViewModel(NotificationHitService notificationHitService,
                                                        ILocalizationService localizationService,
                                                        ITrackingService trackingService) {
        return new VehicleHitEquipmentViewModel(mVehicleId, notificationHitService, localizationService, trackingService);
    }
}
