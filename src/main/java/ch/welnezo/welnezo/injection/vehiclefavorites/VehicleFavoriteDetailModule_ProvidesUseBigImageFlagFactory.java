/*
 * Exposes the module's big-image flag through Dagger's Provider contract, boxing the primitive
 * because Factory needs an object type.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import dagger.internal.Factory;

public final class VehicleFavoriteDetailModule_ProvidesUseBigImageFlagFactory implements Factory<Boolean> {
  private final VehicleFavoriteDetailModule module;

  public VehicleFavoriteDetailModule_ProvidesUseBigImageFlagFactory(VehicleFavoriteDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Boolean.valueOf(providesUseBigImageFlag(module));
  }

  public static VehicleFavoriteDetailModule_ProvidesUseBigImageFlagFactory create(
      VehicleFavoriteDetailModule module) {
    return new VehicleFavoriteDetailModule_ProvidesUseBigImageFlagFactory(module);
  }

  /**
   * Returns the primitive straight from the module; no null check is needed because a boolean
   * cannot be null.
   */
  public static boolean providesUseBigImageFlag(VehicleFavoriteDetailModule instance) {
    return instance.providesUseBigImageFlag();
  }
}
