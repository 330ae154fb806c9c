/*
 * Supplies the vehicle API service by getting a Retrofit instance from its provider on each get
 * call and passing it to NotificationHitModule.providesVehicleApiService. The static method does
 * the same for callers that already hold a Retrofit.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationHitModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleApiService> {
    private final NotificationHitModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NotificationHitModule_ProvidesVehicleApiServiceFactory(NotificationHitModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IVehicleApiService get() {
        return providesVehicleApiService(module, retrofitProvider.get());
    }

    public static NotificationHitModule_ProvidesVehicleApiServiceFactory create(NotificationHitModule module, Provider<Retrofit> retrofitProvider) {
        return new NotificationHitModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider);
    }

    public static IVehicleApiService providesVehicleApiService(NotificationHitModule module, Retrofit retrofit) {
        // A null service from the module fails here with a NullPointerException rather than later
        // inside a caller.
        return Preconditions.checkNotNull(module.providesVehicleApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
