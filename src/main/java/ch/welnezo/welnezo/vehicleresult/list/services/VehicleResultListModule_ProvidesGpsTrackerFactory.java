/*
 * Dagger factory for the GpsTracker binding. get() reads the Application from its provider and
 * calls the module's providesGpsTracker, which constructs a new GpsTracker. As no instance is
 * cached here, each get() builds a fresh tracker unless the caller applies the activity scope.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.GpsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultListModule_ProvidesGpsTrackerFactory implements Factory<GpsTracker> {
  private final VehicleResultListModule module;

  private final Provider<Application> applicationProvider;

  public VehicleResultListModule_ProvidesGpsTrackerFactory(VehicleResultListModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GpsTracker get() {
    return providesGpsTracker(module, applicationProvider.get());
  }

  public static VehicleResultListModule_ProvidesGpsTrackerFactory create(
      VehicleResultListModule module, Provider<Application> applicationProvider) {
    return new VehicleResultListModule_ProvidesGpsTrackerFactory(module, applicationProvider);
  }

  /**
   * A null return from the module would raise a NullPointerException with the message below rather
   * than inject null.
   */
  public static GpsTracker providesGpsTracker(VehicleResultListModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesGpsTracker(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
