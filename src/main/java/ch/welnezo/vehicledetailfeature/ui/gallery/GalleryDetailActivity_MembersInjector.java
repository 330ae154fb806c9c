/*
 * Injects a GalleryDetailTranslator and an ImageLoader into fields of an existing
 * GalleryDetailActivity. injectMembers fetches one value from each stored provider and passes it
 * to that field's own static setter. Each setter can also be called alone to set just one field.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery;

import ch.welnezo.shared.services.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryDetailActivity_MembersInjector implements MembersInjector<GalleryDetailActivity> {
  private final Provider<GalleryDetailTranslator> translatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GalleryDetailActivity_MembersInjector(
      Provider<GalleryDetailTranslator> translatorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.translatorProvider = translatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GalleryDetailActivity> create(
      Provider<GalleryDetailTranslator> translatorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GalleryDetailActivity_MembersInjector(translatorProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GalleryDetailActivity instance) {
    // The translator is set before the image loader, but the two assignments don't depend on each
    // other. The order only decides which provider is queried first.
    injectTranslator(instance, translatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectTranslator(GalleryDetailActivity instance,
      GalleryDetailTranslator translator) {
    instance.translator = translator;
  }

  public static void injectImageLoader(GalleryDetailActivity instance, ImageLoader imageLoader) {
    // Like injectTranslator, this is a plain assignment that needs a non-private field and
    // replaces any value set earlier.
    instance.imageLoader = imageLoader;
  }
}
