/*
 * Supplies a StartingProductTransformer to Dagger: get fetches a LocalizationUseCase from its
 * provider and passes it with the held module to the static method, which calls the module's
 * provider method and rejects a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.presentation.transformer.StartingProductTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideStartingProductTransformerFactory implements Factory<StartingProductTransformer> {
  private final InsertionModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public InsertionModule_ProvideStartingProductTransformerFactory(InsertionModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public StartingProductTransformer get() {
    // The localization use case is fetched and the module method runs on every call; nothing is
    // cached here.
    return provideStartingProductTransformer(module, localizationUseCaseProvider.get());
  }

  public static InsertionModule_ProvideStartingProductTransformerFactory create(
      InsertionModule module, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new InsertionModule_ProvideStartingProductTransformerFactory(module, localizationUseCaseProvider);
  }

  /**
   * Callable without a factory instance; a null from the module throws NullPointerException with
   * the message below.
   */
  public static StartingProductTransformer provideStartingProductTransformer(InsertionModule instance,
      LocalizationUseCase localizationUseCase) {
    return Preconditions.checkNotNull(instance.provideStartingProductTransformer(localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
