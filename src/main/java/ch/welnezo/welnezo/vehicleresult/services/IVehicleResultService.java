/*
 * Extends the generic paging contract over vehicles with access to the working query string, the
 * sort choices, changing the sort, and reading one query parameter's value.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

public interface IVehicleResultService extends IPagingService<Vehicle> {
    String getQueryString();

    List<Option> getSortOptions();

    void setSortBy(String sortProp);

    String getParameterValue(String key);
}
