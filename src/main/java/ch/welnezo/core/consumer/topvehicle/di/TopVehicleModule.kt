/*
 * Dagger module for the top-vehicle feature. It creates the Retrofit API and exposes the data
 * source, repository and use case interfaces by returning their injected implementations. This
 * lets consumers depend only on the interfaces.
 */
package ch.welnezo.core.consumer.topvehicle.di

import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleApi
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl
import ch.welnezo.core.consumer.topvehicle.domain.TopVehicleRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Named

@Module
class TopVehicleModule {
    /**
     * Needs a Retrofit instance qualified with the TOP_VEHICLE name, so an unqualified Retrofit
     * binding will not satisfy it.
     */
    @Provides
    fun providesTopVehicleApi(@Named(TOP_VEHICLE) retrofit: Retrofit): TopVehicleApi =
        retrofit.create(TopVehicleApi::class.java)

    @Provides
    fun providesTopVehicleRemoteDataSource(remoteDataSourceImpl: TopVehicleRemoteDataSourceImpl): TopVehicleRemoteDataSource =
        remoteDataSourceImpl

    @Provides
    fun providesTopVehicleRepository(repositoryImpl: TopVehicleRepositoryImpl): TopVehicleRepository =
        repositoryImpl

    @Provides
    fun providesGetTopVehicleListUseCase(useCaseImpl: GetTopVehicleListUseCaseImpl): GetTopVehicleListUseCase =
        useCaseImpl

    companion object {
        const val TOP_VEHICLE = "TopVehicle"
    }
}
