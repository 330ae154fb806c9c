/*
 * Supplies a RenewListingViewModel to Dagger, built from four dependencies: get fetches a
 * LocalizationUseCase, a PrivateProductUseCase, a RenewListingTransformer and a
 * RenewListingTracking from their providers, in that order, and passes them with the held module
 * to the static method. That method calls the module's provider method and throws
 * NullPointerException if it returns null.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformer;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideRenewListingViewModelFactory implements Factory<RenewListingViewModel> {
  private final InsertionModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<PrivateProductUseCase> productUseCaseProvider;

  private final Provider<RenewListingTransformer> transformerProvider;

  private final Provider<RenewListingTracking> trackingProvider;

  /**
   * Holds providers rather than instances so that nothing is resolved until get runs.
   */
  public InsertionModule_ProvideRenewListingViewModelFactory(InsertionModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<PrivateProductUseCase> productUseCaseProvider,
      Provider<RenewListingTransformer> transformerProvider,
      Provider<RenewListingTracking> trackingProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.transformerProvider = transformerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public RenewListingViewModel get() {
    // Each provider is read on every call, so whether get sees fresh or shared dependencies
    // depends on how those providers are scoped.
    return provideRenewListingViewModel(module, localizationUseCaseProvider.get(), productUseCaseProvider.get(), transformerProvider.get(), trackingProvider.get());
  }

  public static InsertionModule_ProvideRenewListingViewModelFactory create(InsertionModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<PrivateProductUseCase> productUseCaseProvider,
      Provider<RenewListingTransformer> transformerProvider,
      Provider<RenewListingTracking> trackingProvider) {
    return new InsertionModule_ProvideRenewListingViewModelFactory(module, localizationUseCaseProvider, productUseCaseProvider, transformerProvider, trackingProvider);
  }

  /**
   * Parameter names differ from the types (createProductUseCase for the PrivateProductUseCase,
   * editListingProductTransformer for the RenewListingTransformer); order must match the module
   * method: localization, product use case, transformer, tracker.
   */
  public static RenewListingViewModel provideRenewListingViewModel(InsertionModule instance,
      LocalizationUseCase localizationUseCase, PrivateProductUseCase createProductUseCase,
      RenewListingTransformer editListingProductTransformer, RenewListingTracking tracker) {
    return Preconditions.checkNotNull(instance.provideRenewListingViewModel(localizationUseCase, createProductUseCase, editListingProductTransformer, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
