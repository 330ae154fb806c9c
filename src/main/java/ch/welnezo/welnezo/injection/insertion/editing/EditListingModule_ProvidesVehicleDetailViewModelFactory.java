/*
 * Builds an EditingVehicleDataDetailViewModel through
 * EditListingModule.providesVehicleDetailViewModel, using an edit-listing service, a localization
 * service and a detail transformer. The factory retains the module and three providers. On each
 * get(), it resolves the providers, passes the values to the static helper in the module method's
 * parameter order, and lets the helper reject a null result. Since nothing is memoized here,
 * object reuse across get() calls is decided by whatever wraps this factory.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesVehicleDetailViewModelFactory implements Factory<EditingVehicleDataDetailViewModel> {
  /**
   * Module instance that performs the actual construction.
   */
  private final EditListingModule module;

  /**
   * Stored as a provider so the service is looked up on each get(), not at factory creation.
   */
  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<EditingVehicleDataDetailTransformer> transformerProvider;

  public EditListingModule_ProvidesVehicleDetailViewModelFactory(EditListingModule module,
      Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingVehicleDataDetailTransformer> transformerProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public EditingVehicleDataDetailViewModel get() {
    // Order matches the module method: edit-listing service, localization service, detail
    // transformer.
    return providesVehicleDetailViewModel(module, editListingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  /**
   * Static creation path used when wiring; identical to the constructor.
   */
  public static EditListingModule_ProvidesVehicleDetailViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingVehicleDataDetailTransformer> transformerProvider) {
    return new EditListingModule_ProvidesVehicleDetailViewModelFactory(module, editListingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  /**
   * Callable without a factory object. If the module returns null, a NullPointerException with
   * this message is thrown instead.
   */
  public static EditingVehicleDataDetailViewModel providesVehicleDetailViewModel(
      EditListingModule instance, EditListingService editListingService,
      ILocalizationService localizationService, EditingVehicleDataDetailTransformer transformer) {
    return Preconditions.checkNotNull(instance.providesVehicleDetailViewModel(editListingService, localizationService, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
