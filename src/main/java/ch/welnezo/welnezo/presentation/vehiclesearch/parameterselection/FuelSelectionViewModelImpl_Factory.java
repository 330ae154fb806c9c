/*
 * Builds FuelSelectionViewModelImpl objects for Dagger. Two providers, for the search
 * configuration service and the parameter selection transformer, are resolved on each get(), and
 * the results are passed to newInstance, which calls the constructor.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection;

import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers.ParameterSelectionTransformer;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelSelectionViewModelImpl_Factory
    implements Factory<FuelSelectionViewModelImpl> {
  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<ParameterSelectionTransformer> transformerProvider;

  public FuelSelectionViewModelImpl_Factory(
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<ParameterSelectionTransformer> transformerProvider) {
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public FuelSelectionViewModelImpl get() {
    // Both providers are asked on every call, so each get() yields a new view model.
    return newInstance(searchConfigurationServiceProvider.get(), transformerProvider.get());
  }

  public static FuelSelectionViewModelImpl_Factory create(
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<ParameterSelectionTransformer> transformerProvider) {
    // Only wraps the providers; nothing is resolved yet.
    return new FuelSelectionViewModelImpl_Factory(searchConfigurationServiceProvider, transformerProvider);
  }

  public static FuelSelectionViewModelImpl newInstance(
      ISearchConfigurationService searchConfigurationService,
      ParameterSelectionTransformer transformer) {
    // Direct construction path for callers that already hold both dependencies.
    return new FuelSelectionViewModelImpl(searchConfigurationService, transformer);
  }
}
