/*
 * Supplies ITrackingApi to the injection graph by having TrackingModule create it from a Retrofit
 * instance. get() fetches the Retrofit from its provider, and the static providesTrackingApi
 * rejects a null result with NullPointerException.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackingModule_ProvidesTrackingApiFactory implements Factory<ITrackingApi> {
  private final TrackingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrackingModule_ProvidesTrackingApiFactory(
      TrackingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ITrackingApi get() {
    // Each call runs retrofit.create again through the module; this class keeps no instance
    // between calls.
    return providesTrackingApi(module, retrofitProvider.get());
  }

  public static TrackingModule_ProvidesTrackingApiFactory create(TrackingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrackingModule_ProvidesTrackingApiFactory(module, retrofitProvider);
  }

  public static ITrackingApi providesTrackingApi(TrackingModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesTrackingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
