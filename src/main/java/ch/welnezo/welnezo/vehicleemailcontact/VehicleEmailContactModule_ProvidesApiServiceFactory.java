/*
 * Dagger factory for the e-mail contact API service. Each get fetches a Retrofit from its provider
 * and passes it to the module, which constructs a new VehicleEmailContactApiService. This factory
 * does no caching itself.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.vehicleemailcontact.services.IVehicleEmailContactApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleEmailContactModule_ProvidesApiServiceFactory implements Factory<IVehicleEmailContactApiService> {
  private final VehicleEmailContactModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VehicleEmailContactModule_ProvidesApiServiceFactory(VehicleEmailContactModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IVehicleEmailContactApiService get() {
    // Without the DoubleCheck wrapper in the component, every call here would create a fresh API
    // service.
    return providesApiService(module, retrofitProvider.get());
  }

  public static VehicleEmailContactModule_ProvidesApiServiceFactory create(
      VehicleEmailContactModule module, Provider<Retrofit> retrofitProvider) {
    return new VehicleEmailContactModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  public static IVehicleEmailContactApiService providesApiService(VehicleEmailContactModule instance,
      Retrofit retrofitService) {
    // A null return from the module method is turned into a NullPointerException with this
    // message, before the value reaches the view model.
    return Preconditions.checkNotNull(instance.providesApiService(retrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
