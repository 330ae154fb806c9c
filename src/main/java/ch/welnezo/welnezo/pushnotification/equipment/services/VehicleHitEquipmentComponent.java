/*
 * Declares the equipment-screen component, scoped to one activity. It takes services from the
 * parent component and the view model from VehicleHitEquipmentModule.
 */
package ch.welnezo.welnezo.pushnotification.equipment.services;

import ch.welnezo.welnezo.pushnotification.equipment.controllers.VehicleHitEquipmentActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = {VehicleHitEquipmentModule.class})
public interface VehicleHitEquipmentComponent {
    void inject(VehicleHitEquipmentActivity vehicleHitEquipmentActivity);
}
