/*
 * Provides the DetailQualiLogoTransformer binding. get() resolves the concrete translation block
 * transformer and the localization service from their providers, then asks the module to build a
 * DetailQualiLogoTransformerImpl from them. The static providesTransformer performs that build and
 * rejects a null result. The factory stores no instance between calls.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageVehicleDetailModule_ProvidesTransformerFactory implements Factory<DetailQualiLogoTransformer> {
  private final DealerPageVehicleDetailModule module;

  /**
   * Typed to the concrete implementation class, matching the module method's parameter, so the
   * graph must bind that class itself.
   */
  private final Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageVehicleDetailModule_ProvidesTransformerFactory(
      DealerPageVehicleDetailModule module,
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.translationBlockTransformerProvider = translationBlockTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailQualiLogoTransformer get() {
    // Both providers are consulted on every call. This builds a new transformer each time unless
    // the component caches the result under the activity scope.
    return providesTransformer(module, translationBlockTransformerProvider.get(), localizationServiceProvider.get());
  }

  public static DealerPageVehicleDetailModule_ProvidesTransformerFactory create(
      DealerPageVehicleDetailModule module,
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageVehicleDetailModule_ProvidesTransformerFactory(module, translationBlockTransformerProvider, localizationServiceProvider);
  }

  public static DetailQualiLogoTransformer providesTransformer(
      DealerPageVehicleDetailModule instance,
      TranslationBlockUiModelTransformerImpl translationBlockTransformer,
      ILocalizationService localizationService) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not nullable.
    return Preconditions.checkNotNull(instance.providesTransformer(translationBlockTransformer, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
