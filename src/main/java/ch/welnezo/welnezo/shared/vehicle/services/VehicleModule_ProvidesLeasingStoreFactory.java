/*
 * Supplies ILeasingStore instances from VehicleModule.providesLeasingStore, with no further
 * dependencies. get calls the module on each request, and a null result fails with a
 * NullPointerException carrying the message below.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleModule_ProvidesLeasingStoreFactory implements Factory<ILeasingStore> {
  private final VehicleModule module;

  public VehicleModule_ProvidesLeasingStoreFactory(VehicleModule module) {
    this.module = module;
  }

  @Override
  public ILeasingStore get() {
    return providesLeasingStore(module);
  }

  public static VehicleModule_ProvidesLeasingStoreFactory create(VehicleModule module) {
    return new VehicleModule_ProvidesLeasingStoreFactory(module);
  }

  public static ILeasingStore providesLeasingStore(VehicleModule instance) {
    return Preconditions.checkNotNull(instance.providesLeasingStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
