/*
 * Declares the Dagger component that injects the equipment activity, scoped to the activity. It
 * draws shared services from the app-wide parent component and, by extending that interface, also
 * re-exposes the parent's accessor methods.
 */
package ch.welnezo.welnezo.injection.topvehicles.equipment;

import ch.welnezo.welnezo.presentation.shared.topvehicles.equipment.TopVehicleEquipmentActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AutoScout24Component.class,
        modules = TopVehicleEquipmentModule.class
)
public interface TopVehicleEquipmentComponent extends AutoScout24Component {
    /**
     * Fills the equipment activity's injectable members from this graph.
     */
    void inject(TopVehicleEquipmentActivity topVehicleEquipmentActivity);
}
