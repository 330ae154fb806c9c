/*
 * Supplies GetPriceDroppedVehiclesUseCase by taking the GetPriceDroppedVehiclesUseCaseImpl from
 * implProvider and passing it to TracesModule.providesGetPriceDroppedVehiclesUseCase. The module
 * method returns the interface type. Its result is checked for null before callers see it.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory implements Factory<GetPriceDroppedVehiclesUseCase> {
  private final TracesModule module;

  private final Provider<GetPriceDroppedVehiclesUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory(TracesModule module,
      Provider<GetPriceDroppedVehiclesUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetPriceDroppedVehiclesUseCase get() {
    // implProvider is queried on each get(), and this factory holds no instance between calls.
    return providesGetPriceDroppedVehiclesUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory create(
      TracesModule module, Provider<GetPriceDroppedVehiclesUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory(module, implProvider);
  }

  public static GetPriceDroppedVehiclesUseCase providesGetPriceDroppedVehiclesUseCase(
      TracesModule instance, GetPriceDroppedVehiclesUseCaseImpl impl) {
    // If the module method yields null, a NullPointerException with the fixed message is thrown.
    return Preconditions.checkNotNull(instance.providesGetPriceDroppedVehiclesUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
