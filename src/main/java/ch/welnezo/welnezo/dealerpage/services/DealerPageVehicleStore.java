/*
 * Stores dealer page vehicle pages by reusing the shared PagingStore for VehicleResponse under its
 * own module name in the data store service, and gets its data store through an injectable
 * constructor.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.paging.services.PagingStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import javax.inject.Inject;

public class DealerPageVehicleStore extends PagingStore<VehicleResponse> implements
        IDealerPageVehicleStore {

    private static final String MODULE = "DealerPageVehicles";

    @Inject
    public DealerPageVehicleStore(IDataStoreService dataStoreService) {
        super(VehicleResponse.class, dataStoreService, MODULE);
    }
}
