/*
 * Declares the activity-scoped injector for the alternative-equipment screen: it takes its
 * bindings from the module and the services it needs from the shared parent component, and injects
 * the activity.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehiclealternative.equipment.controllers.VehicleAlternativeEquipmentActivity;

import dagger.Component;

@ActivityScope
@Component(
        modules = VehicleAlternativeEquipmentModule.class,
        dependencies = AutoScout24Component.class
)
public interface VehicleAlternativeEquipmentComponent {
    void inject(VehicleAlternativeEquipmentActivity vehicleAlternativeEquipmentActivity);
}
