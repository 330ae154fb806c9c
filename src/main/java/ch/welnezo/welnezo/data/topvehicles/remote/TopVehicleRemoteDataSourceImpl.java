/*
 * Implements the remote source by building a Retrofit proxy of TopVehicleApi. Each call's raw
 * Response goes through an ApiResponseSingleTransformer that yields the model type. The language
 * sent with single-vehicle requests is read once at construction, so a later language change in
 * the localization service does not reach this instance.
 */
package ch.welnezo.welnezo.data.topvehicles.remote;

import ch.welnezo.welnezo.data.topvehicles.models.TopVehicleResponsesDataModel;
import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.insertion.domain.ApiResponseSingleTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.Single;

import retrofit2.Retrofit;

public class TopVehicleRemoteDataSourceImpl implements TopVehicleRemoteDataSource {

    // region Inject

    public TopVehicleRemoteDataSourceImpl(Retrofit                retrofit,
                                          ILocalizationService    localizationService) {
        mApi                           = retrofit.create(TopVehicleApi.class);
        mTransformer                   = new ApiResponseSingleTransformer<>(SingleVehicleResponse.class, retrofit);
        mTopVehiclesTransformer        = new ApiResponseSingleTransformer<>(TopVehicleResponsesDataModel.class, retrofit);
        // Captured once here; every getVehicle call reuses this value.
        mIsoLng                        = localizationService.getCurrentIsoLanguage();
    }

    // endregion

    // region Fields

    private final TopVehicleApi mApi;
    private final String        mIsoLng;
    /**
     * Its type arguments let compose turn a Single of Response<SingleVehicleResponse> into a
     * Single<Vehicle>.
     */
    private final ApiResponseSingleTransformer<Vehicle, SingleVehicleResponse> mTransformer;
    /**
     * Input and output types are both TopVehicleResponsesDataModel, so callers of getTopVehicles
     * receive the whole response envelope.
     */
    private final ApiResponseSingleTransformer<TopVehicleResponsesDataModel, TopVehicleResponsesDataModel> mTopVehiclesTransformer;

    // endregion

    // region Public TopVehicleRemoteDataSource Implementation

    @Override
    public Single<Vehicle> getVehicle(int id) {
        return mApi.getVehicle(id, mIsoLng).compose(mTransformer);
    }

    @Override
    public Single<TopVehicleResponsesDataModel> getTopVehicles(int channelId, String filter) {
        return mApi.getTopVehicles(channelId, filter).compose(mTopVehiclesTransformer);
    }

    // endregion
}
