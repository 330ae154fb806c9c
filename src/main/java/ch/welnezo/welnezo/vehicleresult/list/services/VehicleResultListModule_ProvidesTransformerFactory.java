/*
 * Supplies VehicleResultListTransformer by resolving a TopVehicleTransformer and an
 * ILocalizationService from their providers inside get() and passing them to the module's
 * providesTransformer. The result must not be null, and no instance is kept between calls, so each
 * get() builds the transformer anew through the module.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.vehicleresult.list.transformers.VehicleResultListTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultListModule_ProvidesTransformerFactory implements Factory<VehicleResultListTransformer> {
  private final VehicleResultListModule module;

  private final Provider<TopVehicleTransformer> topVehicleTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleResultListModule_ProvidesTransformerFactory(VehicleResultListModule module,
      Provider<TopVehicleTransformer> topVehicleTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.topVehicleTransformerProvider = topVehicleTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public VehicleResultListTransformer get() {
    // The top-vehicle transformer is resolved before the localization service, because of Java's
    // left-to-right argument evaluation.
    return providesTransformer(module, topVehicleTransformerProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleResultListModule_ProvidesTransformerFactory create(
      VehicleResultListModule module,
      Provider<TopVehicleTransformer> topVehicleTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleResultListModule_ProvidesTransformerFactory(module, topVehicleTransformerProvider, localizationServiceProvider);
  }

  /**
   * Usable directly by callers that already hold both dependencies; get() relies on it as well.
   */
  public static VehicleResultListTransformer providesTransformer(VehicleResultListModule instance,
      TopVehicleTransformer topVehicleTransformer,
      ILocalizationService localizationService) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null transformer.
    return Preconditions.checkNotNull(instance.providesTransformer(topVehicleTransformer, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
