/*
 * Supplies a NewCarTransformer by calling NewCarModule.providesTransformer with a localization
 * service. Each get() resolves the provider at that moment and routes the value through the static
 * helper, which refuses a null result. DaggerNewCarComponent wraps this factory in DoubleCheck, so
 * within one component only the first get() reaches the module.
 */
package ch.welnezo.welnezo.injection.newcar;

import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarModule_ProvidesTransformerFactory implements Factory<NewCarTransformer> {
  private final NewCarModule module;

  /**
   * Kept as a provider so the service is looked up only when get() runs.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  public NewCarModule_ProvidesTransformerFactory(NewCarModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public NewCarTransformer get() {
    return providesTransformer(module, localizationServiceProvider.get());
  }

  /**
   * Used by DaggerNewCarComponent.initialize; same effect as the constructor.
   */
  public static NewCarModule_ProvidesTransformerFactory create(NewCarModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new NewCarModule_ProvidesTransformerFactory(module, localizationServiceProvider);
  }

  /**
   * Static path that needs no factory object; it throws a NullPointerException with this message
   * if the module returns null.
   */
  public static NewCarTransformer providesTransformer(NewCarModule instance,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesTransformer(localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
