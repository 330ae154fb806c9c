/*
 * Dagger component for one activity scope that combines the detail module and the shared vehicle
 * module, takes its other bindings from the parent component, and fills the activity's injected
 * members.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import ch.welnezo.welnezo.presentation.shared.topvehicles.detail.TopVehicleDetailActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;

import dagger.Component;

@ActivityScope
@Component(
        modules = { TopVehicleDetailModule.class, VehicleModule.class },
        dependencies = AutoScout24Component.class
)
public interface TopVehicleDetailComponent {

    void inject(TopVehicleDetailActivity activity);
}
