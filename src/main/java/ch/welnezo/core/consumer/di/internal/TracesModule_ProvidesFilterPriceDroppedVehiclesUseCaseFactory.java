/*
 * Supplies FilterPriceDroppedVehiclesUseCase by taking a FilterPriceDroppedVehiclesUseCaseImpl
 * from implProvider. That Impl goes to TracesModule.providesFilterPriceDroppedVehiclesUseCase,
 * which returns it as the interface type. Consumers thus depend on the interface, while
 * construction of the Impl stays with its own provider.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory implements Factory<FilterPriceDroppedVehiclesUseCase> {
  private final TracesModule module;

  private final Provider<FilterPriceDroppedVehiclesUseCaseImpl> implProvider;

  public TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory(TracesModule module,
      Provider<FilterPriceDroppedVehiclesUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FilterPriceDroppedVehiclesUseCase get() {
    // The Impl provider is asked on every call, and this factory stores no result.
    return providesFilterPriceDroppedVehiclesUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory create(
      TracesModule module,
      Provider<FilterPriceDroppedVehiclesUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory(module, implProvider);
  }

  public static FilterPriceDroppedVehiclesUseCase providesFilterPriceDroppedVehiclesUseCase(
      TracesModule instance, FilterPriceDroppedVehiclesUseCaseImpl impl) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesFilterPriceDroppedVehiclesUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
