package ch.welnezo.welnezo.shared.vehicle.services;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class VehicleModule {

    @Provides
    public IVehicleApiService providesVehicleApiService(Retrofit retrofit) {
        return new VehicleApiService(retrofit);
    }
}
