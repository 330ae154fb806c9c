/*
 * Supplies an EditListingProductViewModel to Dagger by passing four resolved dependencies to
 * EditListingModule.providesEditListingProductViewModel. The constructor or create stores the
 * module and one Provider per dependency. Each get() asks every Provider for an instance, calls
 * the module method and rejects a null result. Nothing is cached here, so each get() runs the
 * module method again. The static method makes the same call with instances the caller already
 * has.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking;
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesEditListingProductViewModelFactory implements Factory<EditListingProductViewModel> {
  private final EditListingModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<PrivateProductUseCase> productUseCaseProvider;

  private final Provider<EditListingProductTransformer> transformerProvider;

  private final Provider<ProductTracking> productTrackingProvider;

  public EditListingModule_ProvidesEditListingProductViewModelFactory(EditListingModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<PrivateProductUseCase> productUseCaseProvider,
      Provider<EditListingProductTransformer> transformerProvider,
      Provider<ProductTracking> productTrackingProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.transformerProvider = transformerProvider;
    this.productTrackingProvider = productTrackingProvider;
  }

  @Override
  public EditListingProductViewModel get() {
    // Java evaluates arguments left to right, so the localization use case is fetched first and
    // product tracking last. If an earlier Provider throws, the later ones are never asked. A null
    // from the module surfaces here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesEditListingProductViewModel(localizationUseCaseProvider.get(), productUseCaseProvider.get(), transformerProvider.get(), productTrackingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of the constructor that adds no checks, so a null Provider goes unnoticed until
   * get() dereferences it.
   */
  public static EditListingModule_ProvidesEditListingProductViewModelFactory create(
      EditListingModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<PrivateProductUseCase> productUseCaseProvider,
      Provider<EditListingProductTransformer> transformerProvider,
      Provider<ProductTracking> productTrackingProvider) {
    return new EditListingModule_ProvidesEditListingProductViewModelFactory(module, localizationUseCaseProvider, productUseCaseProvider, transformerProvider, productTrackingProvider);
  }

  /**
   * Serves callers that hold lluc, ppuc, elpt and pt directly, with the same null check as get().
   */
  public static EditListingProductViewModel providesEditListingProductViewModel(
      EditListingModule instance, LocalizationUseCase lluc, PrivateProductUseCase ppuc,
      EditListingProductTransformer elpt, ProductTracking pt) {
    return Preconditions.checkNotNull(instance.providesEditListingProductViewModel(lluc, ppuc, elpt, pt), "Cannot return null from a non-@Nullable @Provides method");
  }
}
