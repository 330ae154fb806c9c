/*
 * Activity-scoped Dagger component for the vehicle-alternative screen. It combines both modules
 * with objects exposed by a parent component and injects them into VehicleAlternativeActivity.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AutoScout24Component.class}, modules = {AlternativeModule.class, AlternativeDetailModule.class})
public interface VehicleAlternativeComponent {

    void inject(VehicleAlternativeActivity vehicleAlternativeActivity);
}
