/*
 * Dagger Factory that builds DetailSummaryTransformerImpl from providers of the favorite service
 * and the localization service.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailSummaryTransformerImpl_Factory implements Factory<DetailSummaryTransformerImpl> {
  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailSummaryTransformerImpl_Factory(
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Each call takes both dependencies from their providers and returns a new transformer.
   */
  @Override
  public DetailSummaryTransformerImpl get() {
    return newInstance(favoriteServiceProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Only wraps the two providers in a new factory; neither provider is called until get runs.
   */
  public static DetailSummaryTransformerImpl_Factory create(
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailSummaryTransformerImpl_Factory(favoriteServiceProvider, localizationServiceProvider);
  }

  /**
   * The arguments are passed by position, favorite service first, so their order must match the
   * constructor.
   */
  public static DetailSummaryTransformerImpl newInstance(IVehicleFavoriteService favoriteService,
      ILocalizationService localizationService) {
    return new DetailSummaryTransformerImpl(favoriteService, localizationService);
  }
}
