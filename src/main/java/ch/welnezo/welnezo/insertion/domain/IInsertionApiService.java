/*
 * Contract for the unwrapped insertion calls: each Single yields a parsed body, or only its Result
 * part for the registration-document lookup, instead of the raw Response.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.models.CreateVehicleResponse;
import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.models.ResolveTypeResponse;

import io.reactivex.Single;

public interface IInsertionApiService {

    Single<EurotaxResponse> getEurotaxVehicles(String year, String month, String filter);

    Single<ResolveTypeResponse.Result> resolveVehicleQuery(String stampData, String month, String year);

    Single<CreateVehicleResponse> createVehicle(String year, String month, String certificationNumber,
                                                long providerVehicleId, long transmissionTypeId);
}
