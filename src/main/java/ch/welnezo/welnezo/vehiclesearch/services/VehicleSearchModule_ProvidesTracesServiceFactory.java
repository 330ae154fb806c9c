/*
 * Supplies TracesService from a FirebaseConfig. get() resolves the config provider and passes the
 * value to VehicleSearchModule.providesTracesService through the static helper, which guards the
 * result against null. Nothing is cached, so each get() runs the module method again.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.TracesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesTracesServiceFactory implements Factory<TracesService> {
  private final VehicleSearchModule module;

  /**
   * Read only inside get(), so the configuration is fetched when a TracesService is requested
   * rather than when the factory is built.
   */
  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public VehicleSearchModule_ProvidesTracesServiceFactory(VehicleSearchModule module,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.module = module;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  @Override
  public TracesService get() {
    return providesTracesService(module, firebaseConfigProvider.get());
  }

  public static VehicleSearchModule_ProvidesTracesServiceFactory create(VehicleSearchModule module,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new VehicleSearchModule_ProvidesTracesServiceFactory(module, firebaseConfigProvider);
  }

  public static TracesService providesTracesService(VehicleSearchModule module,
      FirebaseConfig firebaseConfig) {
    return Preconditions.checkNotNull(module.providesTracesService(firebaseConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
