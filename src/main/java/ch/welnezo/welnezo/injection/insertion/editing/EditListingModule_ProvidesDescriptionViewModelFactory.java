/*
 * Adapts the module's description view model provider method to Dagger's Factory interface. It
 * keeps the module and two providers; each get() asks both providers for a fresh value, passes
 * them to the module method, and throws a NullPointerException with the given message on a null
 * result.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditListingModule_ProvidesDescriptionViewModelFactory implements Factory<EditingVehicleDescriptionViewModel> {
  private final EditListingModule module;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesDescriptionViewModelFactory(EditListingModule module,
      Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditingVehicleDescriptionViewModel get() {
    // Nothing is memoised here: each call asks both providers again and builds a new view model
    // through the module.
    return providesDescriptionViewModel(module, editListingServiceProvider.get(), localizationServiceProvider.get());
  }

  public static EditListingModule_ProvidesDescriptionViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesDescriptionViewModelFactory(module, editListingServiceProvider, localizationServiceProvider);
  }

  // Static path to the same module method with the same null check, usable without creating a
  // factory; parameter order follows the module method's.
  public static EditingVehicleDescriptionViewModel providesDescriptionViewModel(
      EditListingModule instance, EditListingService editListingService,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesDescriptionViewModel(editListingService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
