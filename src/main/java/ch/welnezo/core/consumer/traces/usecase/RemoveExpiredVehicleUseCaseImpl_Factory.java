/*
 * Builds RemoveExpiredVehicleUseCaseImpl from a TracesRepository provider that get() consults
 * afresh on every call.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveExpiredVehicleUseCaseImpl_Factory implements Factory<RemoveExpiredVehicleUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  /**
   * The constructor does no work beyond storing the provider.
   */
  public RemoveExpiredVehicleUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public RemoveExpiredVehicleUseCaseImpl get() {
    // No instance is reused between calls, so two get() calls return two use case objects.
    return newInstance(tracesRepositoryProvider.get());
  }

  public static RemoveExpiredVehicleUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider) {
    return new RemoveExpiredVehicleUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository, bypassing the provider.
   */
  public static RemoveExpiredVehicleUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new RemoveExpiredVehicleUseCaseImpl(tracesRepository);
  }
}
