/*
 * Provides the TopVehicleRepository interface by passing a TopVehicleRepositoryImpl, taken from a
 * provider, through TopVehicleModule.providesTopVehicleRepository. get resolves the implementation
 * on each call and delegates to the static helper. Code that already holds the module and an
 * implementation can call that helper directly.
 */
package ch.welnezo.core.consumer.topvehicle.di;

import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl;
import ch.welnezo.core.consumer.topvehicle.domain.TopVehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleModule_ProvidesTopVehicleRepositoryFactory implements Factory<TopVehicleRepository> {
  private final TopVehicleModule module;

  private final Provider<TopVehicleRepositoryImpl> repositoryImplProvider;

  public TopVehicleModule_ProvidesTopVehicleRepositoryFactory(TopVehicleModule module,
      Provider<TopVehicleRepositoryImpl> repositoryImplProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public TopVehicleRepository get() {
    return providesTopVehicleRepository(module, repositoryImplProvider.get());
  }

  public static TopVehicleModule_ProvidesTopVehicleRepositoryFactory create(TopVehicleModule module,
      Provider<TopVehicleRepositoryImpl> repositoryImplProvider) {
    return new TopVehicleModule_ProvidesTopVehicleRepositoryFactory(module, repositoryImplProvider);
  }

  public static TopVehicleRepository providesTopVehicleRepository(TopVehicleModule module,
      TopVehicleRepositoryImpl repositoryImpl) {
    // A null from the module becomes a NullPointerException carrying this message, so a repository
    // obtained here is never null.
    return Preconditions.checkNotNull(module.providesTopVehicleRepository(repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
