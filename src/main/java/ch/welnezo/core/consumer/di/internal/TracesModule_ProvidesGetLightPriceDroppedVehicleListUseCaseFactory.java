/*
 * Supplies GetLightPriceDroppedVehicleListUseCase from its Impl. The implementation is taken from
 * implProvider and handed to TracesModule.providesGetLightPriceDroppedVehicleListUseCase, whose
 * result is checked for null before it is returned. The instance get() and the static helper run
 * the same path, so the null check applies to both.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory implements Factory<GetLightPriceDroppedVehicleListUseCase> {
  private final TracesModule module;

  private final Provider<GetLightPriceDroppedVehicleListUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory(TracesModule module,
      Provider<GetLightPriceDroppedVehicleListUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetLightPriceDroppedVehicleListUseCase get() {
    // The Impl is resolved on every call and nothing is cached, so reuse is decided by
    // implProvider or by whatever wraps this factory.
    return providesGetLightPriceDroppedVehicleListUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory create(
      TracesModule module, Provider<GetLightPriceDroppedVehicleListUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory(module, implProvider);
  }

  public static GetLightPriceDroppedVehicleListUseCase providesGetLightPriceDroppedVehicleListUseCase(
      TracesModule instance, GetLightPriceDroppedVehicleListUseCaseImpl impl) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesGetLightPriceDroppedVehicleListUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
