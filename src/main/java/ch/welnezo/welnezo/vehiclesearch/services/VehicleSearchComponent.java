/*
 * Activity-scoped Dagger component that fills the @Inject members of the three search fragments
 * and the fuel selection wrapper. It must be built with a VehicleMainSearchComponent, whose
 * exposed bindings, such as the search configuration service and the last-search repository, are
 * available to these targets alongside those of VehicleSearchModule.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.VehicleNewSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.FuelSelectionWrapper;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = {VehicleMainSearchComponent.class},
    modules = VehicleSearchModule.class
)
public interface VehicleSearchComponent {

    void inject(VehicleSearchFragment vehicleSearchFragment);

    void inject(VehicleLastSearchFragment vehicleLastSearchFragment);

    void inject(VehicleNewSearchFragment vehicleNewSearchFragment);

    void inject(FuelSelectionWrapper wrapper);

}
