/*
 * Supplies an EditingVehicleBaseViewModel by resolving an IMasterDataService, an
 * EditListingService and an ILocalizationService. It hands them to
 * EditListingModule.providesInsertionDataVehicleViewModel. The three Providers are kept unresolved
 * until get(), which repeats the whole construction on each call and rejects null.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesInsertionDataVehicleViewModelFactory implements Factory<EditingVehicleBaseViewModel> {
  private final EditListingModule module;

  /**
   * The bound type is EditingVehicleBaseViewModel, although the module method is named for
   * insertion vehicle data.
   */
  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesInsertionDataVehicleViewModelFactory(EditListingModule module,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.editListingServiceProvider = editListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditingVehicleBaseViewModel get() {
    // Master data is resolved first, then the edit-listing service, then localization. If any
    // Provider throws, the module method is not reached, and a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesInsertionDataVehicleViewModel(masterDataServiceProvider.get(), editListingServiceProvider.get(), localizationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditListingModule_ProvidesInsertionDataVehicleViewModelFactory create(
      EditListingModule module, Provider<IMasterDataService> masterDataServiceProvider,
      Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesInsertionDataVehicleViewModelFactory(module, masterDataServiceProvider, editListingServiceProvider, localizationServiceProvider);
  }

  /**
   * Calls the module with mds, els and ils as given and checks the result against null the same
   * way.
   */
  public static EditingVehicleBaseViewModel providesInsertionDataVehicleViewModel(
      EditListingModule instance, IMasterDataService mds, EditListingService els,
      ILocalizationService ils) {
    return Preconditions.checkNotNull(instance.providesInsertionDataVehicleViewModel(mds, els, ils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
