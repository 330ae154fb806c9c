/*
 * Calls the TopVehicleModule method that turns a GetTopVehicleListUseCaseImpl into the
 * GetTopVehicleListUseCase interface. get resolves the implementation from its provider, then the
 * static helper calls the module method and rejects a null result.
 */
package ch.welnezo.core.consumer.topvehicle.di;

import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory implements Factory<GetTopVehicleListUseCase> {
  private final TopVehicleModule module;

  private final Provider<GetTopVehicleListUseCaseImpl> useCaseImplProvider;

  public TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory(TopVehicleModule module,
      Provider<GetTopVehicleListUseCaseImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public GetTopVehicleListUseCase get() {
    // The module passed at construction is reused on every call, and only the implementation is
    // fetched anew each time.
    return providesGetTopVehicleListUseCase(module, useCaseImplProvider.get());
  }

  public static TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory create(
      TopVehicleModule module, Provider<GetTopVehicleListUseCaseImpl> useCaseImplProvider) {
    return new TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory(module, useCaseImplProvider);
  }

  public static GetTopVehicleListUseCase providesGetTopVehicleListUseCase(TopVehicleModule module,
      GetTopVehicleListUseCaseImpl useCaseImpl) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive null from this path.
    return Preconditions.checkNotNull(module.providesGetTopVehicleListUseCase(useCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
