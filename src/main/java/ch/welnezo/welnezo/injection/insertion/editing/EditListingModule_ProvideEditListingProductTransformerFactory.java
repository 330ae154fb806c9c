/*
 * Adapts the module's product-transformer provider method to Dagger's Factory interface. get()
 * pulls a LocalizationUseCase from its provider on every call, passes it to the module method, and
 * turns a null result into a NullPointerException with the given message.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditListingModule_ProvideEditListingProductTransformerFactory implements Factory<EditListingProductTransformer> {
  private final EditListingModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public EditListingModule_ProvideEditListingProductTransformerFactory(EditListingModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public EditListingProductTransformer get() {
    // Nothing is cached here, so each get() asks the provider again and calls the module method
    // again; once-per-component behaviour has to come from outside this class.
    return provideEditListingProductTransformer(module, localizationUseCaseProvider.get());
  }

  public static EditListingModule_ProvideEditListingProductTransformerFactory create(
      EditListingModule module, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new EditListingModule_ProvideEditListingProductTransformerFactory(module, localizationUseCaseProvider);
  }

  // Lets callers use the module method directly while keeping the same null check as get().
  public static EditListingProductTransformer provideEditListingProductTransformer(
      EditListingModule instance, LocalizationUseCase localizationUseCase) {
    return Preconditions.checkNotNull(instance.provideEditListingProductTransformer(localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
