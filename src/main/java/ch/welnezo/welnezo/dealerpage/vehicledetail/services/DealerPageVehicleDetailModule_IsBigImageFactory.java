/*
 * Provides the module's boolean flag to Dagger. get() reads the flag from the module on each call
 * and autoboxes it into a Boolean, and the static isBigImage reads it without needing a factory
 * instance.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import dagger.internal.Factory;

public final class DealerPageVehicleDetailModule_IsBigImageFactory implements Factory<Boolean> {
  private final DealerPageVehicleDetailModule module;

  public DealerPageVehicleDetailModule_IsBigImageFactory(DealerPageVehicleDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return isBigImage(module);
  }

  public static DealerPageVehicleDetailModule_IsBigImageFactory create(
      DealerPageVehicleDetailModule module) {
    return new DealerPageVehicleDetailModule_IsBigImageFactory(module);
  }

  public static boolean isBigImage(DealerPageVehicleDetailModule instance) {
    return instance.isBigImage();
  }
}
