/*
 * Supplies a RemoveExpiredVehicleUseCase by taking a RemoveExpiredVehicleUseCaseImpl from its
 * provider and passing it through TracesModule's provides method. Each get() calls the provider
 * anew and caches nothing. The static create and provides methods let callers build the factory or
 * run the module call on their own.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory implements Factory<RemoveExpiredVehicleUseCase> {
  private final TracesModule module;

  private final Provider<RemoveExpiredVehicleUseCaseImpl> implProvider;

  public TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory(TracesModule module,
      Provider<RemoveExpiredVehicleUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RemoveExpiredVehicleUseCase get() {
    return providesRemoveExpiredVehicleUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory create(TracesModule module,
      Provider<RemoveExpiredVehicleUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory(module, implProvider);
  }

  public static RemoveExpiredVehicleUseCase providesRemoveExpiredVehicleUseCase(TracesModule instance,
      RemoveExpiredVehicleUseCaseImpl impl) {
    // Fails with a NullPointerException and this message if the module returns null, because the
    // provides method is not marked nullable.
    return Preconditions.checkNotNull(instance.providesRemoveExpiredVehicleUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
