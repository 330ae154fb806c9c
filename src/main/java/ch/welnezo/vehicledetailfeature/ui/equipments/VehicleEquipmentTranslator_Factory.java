/*
 * Builds VehicleEquipmentTranslator objects from a provider of LocalizationUseCase. create wraps
 * the provider once, get builds a translator from it on demand, and newInstance is the static path
 * for a caller that already holds the dependency.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleEquipmentTranslator_Factory implements Factory<VehicleEquipmentTranslator> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleEquipmentTranslator_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VehicleEquipmentTranslator get() {
    // Asks the provider on every call, so whether translators share one LocalizationUseCase
    // depends on how that provider is bound.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static VehicleEquipmentTranslator_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new VehicleEquipmentTranslator_Factory(localizationUseCaseProvider);
  }

  public static VehicleEquipmentTranslator newInstance(LocalizationUseCase localizationUseCase) {
    return new VehicleEquipmentTranslator(localizationUseCase);
  }
}
