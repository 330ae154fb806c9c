/*
 * Builds ParameterSelectionTransformerImpl objects for Dagger. The factory stores a single
 * localization service provider. Each get() resolves that provider and passes the value to
 * newInstance, which calls the constructor.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParameterSelectionTransformerImpl_Factory
    implements Factory<ParameterSelectionTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public ParameterSelectionTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public ParameterSelectionTransformerImpl get() {
    // Resolves the localization service on every call and returns a new transformer each time.
    return newInstance(localizationServiceProvider.get());
  }

  public static ParameterSelectionTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new ParameterSelectionTransformerImpl_Factory(localizationServiceProvider);
  }

  public static ParameterSelectionTransformerImpl newInstance(
      ILocalizationService localizationService) {
    // Lets a caller that already holds a localization service build the transformer without a
    // provider.
    return new ParameterSelectionTransformerImpl(localizationService);
  }
}
