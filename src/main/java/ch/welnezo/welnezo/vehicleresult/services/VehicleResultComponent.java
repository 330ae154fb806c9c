/*
 * Dagger component for one vehicle search result, scoped to SearchResultScope. It inherits the
 * parent component's bindings, adds this module's providers and exposes the result service.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.SearchResultScope;

import dagger.Component;

@SearchResultScope
@Component(dependencies = AutoScout24Component.class, modules = VehicleResultModule.class)
public interface VehicleResultComponent extends AutoScout24Component {
    IVehicleResultService vehicleResultService();
}
