/*
 * Fetches promoted vehicles per screen from the remote source, caches each response locally, and
 * broadcasts the mapped list through a shared subject. Observers filter that subject by screen
 * type. fetchTopVehicle is the only producer: a non-empty fetch pushes a (screen, list) pair to
 * every getTopVehicles subscriber that asked for that screen. Single vehicles come from the local
 * source first and fall back to the remote one.
 */
package ch.welnezo.welnezo.data.topvehicles;

import android.util.Pair;

import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.models.TopVehicleDataModel;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class TopVehicleRepositoryImpl implements TopVehicleRepository {
    /**
     * A PublishSubject keeps no history, so subscribers only see lists fetched after they
     * subscribe.
     */
    private final PublishSubject<Pair<ScreenType, List<TopVehicle>>> mTopVehicles = PublishSubject.create();
    private final TopVehicleLocalDataSource mLocalDataSource;
    private final TopVehicleRemoteDataSource mRemoteDataSource;

    public TopVehicleRepositoryImpl(TopVehicleLocalDataSource localDataSource, TopVehicleRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }


    @Override
    public Flowable<List<TopVehicle>> getTopVehicles(ScreenType... screenTypes) {
        // LATEST keeps only the newest pending list when a subscriber falls behind.
        return mTopVehicles
                .toFlowable(BackpressureStrategy.LATEST)
                .filter(screenListPair -> {
                    // When called with no screen types, nothing passes the filter.
                    boolean supportedScreen = false;
                    for (ScreenType screenType : screenTypes) {
                        if (screenType == screenListPair.first) {
                            supportedScreen = true;
                            break;
                        }
                    }
                    return supportedScreen;
                })
                .map(screenTypeListPair -> screenTypeListPair.second);
    }

    @Override
    public Maybe<List<TopVehicle>> fetchTopVehicle(ScreenType screenType, String queryId) {
        return mRemoteDataSource.getTopVehicles(screenType.id, queryId)
                .flatMapMaybe(response -> Maybe.fromCallable(() -> {
                    // The local write runs detached on the io scheduler and does not delay the
                    // result. If storing fails, all local results are removed instead.
                    mLocalDataSource.storeResult(screenType, response)
                            .onErrorResumeNext(throwable -> mLocalDataSource.removeAll())
                            .subscribeOn(Schedulers.io())
                            .subscribe();

                    if (response.results != null && !response.results.isEmpty()) {
                        int promotionIndex = 0;
                        List<TopVehicle> topVehicles = new ArrayList<>();
                        for (TopVehicleDataModel topVehicleDataModel : response.results) {
                            // Each model gets its position in the response as its index; for
                            // example, the third result gets 2. The model object itself is
                            // changed.
                            topVehicleDataModel.index = promotionIndex;
                            TopVehicle topVehicle = transform(topVehicleDataModel);
                            topVehicles.add(topVehicle);
                            promotionIndex ++;
                        }
                        return topVehicles;
                    }else{
                        // Returning null makes Maybe.fromCallable complete empty, so doOnSuccess
                        // is skipped and getTopVehicles subscribers receive nothing for an empty
                        // or missing result list.
                        return null;
                    }

                }))
                .doOnSuccess(results -> mTopVehicles.onNext(new Pair<>(screenType, results)));
    }

    @Override
    public Single<Vehicle> getVehicle(int vehicleId) {
        // firstOrError takes the first value, so the remote call is subscribed only when the local
        // lookup completes empty; in that case a remote error becomes the error of the result.
        return mLocalDataSource.getVehicle(vehicleId)
                .concatWith(mRemoteDataSource.getVehicle(vehicleId).toMaybe())
                .firstOrError();
    }

    @Override
    public Completable clearLocal(ScreenType... screenTypes) {
        return mLocalDataSource.clearResult(screenTypes);
    }

    public TopVehicle transform(TopVehicleDataModel vehicleDataModel) {

        String imageUrl = null;

        // Only the first relative path is used, and the size string is passed to VehicleUtil as
        // is. Without images, the TopVehicle gets a null image URL.
        if (vehicleDataModel.images != null && vehicleDataModel.images.relativePaths != null && !vehicleDataModel.images.relativePaths.isEmpty()) {
            String path = vehicleDataModel.images.relativePaths.get(0);
            imageUrl = VehicleUtil.buildImageUrl(vehicleDataModel.images.host, path, "300x2048/3/90");
        }


        return new TopVehicle(
                vehicleDataModel.id,
                vehicleDataModel.slotLogo,
                imageUrl,
                vehicleDataModel.price,
                vehicleDataModel.slotId,
                vehicleDataModel.promotionType,
                vehicleDataModel.index
        );
    }

}
