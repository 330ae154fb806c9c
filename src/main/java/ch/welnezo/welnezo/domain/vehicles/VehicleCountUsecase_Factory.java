/*
 * Creates a VehicleCountUsecase from a single VehicleRepository Provider, reading the provider on
 * each get so that every call yields a new use case object.
 */
package ch.welnezo.welnezo.domain.vehicles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleCountUsecase_Factory implements Factory<VehicleCountUsecase> {
  private final Provider<VehicleRepository> repositoryProvider;

  public VehicleCountUsecase_Factory(Provider<VehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VehicleCountUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static VehicleCountUsecase_Factory create(
      Provider<VehicleRepository> repositoryProvider) {
    return new VehicleCountUsecase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used when the repository is already resolved.
   */
  public static VehicleCountUsecase newInstance(VehicleRepository repository) {
    return new VehicleCountUsecase(repository);
  }
}
