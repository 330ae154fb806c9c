/*
 * Supplies GetVisitedVehicleUseCase by passing the GetVisitedVehicleUseCaseImpl from implProvider
 * to TracesModule.providesGetVisitedVehicleUseCase. That method returns the interface type, so
 * callers depend only on the interface.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesGetVisitedVehicleUseCaseFactory implements Factory<GetVisitedVehicleUseCase> {
  private final TracesModule module;

  private final Provider<GetVisitedVehicleUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetVisitedVehicleUseCaseFactory(TracesModule module,
      Provider<GetVisitedVehicleUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetVisitedVehicleUseCase get() {
    // The Impl is resolved anew on every call, and reuse depends on implProvider.
    return providesGetVisitedVehicleUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetVisitedVehicleUseCaseFactory create(TracesModule module,
      Provider<GetVisitedVehicleUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetVisitedVehicleUseCaseFactory(module, implProvider);
  }

  public static GetVisitedVehicleUseCase providesGetVisitedVehicleUseCase(TracesModule instance,
      GetVisitedVehicleUseCaseImpl impl) {
    // A null from the module method causes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.providesGetVisitedVehicleUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
