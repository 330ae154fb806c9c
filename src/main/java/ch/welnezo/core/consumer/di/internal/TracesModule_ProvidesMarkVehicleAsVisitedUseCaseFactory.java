/*
 * Supplies a MarkVehicleAsVisitedUseCase by taking a MarkVehicleAsVisitedUseCaseImpl from its
 * provider and passing it to TracesModule's provides method. Each get() asks the provider again,
 * and nothing is cached here. The static create and provides methods let callers build the factory
 * or run the module call without holding an instance.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory implements Factory<MarkVehicleAsVisitedUseCase> {
  private final TracesModule module;

  private final Provider<MarkVehicleAsVisitedUseCaseImpl> implProvider;

  public TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory(TracesModule module,
      Provider<MarkVehicleAsVisitedUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MarkVehicleAsVisitedUseCase get() {
    return providesMarkVehicleAsVisitedUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory create(TracesModule module,
      Provider<MarkVehicleAsVisitedUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory(module, implProvider);
  }

  public static MarkVehicleAsVisitedUseCase providesMarkVehicleAsVisitedUseCase(TracesModule instance,
      MarkVehicleAsVisitedUseCaseImpl impl) {
    // Throws a NullPointerException with this message if the module method returns null, so a null
    // result never reaches an injection site.
    return Preconditions.checkNotNull(instance.providesMarkVehicleAsVisitedUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
