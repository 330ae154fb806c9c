/*
 * Builds TracesRemoteDataSourceImpl from two API service providers, TracesApiService and
 * TracerApiService, whose names differ by one letter. The distinct types stop them from being
 * swapped at compile time. get() pulls one of each and hands them to newInstance. The providers
 * are not touched earlier, so creating the factory does nothing to the services.
 */
package ch.welnezo.core.consumer.traces.datasource.remote;

import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService;
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracesRemoteDataSourceImpl_Factory implements Factory<TracesRemoteDataSourceImpl> {
  private final Provider<TracesApiService> tracesApiServiceProvider;

  private final Provider<TracerApiService> tracerApiServiceProvider;

  public TracesRemoteDataSourceImpl_Factory(Provider<TracesApiService> tracesApiServiceProvider,
      Provider<TracerApiService> tracerApiServiceProvider) {
    this.tracesApiServiceProvider = tracesApiServiceProvider;
    this.tracerApiServiceProvider = tracerApiServiceProvider;
  }

  @Override
  public TracesRemoteDataSourceImpl get() {
    // The traces service comes first and the tracer service second, the same order as the
    // constructor parameters.
    return newInstance(tracesApiServiceProvider.get(), tracerApiServiceProvider.get());
  }

  public static TracesRemoteDataSourceImpl_Factory create(
      Provider<TracesApiService> tracesApiServiceProvider,
      Provider<TracerApiService> tracerApiServiceProvider) {
    return new TracesRemoteDataSourceImpl_Factory(tracesApiServiceProvider, tracerApiServiceProvider);
  }

  public static TracesRemoteDataSourceImpl newInstance(TracesApiService tracesApiService,
      TracerApiService tracerApiService) {
    return new TracesRemoteDataSourceImpl(tracesApiService, tracerApiService);
  }
}
