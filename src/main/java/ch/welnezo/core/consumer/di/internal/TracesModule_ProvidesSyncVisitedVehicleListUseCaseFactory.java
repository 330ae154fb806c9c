/*
 * Supplies a SyncVisitedVehicleListUseCase by taking a SyncVisitedVehicleListUseCaseImpl from its
 * provider and passing it through TracesModule's provides method. Each get() runs the provider and
 * the module call again and stores nothing. The static create and provides methods allow building
 * the factory or calling the module without an instance.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory implements Factory<SyncVisitedVehicleListUseCase> {
  private final TracesModule module;

  private final Provider<SyncVisitedVehicleListUseCaseImpl> implProvider;

  public TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory(TracesModule module,
      Provider<SyncVisitedVehicleListUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SyncVisitedVehicleListUseCase get() {
    return providesSyncVisitedVehicleListUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory create(TracesModule module,
      Provider<SyncVisitedVehicleListUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory(module, implProvider);
  }

  public static SyncVisitedVehicleListUseCase providesSyncVisitedVehicleListUseCase(TracesModule instance,
      SyncVisitedVehicleListUseCaseImpl impl) {
    // A null from the module method ends here in a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.providesSyncVisitedVehicleListUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
