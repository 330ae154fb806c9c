/*
 * Dagger factory that reads the image-size flag from the given module on each get and returns it
 * boxed as a Boolean.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import dagger.internal.Factory;

public final class AlternativeDetailModule_IsBigImageSizeFactory implements Factory<Boolean> {
  private final AlternativeDetailModule module;

  public AlternativeDetailModule_IsBigImageSizeFactory(AlternativeDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return isBigImageSize(module);
  }

  public static AlternativeDetailModule_IsBigImageSizeFactory create(AlternativeDetailModule module) {
    return new AlternativeDetailModule_IsBigImageSizeFactory(module);
  }

  /**
   * This static entry point lets callers get the value without a factory object; it only delegates
   * to the module.
   */
  public static boolean isBigImageSize(AlternativeDetailModule instance) {
    return instance.isBigImageSize();
  }
}
