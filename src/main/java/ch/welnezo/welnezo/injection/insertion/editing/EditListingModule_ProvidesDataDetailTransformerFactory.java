/*
 * Adapts the module's data-detail transformer provider method to Dagger's Factory interface. Each
 * get() pulls an ILocalizationService from its provider, calls the module method with it, and
 * throws a NullPointerException with the given message if that method returns null.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditListingModule_ProvidesDataDetailTransformerFactory implements Factory<EditingVehicleDataDetailTransformer> {
  private final EditListingModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesDataDetailTransformerFactory(EditListingModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditingVehicleDataDetailTransformer get() {
    // No result is stored, so repeated get() calls build a fresh transformer each time unless
    // something outside caches it.
    return providesDataDetailTransformer(module, localizationServiceProvider.get());
  }

  public static EditListingModule_ProvidesDataDetailTransformerFactory create(
      EditListingModule module, Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesDataDetailTransformerFactory(module, localizationServiceProvider);
  }

  // Static entry point that calls the module method directly with the same null check as get().
  public static EditingVehicleDataDetailTransformer providesDataDetailTransformer(
      EditListingModule instance, ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesDataDetailTransformer(localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
