/*
 * Page store for vehicle search responses that relies fully on the generic paging store, keeping
 * its data under the "SearchList" cache module.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.paging.services.PagingStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

public class VehicleResultStore extends PagingStore<VehicleResponse>
        implements IVehicleResultStore {

    private static final String CACHE_MODULE = "SearchList";

    public VehicleResultStore(IDataStoreService dataStoreService) {
        super(VehicleResponse.class, dataStoreService, CACHE_MODULE);
    }
}
