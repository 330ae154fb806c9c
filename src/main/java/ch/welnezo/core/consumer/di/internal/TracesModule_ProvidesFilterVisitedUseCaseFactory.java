/*
 * Supplies FilterVisitedVehiclesUseCase by passing the FilterVisitedVehiclesUseCaseImpl from
 * implProvider to TracesModule.providesFilterVisitedUseCase. That method yields the interface
 * type. Callers then see only the interface.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesFilterVisitedUseCaseFactory implements Factory<FilterVisitedVehiclesUseCase> {
  private final TracesModule module;

  private final Provider<FilterVisitedVehiclesUseCaseImpl> implProvider;

  public TracesModule_ProvidesFilterVisitedUseCaseFactory(TracesModule module,
      Provider<FilterVisitedVehiclesUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FilterVisitedVehiclesUseCase get() {
    // A fresh Impl lookup happens on each get(), and whether that object is shared depends on
    // implProvider.
    return providesFilterVisitedUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesFilterVisitedUseCaseFactory create(TracesModule module,
      Provider<FilterVisitedVehiclesUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesFilterVisitedUseCaseFactory(module, implProvider);
  }

  public static FilterVisitedVehiclesUseCase providesFilterVisitedUseCase(TracesModule instance,
      FilterVisitedVehiclesUseCaseImpl impl) {
    // A null from the module method turns into a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.providesFilterVisitedUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
