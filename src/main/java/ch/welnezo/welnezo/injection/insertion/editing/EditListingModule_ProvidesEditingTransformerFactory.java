/*
 * Supplies an EditingTransformer by resolving one ILocalizationService and calling
 * EditListingModule.providesEditingTransformer with it. Each get() repeats both steps and keeps no
 * result.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesEditingTransformerFactory implements Factory<EditingTransformer> {
  private final EditListingModule module;

  /**
   * Kept unresolved, so creating this factory does not create a localization service.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesEditingTransformerFactory(EditListingModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditingTransformer get() {
    // A null transformer from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesEditingTransformer(localizationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditListingModule_ProvidesEditingTransformerFactory create(EditListingModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesEditingTransformerFactory(module, localizationServiceProvider);
  }

  public static EditingTransformer providesEditingTransformer(EditListingModule instance,
      ILocalizationService ils) {
    return Preconditions.checkNotNull(instance.providesEditingTransformer(ils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
