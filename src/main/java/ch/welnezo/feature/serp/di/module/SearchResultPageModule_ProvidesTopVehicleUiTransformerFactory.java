/*
 * Provides TopVehicleUiTransformer to Dagger. get() resolves a TopVehicleUiTransformerImpl from
 * its provider and hands it to the module's providesTopVehicleUiTransformer, returning that result
 * under the interface type. Nothing is cached here, so each get() call resolves the implementation
 * and calls the module method again.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory implements Factory<TopVehicleUiTransformer> {
  private final SearchResultPageModule module;

  private final Provider<TopVehicleUiTransformerImpl> topVehicleUiTransformerImplProvider;

  public SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory(
      SearchResultPageModule module,
      Provider<TopVehicleUiTransformerImpl> topVehicleUiTransformerImplProvider) {
    this.module = module;
    this.topVehicleUiTransformerImplProvider = topVehicleUiTransformerImplProvider;
  }

  @Override
  public TopVehicleUiTransformer get() {
    return providesTopVehicleUiTransformer(module, topVehicleUiTransformerImplProvider.get());
  }

  /**
   * create only stores the module and provider; the implementation is not resolved until get()
   * runs.
   */
  public static SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory create(
      SearchResultPageModule module,
      Provider<TopVehicleUiTransformerImpl> topVehicleUiTransformerImplProvider) {
    return new SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory(module, topVehicleUiTransformerImplProvider);
  }

  public static TopVehicleUiTransformer providesTopVehicleUiTransformer(
      SearchResultPageModule instance, TopVehicleUiTransformerImpl topVehicleUiTransformerImpl) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so get() never yields null.
    return Preconditions.checkNotNull(instance.providesTopVehicleUiTransformer(topVehicleUiTransformerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
