/*
 * Produces DetailGalleryTransformerImpl for Dagger from two providers: a Boolean image-size flag
 * and the localization service.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailGalleryTransformerImpl_Factory implements Factory<DetailGalleryTransformerImpl> {
  /**
   * Its value becomes the constructor's isHighResolutionImagesEnabled flag.
   */
  private final Provider<Boolean> bigImageSizeProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailGalleryTransformerImpl_Factory(Provider<Boolean> bigImageSizeProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.bigImageSizeProvider = bigImageSizeProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailGalleryTransformerImpl get() {
    // The Boolean is unboxed when passed to newInstance, so a null from the provider throws
    // NullPointerException. A fresh transformer is made on each call.
    return newInstance(bigImageSizeProvider.get(), localizationServiceProvider.get());
  }

  public static DetailGalleryTransformerImpl_Factory create(
      Provider<Boolean> bigImageSizeProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailGalleryTransformerImpl_Factory(bigImageSizeProvider, localizationServiceProvider);
  }

  /**
   * Direct construction path that get delegates to, usable with plain values and no providers.
   */
  public static DetailGalleryTransformerImpl newInstance(boolean bigImageSize,
      ILocalizationService localizationService) {
    return new DetailGalleryTransformerImpl(bigImageSize, localizationService);
  }
}
