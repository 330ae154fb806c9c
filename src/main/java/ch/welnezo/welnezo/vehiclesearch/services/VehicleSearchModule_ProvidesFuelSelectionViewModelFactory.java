/*
 * Factory Dagger calls to obtain the fuel selection view model, holding the module and the
 * providers for its two inputs. Each get() asks both providers for a value and then calls the
 * module's unscoped method, so every call yields a new view model.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.ParameterSelectionViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers.ParameterSelectionTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesFuelSelectionViewModelFactory implements Factory<ParameterSelectionViewModel> {
  private final VehicleSearchModule module;

  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<ParameterSelectionTransformerImpl> transformerProvider;

  public VehicleSearchModule_ProvidesFuelSelectionViewModelFactory(VehicleSearchModule module,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<ParameterSelectionTransformerImpl> transformerProvider) {
    this.module = module;
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  /**
   * Providers are asked in argument order, search configuration first; if one throws, the
   * transformer provider is never called and no view model is built.
   */
  @Override
  public ParameterSelectionViewModel get() {
    return providesFuelSelectionViewModel(module, searchConfigurationServiceProvider.get(), transformerProvider.get());
  }

  public static VehicleSearchModule_ProvidesFuelSelectionViewModelFactory create(
      VehicleSearchModule module,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<ParameterSelectionTransformerImpl> transformerProvider) {
    return new VehicleSearchModule_ProvidesFuelSelectionViewModelFactory(module, searchConfigurationServiceProvider, transformerProvider);
  }

  /**
   * Wraps the module call in Dagger's null check, so a module method that returned null fails at
   * once with a NullPointerException carrying the message shown instead of injecting null.
   */
  public static ParameterSelectionViewModel providesFuelSelectionViewModel(
      VehicleSearchModule instance,
      ISearchConfigurationService searchConfigurationService,
      ParameterSelectionTransformerImpl transformer) {
    return Preconditions.checkNotNull(instance.providesFuelSelectionViewModel(searchConfigurationService, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
