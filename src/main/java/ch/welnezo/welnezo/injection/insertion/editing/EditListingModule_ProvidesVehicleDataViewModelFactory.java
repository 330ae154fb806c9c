/*
 * Produces an EditingVehicleDataViewModel by calling
 * EditListingModule.providesVehicleDataViewModel with four collaborators: an edit-listing service,
 * a master-data service, a localization service and a vehicle-data transformer. The factory holds
 * the module plus one provider per collaborator. Each get() resolves all four providers at that
 * moment and forwards the values, in the module method's parameter order, to the static helper,
 * which refuses a null view model. The class stores no result, so repeated get() calls build anew
 * unless a caching wrapper is placed around this factory.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesVehicleDataViewModelFactory implements Factory<EditingVehicleDataViewModel> {
  /**
   * The module whose method constructs the view model.
   */
  private final EditListingModule module;

  private final Provider<EditListingService> editListingServiceProvider;

  /**
   * Master-data provider; this is the one input the equipment and detail view-model factories do
   * not take.
   */
  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<EditingVehicleDataTransformer> transformerProvider;

  public EditListingModule_ProvidesVehicleDataViewModelFactory(EditListingModule module,
      Provider<EditListingService> editListingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingVehicleDataTransformer> transformerProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public EditingVehicleDataViewModel get() {
    // Each provider is asked once per get(), in the order edit-listing, master data, localization,
    // transformer; a provider that throws aborts creation before the module is called.
    return providesVehicleDataViewModel(module, editListingServiceProvider.get(), masterDataServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  /**
   * Static creation method for wiring code; same effect as the constructor.
   */
  public static EditListingModule_ProvidesVehicleDataViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingVehicleDataTransformer> transformerProvider) {
    return new EditListingModule_ProvidesVehicleDataViewModelFactory(module, editListingServiceProvider, masterDataServiceProvider, localizationServiceProvider, transformerProvider);
  }

  /**
   * Usable without a factory instance. A null from the module is turned into a
   * NullPointerException with the message below.
   */
  public static EditingVehicleDataViewModel providesVehicleDataViewModel(EditListingModule instance,
      EditListingService editListingService, IMasterDataService masterDataService,
      ILocalizationService localizationService, EditingVehicleDataTransformer transformer) {
    return Preconditions.checkNotNull(instance.providesVehicleDataViewModel(editListingService, masterDataService, localizationService, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
