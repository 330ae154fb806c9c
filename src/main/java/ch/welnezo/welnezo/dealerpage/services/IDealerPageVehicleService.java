/*
 * Extends vehicle paging with the dealer account id, the current filter string and single values
 * read from it, the sort options, a loading-status stream, and operations that change the filter
 * or sort.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

public interface IDealerPageVehicleService extends IPagingService<Vehicle> {
    int getAccountId();

    String getFilter();

    List<Option> getSortOptions();

    Observable<Boolean> onLoading();

    String getFilterValue(String name);

    void filter(String filter);

    void sort(String sortBy);

}
