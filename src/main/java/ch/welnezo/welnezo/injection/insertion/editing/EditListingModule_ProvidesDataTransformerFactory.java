/*
 * Adapts the module's vehicle-data transformer provider method to Dagger's Factory interface. It
 * holds the module and one provider per service parameter; each get() pulls a value from every
 * provider, passes them to the module method, and throws a NullPointerException with the given
 * message if the result is null. The static create and the static provider method offer the same
 * construction without, and with, an existing factory instance.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditListingModule_ProvidesDataTransformerFactory implements Factory<EditingVehicleDataTransformer> {
  private final EditListingModule module;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesDataTransformerFactory(EditListingModule module,
      Provider<EditListingService> editListingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditingVehicleDataTransformer get() {
    // Java evaluates arguments left to right, so the providers are asked in the order editing
    // service, master data, localization on every call; no value is kept between calls.
    return providesDataTransformer(module, editListingServiceProvider.get(), masterDataServiceProvider.get(), localizationServiceProvider.get());
  }

  public static EditListingModule_ProvidesDataTransformerFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesDataTransformerFactory(module, editListingServiceProvider, masterDataServiceProvider, localizationServiceProvider);
  }

  // Argument order must match the module method's parameter order, since the three services are
  // passed positionally.
  public static EditingVehicleDataTransformer providesDataTransformer(EditListingModule instance,
      EditListingService editListingService, IMasterDataService masterDataService,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesDataTransformer(editListingService, masterDataService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
