/*
 * Declares an activity-scoped injector for VehicleResultEquipmentActivity that combines
 * VehicleResultEquipmentModule's bindings with those exposed by a VehicleResultComponent instance.
 * It also takes on the members of the base component interface it extends.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehicleresult.equipment.controllers.VehicleResultEquipmentActivity;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = VehicleResultComponent.class,
        modules = VehicleResultEquipmentModule.class
)
public interface VehicleResultEquipmentComponent extends AutoScout24Component {

    void inject(VehicleResultEquipmentActivity vehicleResultEquipmentActivity);

}
