/*
 * Dagger factory for the big-image boolean. get() boxes the value that the module's isBigImageSize
 * returns, which is the flag fixed when the module was constructed.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import dagger.internal.Factory;

public final class VehicleDetailModule_IsBigImageSizeFactory implements Factory<Boolean> {
  private final VehicleDetailModule module;

  public VehicleDetailModule_IsBigImageSizeFactory(VehicleDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return isBigImageSize(module);
  }

  public static VehicleDetailModule_IsBigImageSizeFactory create(VehicleDetailModule module) {
    return new VehicleDetailModule_IsBigImageSizeFactory(module);
  }

  /**
   * The static form lets callers read the flag without creating a factory.
   */
  public static boolean isBigImageSize(VehicleDetailModule instance) {
    return instance.isBigImageSize();
  }
}
