/*
 * Declares the activity-scoped equipment component: its services come from the detail main
 * component, the view model from the equipment module, and inject fills the activity's view model.
 */
package ch.welnezo.welnezo.deeplink.detail.equipment.services;

import ch.welnezo.welnezo.deeplink.detail.equipment.controllers.VehicleDeepLinkEquipmentActivity;
import ch.welnezo.welnezo.deeplink.detail.injection.VehicleDeepLinkDetailMainComponent;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = VehicleDeepLinkDetailMainComponent.class,
        modules = VehicleDeepLinkEquipmentModule.class
)
public interface VehicleDeepLinkEquipmentComponent {

    void inject(VehicleDeepLinkEquipmentActivity VehicleDeepLinkEquipmentActivity);
}
