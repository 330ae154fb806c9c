/*
 * Supplies the SchedulersProvider binding. Each get() takes a SchedulersProviderImpl from its
 * provider and passes it to VehicleSearchModule.providesSchedulersProvider. Callers receive
 * whatever the module returns for that implementation, not the implementation itself directly.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesSchedulersProviderFactory implements Factory<SchedulersProvider> {
  private final VehicleSearchModule module;

  private final Provider<SchedulersProviderImpl> schedulersProviderImplProvider;

  public VehicleSearchModule_ProvidesSchedulersProviderFactory(VehicleSearchModule module,
      Provider<SchedulersProviderImpl> schedulersProviderImplProvider) {
    this.module = module;
    this.schedulersProviderImplProvider = schedulersProviderImplProvider;
  }

  @Override
  public SchedulersProvider get() {
    return providesSchedulersProvider(module, schedulersProviderImplProvider.get());
  }

  public static VehicleSearchModule_ProvidesSchedulersProviderFactory create(
      VehicleSearchModule module,
      Provider<SchedulersProviderImpl> schedulersProviderImplProvider) {
    return new VehicleSearchModule_ProvidesSchedulersProviderFactory(module, schedulersProviderImplProvider);
  }

  public static SchedulersProvider providesSchedulersProvider(VehicleSearchModule module,
      SchedulersProviderImpl schedulersProviderImpl) {
    // A null from the module triggers a NullPointerException with this message; otherwise the
    // module's value is returned as is, on every call, with no caching here.
    return Preconditions.checkNotNull(module.providesSchedulersProvider(schedulersProviderImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
