/*
 * Produces a DetailQualiLogoTransformer by fetching a translation block transformer and a
 * localization service from their providers and handing both to
 * VehicleDetailModule.providesTransformer. get resolves the two providers anew on each call, and
 * create wraps the constructor. The static providesTransformer does the same work from ready
 * instances, and both build paths throw if the module returns null.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesTransformerFactory implements Factory<DetailQualiLogoTransformer> {
  private final VehicleDetailModule module;

  private final Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleDetailModule_ProvidesTransformerFactory(VehicleDetailModule module,
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.translationBlockTransformerProvider = translationBlockTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailQualiLogoTransformer get() {
    // The translation block transformer goes first and the localization service second, matching
    // the module method's parameter order; a null result raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providesTransformer(
            translationBlockTransformerProvider.get(), localizationServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleDetailModule_ProvidesTransformerFactory create(VehicleDetailModule module,
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleDetailModule_ProvidesTransformerFactory(
        module, translationBlockTransformerProvider, localizationServiceProvider);
  }

  /**
   * Used when both dependencies are already at hand, so no provider is consulted.
   */
  public static DetailQualiLogoTransformer providesTransformer(VehicleDetailModule instance,
      TranslationBlockUiModelTransformerImpl translationBlockTransformer,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(
        instance.providesTransformer(translationBlockTransformer, localizationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
