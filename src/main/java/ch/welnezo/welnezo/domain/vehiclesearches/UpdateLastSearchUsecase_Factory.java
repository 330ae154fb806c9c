/*
 * Supplies UpdateLastSearchUsecase objects to Dagger from two Providers, one for
 * VehicleCountUsecase and one for LastSearchRepository. Each get resolves both and hands them, in
 * constructor order, to newInstance. The static create only wraps the providers without resolving
 * anything.
 */
package ch.welnezo.welnezo.domain.vehiclesearches;

import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLastSearchUsecase_Factory implements Factory<UpdateLastSearchUsecase> {
  private final Provider<VehicleCountUsecase> vehicleCountUsecaseProvider;

  private final Provider<LastSearchRepository> repositoryProvider;

  public UpdateLastSearchUsecase_Factory(
      Provider<VehicleCountUsecase> vehicleCountUsecaseProvider,
      Provider<LastSearchRepository> repositoryProvider) {
    this.vehicleCountUsecaseProvider = vehicleCountUsecaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLastSearchUsecase get() {
    // Both providers are read on every call, so a provider that builds fresh objects yields a new
    // VehicleCountUsecase for each UpdateLastSearchUsecase.
    return newInstance(vehicleCountUsecaseProvider.get(), repositoryProvider.get());
  }

  public static UpdateLastSearchUsecase_Factory create(
      Provider<VehicleCountUsecase> vehicleCountUsecaseProvider,
      Provider<LastSearchRepository> repositoryProvider) {
    return new UpdateLastSearchUsecase_Factory(vehicleCountUsecaseProvider, repositoryProvider);
  }

  public static UpdateLastSearchUsecase newInstance(VehicleCountUsecase vehicleCountUsecase,
      LastSearchRepository repository) {
    // Argument order follows the constructor: the count use case first, then the repository.
    return new UpdateLastSearchUsecase(vehicleCountUsecase, repository);
  }
}
