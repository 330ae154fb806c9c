/*
 * Supplies an EditingEquipmentTransformer by resolving the ILocalizationService Provider and
 * passing the instance to EditListingModule.providesEditingEquipmentTransformer. The factory keeps
 * only the module and that Provider, so each get() builds a fresh transformer.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesEditingEquipmentTransformerFactory implements Factory<EditingEquipmentTransformer> {
  private final EditListingModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesEditingEquipmentTransformerFactory(EditListingModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditingEquipmentTransformer get() {
    // The Provider is asked only at this point, never at construction. A null return from the
    // module throws NullPointerException with the given message instead of reaching the caller.
    return Preconditions.checkNotNull(module.providesEditingEquipmentTransformer(localizationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditListingModule_ProvidesEditingEquipmentTransformerFactory create(
      EditListingModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesEditingEquipmentTransformerFactory(module, localizationServiceProvider);
  }

  /**
   * Makes the same module call with an ils instance supplied directly and applies the same null
   * check.
   */
  public static EditingEquipmentTransformer providesEditingEquipmentTransformer(
      EditListingModule instance, ILocalizationService ils) {
    return Preconditions.checkNotNull(instance.providesEditingEquipmentTransformer(ils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
