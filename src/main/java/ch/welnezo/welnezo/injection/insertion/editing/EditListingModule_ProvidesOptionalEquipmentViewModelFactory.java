/*
 * Builds an EditingEquipmentViewModel by calling
 * EditListingModule.providesOptionalEquipmentViewModel with an edit-listing service, a
 * localization service and an equipment transformer. The factory keeps the module and three
 * providers. Each get() asks every provider for a value at that moment and passes the values, in
 * the module method's parameter order, to the static helper, which refuses a null result. Nothing
 * here caches, so whether repeated get() calls share objects depends on the providers that were
 * passed in and on any wrapper around this factory.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesOptionalEquipmentViewModelFactory implements Factory<EditingEquipmentViewModel> {
  /**
   * The module whose method actually constructs the view model; get() delegates to it and never
   * builds the object itself.
   */
  private final EditListingModule module;

  /**
   * Providers are stored rather than instances, so each dependency is resolved only when get()
   * runs, not when the factory is created.
   */
  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<EditingEquipmentTransformer> transformerProvider;

  public EditListingModule_ProvidesOptionalEquipmentViewModelFactory(EditListingModule module,
      Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingEquipmentTransformer> transformerProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public EditingEquipmentViewModel get() {
    // The values are fetched in the order the module method declares its parameters: edit-listing
    // service, then localization service, then transformer.
    return providesOptionalEquipmentViewModel(module, editListingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  /**
   * Static entry point for wiring code; it does exactly what the constructor does.
   */
  public static EditListingModule_ProvidesOptionalEquipmentViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingEquipmentTransformer> transformerProvider) {
    return new EditListingModule_ProvidesOptionalEquipmentViewModelFactory(module, editListingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  /**
   * Callable without a factory instance. If the module method returns null, this throws a
   * NullPointerException with the given message, so callers never receive null.
   */
  public static EditingEquipmentViewModel providesOptionalEquipmentViewModel(
      EditListingModule instance, EditListingService editListingService,
      ILocalizationService localizationService, EditingEquipmentTransformer transformer) {
    return Preconditions.checkNotNull(instance.providesOptionalEquipmentViewModel(editListingService, localizationService, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
