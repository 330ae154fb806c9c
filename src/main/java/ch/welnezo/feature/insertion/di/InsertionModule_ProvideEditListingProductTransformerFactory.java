/*
 * Supplies a RenewListingTransformer to Dagger, built from a LocalizationUseCase: get fetches the
 * use case from its provider and passes it with the held module to the static method, which calls
 * the module's provider method and rejects a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideEditListingProductTransformerFactory implements Factory<RenewListingTransformer> {
  private final InsertionModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public InsertionModule_ProvideEditListingProductTransformerFactory(InsertionModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public RenewListingTransformer get() {
    // Runs the module method on every call; the transformer is not cached here.
    return provideEditListingProductTransformer(module, localizationUseCaseProvider.get());
  }

  public static InsertionModule_ProvideEditListingProductTransformerFactory create(
      InsertionModule module, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new InsertionModule_ProvideEditListingProductTransformerFactory(module, localizationUseCaseProvider);
  }

  /**
   * The module method named provideEditListingProductTransformer is the one that yields the
   * RenewListingTransformer; a null return throws NullPointerException.
   */
  public static RenewListingTransformer provideEditListingProductTransformer(
      InsertionModule instance, LocalizationUseCase localizationUseCase) {
    return Preconditions.checkNotNull(instance.provideEditListingProductTransformer(localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
