/*
 * Supplies an EditListingExtraProductViewModel through
 * EditListingModule.providesInsertionDataAdditionalProductsViewModel. It feeds that method an
 * EditListingService, an ITrackingService and an ILocalizationService. The factory stores the
 * module and three Providers and resolves them only inside get(), so each call creates a new view
 * model. The static method accepts ready instances instead and shares the null check.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesInsertionDataAdditionalProductsViewModelFactory implements Factory<EditListingExtraProductViewModel> {
  private final EditListingModule module;

  /**
   * The bound type is EditListingExtraProductViewModel even though the module method is named for
   * additional products.
   */
  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesInsertionDataAdditionalProductsViewModelFactory(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditListingExtraProductViewModel get() {
    // The edit-listing service is resolved first, then tracking, then localization. An exception
    // in any of them aborts before the module is called, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesInsertionDataAdditionalProductsViewModel(editListingServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditListingModule_ProvidesInsertionDataAdditionalProductsViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesInsertionDataAdditionalProductsViewModelFactory(module, editListingServiceProvider, trackingServiceProvider, localizationServiceProvider);
  }

  /**
   * The same module call and null check as get(), for callers that already hold the three
   * services.
   */
  public static EditListingExtraProductViewModel providesInsertionDataAdditionalProductsViewModel(
      EditListingModule instance, EditListingService editListingService,
      ITrackingService trackingService, ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesInsertionDataAdditionalProductsViewModel(editListingService, trackingService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
