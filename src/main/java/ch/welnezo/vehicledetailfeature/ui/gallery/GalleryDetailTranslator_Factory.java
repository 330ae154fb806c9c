/*
 * Builds GalleryDetailTranslator objects from a provider of LocalizationUseCase, using the same
 * create, get and newInstance steps as VehicleEquipmentTranslator_Factory.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryDetailTranslator_Factory implements Factory<GalleryDetailTranslator> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public GalleryDetailTranslator_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public GalleryDetailTranslator get() {
    // Each call builds a new translator around whatever LocalizationUseCase the provider returns
    // at that moment.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static GalleryDetailTranslator_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new GalleryDetailTranslator_Factory(localizationUseCaseProvider);
  }

  public static GalleryDetailTranslator newInstance(LocalizationUseCase localizationUseCase) {
    return new GalleryDetailTranslator(localizationUseCase);
  }
}
