/*
 * Exposes TopVehicleModule.providesTopVehicleService as a Dagger Factory. A provider of
 * TopVehicleRepository is stored at construction and queried on each get. The repository it
 * returns is passed to the module, and the module's result is checked for null.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleModule_ProvidesTopVehicleServiceFactory implements Factory<TopVehicleService> {
  private final TopVehicleModule module;

  private final Provider<TopVehicleRepository> topVehicleRepositoryProvider;

  /**
   * The repository provider is kept unresolved here and is only queried once a service is
   * requested.
   */
  public TopVehicleModule_ProvidesTopVehicleServiceFactory(TopVehicleModule module,
      Provider<TopVehicleRepository> topVehicleRepositoryProvider) {
    this.module = module;
    this.topVehicleRepositoryProvider = topVehicleRepositoryProvider;
  }

  @Override
  public TopVehicleService get() {
    // A repository is fetched per call, so under an unscoped binding every service gets its own
    // repository and data sources.
    return providesTopVehicleService(module, topVehicleRepositoryProvider.get());
  }

  public static TopVehicleModule_ProvidesTopVehicleServiceFactory create(TopVehicleModule module,
      Provider<TopVehicleRepository> topVehicleRepositoryProvider) {
    return new TopVehicleModule_ProvidesTopVehicleServiceFactory(module, topVehicleRepositoryProvider);
  }

  /**
   * Runs the same provision from a repository the caller already holds.
   */
  public static TopVehicleService providesTopVehicleService(TopVehicleModule instance,
      TopVehicleRepository topVehicleRepository) {
    // A null service from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.providesTopVehicleService(topVehicleRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
