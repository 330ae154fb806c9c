/*
 * Declares the activity-scoped Dagger component that injects DealerPageVehicleDetailActivity. It
 * combines the bindings of DealerPageVehicleDetailModule with those exposed by
 * DealerPageMainComponent, which must be supplied when the component is built.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import ch.welnezo.welnezo.dealerpage.services.DealerPageMainComponent;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerPageVehicleDetailActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {DealerPageMainComponent.class},
           modules = DealerPageVehicleDetailModule.class)
public interface DealerPageVehicleDetailComponent {

    void inject(DealerPageVehicleDetailActivity dealerPageVehicleDetailActivity);

}
