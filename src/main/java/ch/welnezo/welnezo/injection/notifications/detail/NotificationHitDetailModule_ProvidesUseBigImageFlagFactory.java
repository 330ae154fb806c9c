/*
 * Exposes the module's image-size flag as a Boolean binding; get() autoboxes the primitive
 * returned by the static helper.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import dagger.internal.Factory;

public final class NotificationHitDetailModule_ProvidesUseBigImageFlagFactory implements Factory<Boolean> {
  private final NotificationHitDetailModule module;

  public NotificationHitDetailModule_ProvidesUseBigImageFlagFactory(NotificationHitDetailModule moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public Boolean get() {
    return providesUseBigImageFlag(module);
  }

  public static NotificationHitDetailModule_ProvidesUseBigImageFlagFactory create(NotificationHitDetailModule moduleParam) {
    return new NotificationHitDetailModule_ProvidesUseBigImageFlagFactory(moduleParam);
  }

  /**
   * Returns a primitive, which cannot be null, so unlike the other module factories there is no
   * null check here.
   */
  public static boolean providesUseBigImageFlag(NotificationHitDetailModule instance) {
    return instance.providesUseBigImageFlag();
  }
}
