/*
 * Supplies GetVisitedVehicleDetailUseCase by resolving GetVisitedVehicleDetailUseCaseImpl through
 * implProvider and giving it to TracesModule.providesGetVisitedVehicleDetailUseCase. That method
 * returns the interface type, and the result must be non-null.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory implements Factory<GetVisitedVehicleDetailUseCase> {
  private final TracesModule module;

  private final Provider<GetVisitedVehicleDetailUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory(TracesModule module,
      Provider<GetVisitedVehicleDetailUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetVisitedVehicleDetailUseCase get() {
    // Nothing is cached here, so every call asks implProvider and the module method again.
    return providesGetVisitedVehicleDetailUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory create(
      TracesModule module, Provider<GetVisitedVehicleDetailUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory(module, implProvider);
  }

  public static GetVisitedVehicleDetailUseCase providesGetVisitedVehicleDetailUseCase(
      TracesModule instance, GetVisitedVehicleDetailUseCaseImpl impl) {
    // checkNotNull turns a null result into a NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(instance.providesGetVisitedVehicleDetailUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
