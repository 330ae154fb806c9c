/*
 * Loads alternative vehicles over HTTP. It calls the Retrofit API with the vehicle ID, the filter
 * and the current ISO language, passes the wrapped response through a transformer, and then
 * unwraps the result list.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.AlternativeVehicleResponse;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

public class VehicleAlternativeApiService implements IVehicleAlternativeApiService {

  private final IVehicleAlternativeApi                                       mAlternativeApi;
  private final RxUtil.ApiResponseTransformer<AlternativeVehicleResponse, AlternativeVehicleResponse> mApiTransformer;
  private final ILocalizationService                                         mLocalizationService;

  public VehicleAlternativeApiService(Retrofit retrofit, ILocalizationService localizationService) {
    mLocalizationService = localizationService;
    mAlternativeApi = retrofit.create(IVehicleAlternativeApi.class);
    // The transformer is built once per service and reused for every request.
    mApiTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, AlternativeVehicleResponse.class);
  }

  @Override public Observable<List<AlternativeVehicle>> getAlternatives(int vehicleId, String filter) {
    // The language is read at call time, so a change of language applies to the next request. A
    // response without results maps to a null list.
    return mAlternativeApi.getAlternative(vehicleId, filter, mLocalizationService.getCurrentIsoLanguage())
        .compose(mApiTransformer)
        .map(AlternativeVehicleResponse::get);
  }
}
