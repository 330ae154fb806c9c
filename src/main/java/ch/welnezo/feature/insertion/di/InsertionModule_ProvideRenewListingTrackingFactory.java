/*
 * Supplies a RenewListingTracking to Dagger: get fetches an IGtmService from its provider and
 * passes it with the held module to the static method, which calls the module's provider method
 * and throws NullPointerException on a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideRenewListingTrackingFactory implements Factory<RenewListingTracking> {
  private final InsertionModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  public InsertionModule_ProvideRenewListingTrackingFactory(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public RenewListingTracking get() {
    // The GTM service is fetched and the module method runs on every call; no instance is cached
    // in this factory.
    return provideRenewListingTracking(module, gtmServiceProvider.get());
  }

  public static InsertionModule_ProvideRenewListingTrackingFactory create(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    return new InsertionModule_ProvideRenewListingTrackingFactory(module, gtmServiceProvider);
  }

  public static RenewListingTracking provideRenewListingTracking(InsertionModule instance,
      IGtmService gtmService) {
    return Preconditions.checkNotNull(instance.provideRenewListingTracking(gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
