/*
 * Activity-scoped Dagger component that combines VehicleResultListModule with bindings exported by
 * VehicleResultComponent and injects them into VehicleResultListActivity.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.vehicleresult.list.VehicleResultListActivity;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.Component;

@ActivityScope
@Component(modules = VehicleResultListModule.class, dependencies = {VehicleResultComponent.class})
public interface VehicleResultListComponent {
	void inject(VehicleResultListActivity activity);
}
