/*
 * Activity-scoped Dagger component for the vehicle e-mail contact screen. It needs the parent
 * component and a VehicleEmailContactModule, and it injects a VehicleEmailContactActivity.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehicleemailcontact.controllers.VehicleEmailContactActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AutoScout24Component.class}, modules = {VehicleEmailContactModule.class})
public interface VehicleEmailContactComponent {

    void inject(VehicleEmailContactActivity vehicleEmailContactActivity);
}
