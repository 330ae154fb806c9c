/*
 * Builds a TracerApiService from the Retrofit instance that the provider returns, through
 * TracesModule's provides method. Each get() fetches Retrofit again and makes a new module call.
 * The static methods build the factory or make that call without an instance.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TracesModule_ProvidesTracerApiServiceFactory implements Factory<TracerApiService> {
  private final TracesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TracesModule_ProvidesTracerApiServiceFactory(TracesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TracerApiService get() {
    return providesTracerApiService(module, retrofitProvider.get());
  }

  public static TracesModule_ProvidesTracerApiServiceFactory create(TracesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TracesModule_ProvidesTracerApiServiceFactory(module, retrofitProvider);
  }

  public static TracerApiService providesTracerApiService(TracesModule instance,
      Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesTracerApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
