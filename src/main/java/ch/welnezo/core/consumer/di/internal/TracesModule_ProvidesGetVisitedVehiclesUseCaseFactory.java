/*
 * Supplies GetVisitedVehiclesUseCase by taking the GetVisitedVehiclesUseCaseImpl from implProvider
 * and handing it to TracesModule.providesGetVisitedVehiclesUseCase. That method returns the
 * interface type. A null result is rejected before it reaches callers.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory implements Factory<GetVisitedVehiclesUseCase> {
  private final TracesModule module;

  private final Provider<GetVisitedVehiclesUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory(TracesModule module,
      Provider<GetVisitedVehiclesUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetVisitedVehiclesUseCase get() {
    // implProvider is asked on every call, and this factory keeps no instance between calls.
    return providesGetVisitedVehiclesUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory create(TracesModule module,
      Provider<GetVisitedVehiclesUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory(module, implProvider);
  }

  public static GetVisitedVehiclesUseCase providesGetVisitedVehiclesUseCase(TracesModule instance,
      GetVisitedVehiclesUseCaseImpl impl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.providesGetVisitedVehiclesUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
