/*
 * Extends the vehicle-response paging store with storage for a dealer's make-model list:
 * loadMakeModels reads the list back by account, and store saves one under an int key.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.dealerpage.models.MakeModel;
import ch.welnezo.welnezo.shared.paging.services.IPagingStore;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import java.util.List;

import rx.Observable;

public interface IDealerPageStore extends IPagingStore<VehicleResponse> {
    Observable<List<MakeModel>> loadMakeModels(int accountId);
    void store(int i, List<MakeModel> makeModels);
}
