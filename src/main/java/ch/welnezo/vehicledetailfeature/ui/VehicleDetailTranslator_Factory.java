/*
 * Creates VehicleDetailTranslator through its constructor, taking a LocalizationUseCase from the
 * provider on each get(). Every call builds a new translator. newInstance lets a caller that
 * already holds the use case skip the provider.
 */
package ch.welnezo.vehicledetailfeature.ui;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailTranslator_Factory implements Factory<VehicleDetailTranslator> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleDetailTranslator_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VehicleDetailTranslator get() {
    // Neither the use case nor the translator is cached here.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static VehicleDetailTranslator_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new VehicleDetailTranslator_Factory(localizationUseCaseProvider);
  }

  public static VehicleDetailTranslator newInstance(LocalizationUseCase localizationUseCase) {
    return new VehicleDetailTranslator(localizationUseCase);
  }
}
