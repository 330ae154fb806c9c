/*
 * Supplies DetailEquipmentTransformerImpl instances to Dagger, taking the localization service
 * from a Provider.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailEquipmentTransformerImpl_Factory implements Factory<DetailEquipmentTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailEquipmentTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailEquipmentTransformerImpl get() {
    // Asks the provider again on each call and builds a new transformer each time, so no instance
    // is cached here.
    return newInstance(localizationServiceProvider.get());
  }

  public static DetailEquipmentTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailEquipmentTransformerImpl_Factory(localizationServiceProvider);
  }

  /**
   * Lets callers build the transformer with an already resolved service, without going through the
   * provider.
   */
  public static DetailEquipmentTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DetailEquipmentTransformerImpl(localizationService);
  }
}
