/*
 * Builds a VehicleEquipmentTranslator by fetching a LocalizationUseCase from its provider and
 * handing it to VehicleEquipmentModule.providesTranslation. create() wires the module and the
 * provider. get() produces the translator, and the static helper throws if the module returns
 * null.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleEquipmentModule_ProvidesTranslationFactory implements Factory<VehicleEquipmentTranslator> {
  private final VehicleEquipmentModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleEquipmentModule_ProvidesTranslationFactory(VehicleEquipmentModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VehicleEquipmentTranslator get() {
    // No caching happens here: every get() resolves the provider again and calls the module method
    // again.
    return providesTranslation(module, localizationUseCaseProvider.get());
  }

  public static VehicleEquipmentModule_ProvidesTranslationFactory create(
      VehicleEquipmentModule module, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new VehicleEquipmentModule_ProvidesTranslationFactory(module, localizationUseCaseProvider);
  }

  public static VehicleEquipmentTranslator providesTranslation(VehicleEquipmentModule instance,
      LocalizationUseCase localizationUseCase) {
    // A null from providesTranslation becomes a NullPointerException here instead of reaching the
    // class that asked for the translator.
    return Preconditions.checkNotNull(instance.providesTranslation(localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
