/*
 * Page store for dealer search responses, relying entirely on PagingStore with the DealerResponse
 * type and the "DealerResults" name passed to the data store service.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerresult.models.DealerResponse;
import ch.welnezo.welnezo.shared.paging.services.PagingStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

public class DealerResultStore extends PagingStore<DealerResponse> implements IDealerResultStore {
    public DealerResultStore(final IDataStoreService dataStoreService) {
        super(DealerResponse.class, dataStoreService, "DealerResults");
    }
}
