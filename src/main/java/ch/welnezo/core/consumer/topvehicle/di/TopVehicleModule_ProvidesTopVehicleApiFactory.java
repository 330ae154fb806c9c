/*
 * Obtains a TopVehicleApi by passing a Retrofit instance, resolved from a provider, to
 * TopVehicleModule.providesTopVehicleApi. create and the constructor only capture the module and
 * the provider, and get does the resolution on each call.
 */
package ch.welnezo.core.consumer.topvehicle.di;

import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TopVehicleModule_ProvidesTopVehicleApiFactory implements Factory<TopVehicleApi> {
  private final TopVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TopVehicleModule_ProvidesTopVehicleApiFactory(TopVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopVehicleApi get() {
    return providesTopVehicleApi(module, retrofitProvider.get());
  }

  public static TopVehicleModule_ProvidesTopVehicleApiFactory create(TopVehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TopVehicleModule_ProvidesTopVehicleApiFactory(module, retrofitProvider);
  }

  public static TopVehicleApi providesTopVehicleApi(TopVehicleModule module, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException with the message shown instead
    // of being returned to the caller.
    return Preconditions.checkNotNull(module.providesTopVehicleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
