/*
 * Supplies a GalleryDetailTranslator by passing a LocalizationUseCase to the module's
 * providesTranslation. get resolves the use case from its provider on each call and hands it to
 * the static helper, which rejects a null result.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryDetailModule_ProvidesTranslationFactory implements Factory<GalleryDetailTranslator> {
  private final GalleryDetailModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public GalleryDetailModule_ProvidesTranslationFactory(GalleryDetailModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public GalleryDetailTranslator get() {
    // Nothing is cached here: every get asks the provider again and calls the module again, so
    // each call may yield a new translator unless the module returns a shared one.
    return providesTranslation(module, localizationUseCaseProvider.get());
  }

  public static GalleryDetailModule_ProvidesTranslationFactory create(GalleryDetailModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new GalleryDetailModule_ProvidesTranslationFactory(module, localizationUseCaseProvider);
  }

  public static GalleryDetailTranslator providesTranslation(GalleryDetailModule instance,
      LocalizationUseCase localizationUseCase) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // whatever depends on the translator.
    return Preconditions.checkNotNull(instance.providesTranslation(localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
