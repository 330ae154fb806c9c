/*
 * Dagger component for the vehicle search scope; built from an AutoScout24Component, it re-exposes
 * that component's bindings plus the two search-scoped objects below to dependent components.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.vehiclesearch.models.VehicleSearchScope;

import dagger.Component;

@VehicleSearchScope
@Component(
        dependencies = AutoScout24Component.class,
        modules = VehicleMainSearchModule.class
)
public interface VehicleMainSearchComponent extends AutoScout24Component {

    ISearchConfigurationService searchConfigurationService();

    LastSearchRepository lastSearchRepository();

}
