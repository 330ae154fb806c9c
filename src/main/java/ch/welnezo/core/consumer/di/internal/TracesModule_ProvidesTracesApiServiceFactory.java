/*
 * Builds a TracesApiService from the Retrofit instance that the provider returns, through
 * TracesModule's provides method. Every get() fetches Retrofit and calls the module again, with
 * nothing cached here. The static methods offer the same path without a factory instance.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TracesModule_ProvidesTracesApiServiceFactory implements Factory<TracesApiService> {
  private final TracesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TracesModule_ProvidesTracesApiServiceFactory(TracesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TracesApiService get() {
    return providesTracesApiService(module, retrofitProvider.get());
  }

  public static TracesModule_ProvidesTracesApiServiceFactory create(TracesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TracesModule_ProvidesTracesApiServiceFactory(module, retrofitProvider);
  }

  public static TracesApiService providesTracesApiService(TracesModule instance,
      Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesTracesApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
