/*
 * Fetches top vehicles for a screen and query from the remote data source and maps each data model
 * to a TopVehicle. It keeps the slot and promotion fields as they are and builds a thumbnail URL
 * from the first image path. The data model itself is stored as the vehicle.
 */
package ch.welnezo.core.consumer.topvehicle.data

import ch.welnezo.core.consumer.topvehicle.data.model.TopVehicleDataModel
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource
import ch.welnezo.core.consumer.topvehicle.domain.TopVehicleRepository
import ch.welnezo.core.consumer.vehicle.VehicleUtil

import io.reactivex.Single

import javax.inject.Inject

/**
 * Implementation of repository to retrieve top vehicles.
 */
class TopVehicleRepositoryImpl @Inject constructor(
    private val topVehicleRemoteDataSource: TopVehicleRemoteDataSource
) : TopVehicleRepository {

    /**
     * Sends the enum's numeric id, so SERP goes out as 3. The inner map keeps the order and the
     * count of the remote list.
     */
    override fun getTopVehicles(screenType: ScreenType, queryString: String): Single<List<TopVehicle>> =
        topVehicleRemoteDataSource.getTopVehicles(screenType.id, queryString).map { vehicles -> vehicles.map { transform(it) } }

    /**
     * The thumbnail is null when images, relativePaths or its first element is missing. Otherwise
     * it is built from the images host, that first path and the fixed size string.
     */
    private fun transform(vehicle: TopVehicleDataModel): TopVehicle =
        TopVehicle(
            vehicle.id,
            vehicle.slotLogo,
            vehicle.images?.relativePaths?.firstOrNull()?.let { VehicleUtil.buildImageUrl(vehicle.images.host, it, "300x2048/3/90") },
            vehicle.price,
            vehicle.slotId,
            vehicle.promotionType,
            vehicle,
            vehicle.index
        )
}
