/*
 * Declares an activity-scoped injector for VehicleResultDetailActivity that draws bindings from
 * VehicleDetailModule and from a VehicleResultComponent instance supplied when it is built.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailActivity;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = VehicleResultComponent.class,
        modules = VehicleDetailModule.class
)
public interface VehicleResultDetailComponent {

    void inject(VehicleResultDetailActivity vehicleDetailActivity);

}
