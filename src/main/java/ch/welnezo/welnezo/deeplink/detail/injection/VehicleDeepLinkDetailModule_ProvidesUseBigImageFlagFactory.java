/*
 * Adapts VehicleDeepLinkDetailModule.providesUseBigImageFlag to the Factory interface, boxing the
 * module's boolean into a Boolean on each get().
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import dagger.internal.Factory;

public final class VehicleDeepLinkDetailModule_ProvidesUseBigImageFlagFactory implements Factory<Boolean> {
  private final VehicleDeepLinkDetailModule module;

  public VehicleDeepLinkDetailModule_ProvidesUseBigImageFlagFactory(VehicleDeepLinkDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // No null check is needed, because Boolean.valueOf on a primitive never returns null; with
    // this module the value is always TRUE.
    return Boolean.valueOf(module.providesUseBigImageFlag());
  }

  public static VehicleDeepLinkDetailModule_ProvidesUseBigImageFlagFactory create(VehicleDeepLinkDetailModule module) {
    return new VehicleDeepLinkDetailModule_ProvidesUseBigImageFlagFactory(module);
  }

  /** Proxies {@link VehicleDeepLinkDetailModule#providesUseBigImageFlag()}. */
  public static boolean providesUseBigImageFlag(VehicleDeepLinkDetailModule instance) {
    return instance.providesUseBigImageFlag();
  }
}
