/*
 * Supplies a ProductTracking to Dagger: get fetches an IGtmService from its provider and passes it
 * with the held module to the static method, which calls the module's provider method and throws
 * NullPointerException on a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideProductTrackingFactory implements Factory<ProductTracking> {
  private final InsertionModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  public InsertionModule_ProvideProductTrackingFactory(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public ProductTracking get() {
    // Both the GTM service lookup and the module call happen on every get; no instance is kept
    // here.
    return provideProductTracking(module, gtmServiceProvider.get());
  }

  public static InsertionModule_ProvideProductTrackingFactory create(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    return new InsertionModule_ProvideProductTrackingFactory(module, gtmServiceProvider);
  }

  public static ProductTracking provideProductTracking(InsertionModule instance,
      IGtmService gtmService) {
    return Preconditions.checkNotNull(instance.provideProductTracking(gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
