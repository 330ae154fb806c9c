/*
 * Factory exposing the module's image-size flag as a boxed Boolean. Each get calls isBigImageSize
 * on the held module, and the static helper lets callers reach the module without a factory
 * instance.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import dagger.internal.Factory;

public final class SingleHitDetailModule_IsBigImageSizeFactory implements Factory<Boolean> {
  private final SingleHitDetailModule module;

  public SingleHitDetailModule_IsBigImageSizeFactory(SingleHitDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return isBigImageSize(module);
  }

  public static SingleHitDetailModule_IsBigImageSizeFactory create(SingleHitDetailModule module) {
    return new SingleHitDetailModule_IsBigImageSizeFactory(module);
  }

  public static boolean isBigImageSize(SingleHitDetailModule instance) {
    return instance.isBigImageSize();
  }
}
