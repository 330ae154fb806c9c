/*
 * Sits above the raw endpoints and yields unwrapped vehicle responses and make-model lists; unlike
 * the raw endpoint, its vehicle call takes no language argument.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.dealerpage.models.MakeModel;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import java.util.List;

import rx.Observable;

public interface IDealerPageApiService {
    Observable<VehicleResponse> getVehicles(int accountId, int skip, int take, String filter);

    Observable<List<MakeModel>> getMakeModels(int accountId);

}
