/*
 * Declares the Dagger component for the dealer-page equipment screen, in activity scope. It takes
 * shared services from DealerPageMainComponent and the equipment view model from
 * VehicleResultEquipmentModule.
 */
package ch.welnezo.welnezo.dealerpage.vehicleequipment.services;

import ch.welnezo.welnezo.dealerpage.services.DealerPageMainComponent;
import ch.welnezo.welnezo.dealerpage.vehicleequipment.controllers.DealerPageEquipmentActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = DealerPageMainComponent.class, modules = VehicleResultEquipmentModule.class)
public interface DealerPageEquipmentComponent extends AutoScout24Component {

    /**
     * Fills the injectable fields of the given equipment activity from this component's bindings.
     */
    void inject(DealerPageEquipmentActivity activity);
}
