/*
 * Dagger module building the vehicle API service from Retrofit, a leasing store, and a leasing
 * service from those two; nothing is scoped, so each injection gets new instances.
 */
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

    @Provides
    public ILeasingStore providesLeasingStore() {
        return new LeasingStore();
    }

    @Provides
    public ILeasingService providesLeasingService(IVehicleApiService apiService, ILeasingStore store) {
        return new LeasingService(apiService, store);
    }
}
