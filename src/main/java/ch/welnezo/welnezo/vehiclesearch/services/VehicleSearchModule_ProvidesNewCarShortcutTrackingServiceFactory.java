/*
 * Factory Dagger calls to expose NewCarShortcutTrackingServiceImpl as
 * NewCarShortcutTrackingService. get() fetches the implementation from its provider and passes it
 * through the module method, which returns it unchanged, with a null check on the way out.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory implements Factory<NewCarShortcutTrackingService> {
  private final VehicleSearchModule module;

  private final Provider<NewCarShortcutTrackingServiceImpl> trackingServiceImplProvider;

  public VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory(VehicleSearchModule module,
      Provider<NewCarShortcutTrackingServiceImpl> trackingServiceImplProvider) {
    this.module = module;
    this.trackingServiceImplProvider = trackingServiceImplProvider;
  }

  /**
   * The instance returned is whatever the implementation provider gives; this factory adds no
   * caching, so sharing within a scope depends on how the result is held.
   */
  @Override
  public NewCarShortcutTrackingService get() {
    return providesNewCarShortcutTrackingService(module, trackingServiceImplProvider.get());
  }

  public static VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory create(
      VehicleSearchModule module,
      Provider<NewCarShortcutTrackingServiceImpl> trackingServiceImplProvider) {
    return new VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory(module, trackingServiceImplProvider);
  }

  public static NewCarShortcutTrackingService providesNewCarShortcutTrackingService(
      VehicleSearchModule instance, NewCarShortcutTrackingServiceImpl trackingServiceImpl) {
    return Preconditions.checkNotNull(instance.providesNewCarShortcutTrackingService(trackingServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
