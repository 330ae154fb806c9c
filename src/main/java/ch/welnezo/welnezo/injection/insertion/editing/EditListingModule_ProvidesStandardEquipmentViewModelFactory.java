/*
 * Supplies an EditingEquipmentViewModel through
 * EditListingModule.providesStandardEquipmentViewModel. Its inputs and flow match the
 * optional-equipment factory exactly; the only difference is which module method it calls. On
 * every get(), the factory pulls an edit-listing service, a localization service and a transformer
 * from its providers. It then hands them to the static helper, which rejects a null result. This
 * class keeps no cached instance, so any reuse of the view model comes from how the factory is
 * wrapped where it is wired.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesStandardEquipmentViewModelFactory implements Factory<EditingEquipmentViewModel> {
  /**
   * Holds the module instance whose standard-equipment method creates the result.
   */
  private final EditListingModule module;

  /**
   * Kept as a provider so the service is fetched lazily on each get().
   */
  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<EditingEquipmentTransformer> transformerProvider;

  public EditListingModule_ProvidesStandardEquipmentViewModelFactory(EditListingModule module,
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
    // Arguments follow the module method's order: edit-listing service, localization service,
    // transformer.
    return providesStandardEquipmentViewModel(module, editListingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  /**
   * Factory method used by wiring code; equivalent to calling the constructor.
   */
  public static EditListingModule_ProvidesStandardEquipmentViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingEquipmentTransformer> transformerProvider) {
    return new EditListingModule_ProvidesStandardEquipmentViewModelFactory(module, editListingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  /**
   * Works without a factory object. A null return from the module becomes a NullPointerException
   * carrying the message below, rather than being passed on.
   */
  public static EditingEquipmentViewModel providesStandardEquipmentViewModel(
      EditListingModule instance, EditListingService editListingService,
      ILocalizationService localizationService, EditingEquipmentTransformer transformer) {
    return Preconditions.checkNotNull(instance.providesStandardEquipmentViewModel(editListingService, localizationService, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
