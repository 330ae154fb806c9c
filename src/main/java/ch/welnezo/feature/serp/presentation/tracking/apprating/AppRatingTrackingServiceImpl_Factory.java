/*
 * Supplies AppRatingTrackingServiceImpl objects to Dagger from a single IGtmService provider.
 * get() resolves that provider and passes the result through newInstance to the constructor, so
 * every call builds a new instance.
 */
package ch.welnezo.feature.serp.presentation.tracking.apprating;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingTrackingServiceImpl_Factory implements Factory<AppRatingTrackingServiceImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public AppRatingTrackingServiceImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public AppRatingTrackingServiceImpl get() {
    // The provider is queried again on each call, so each result gets whatever IGtmService the
    // provider returns at that moment.
    return newInstance(gtmServiceProvider.get());
  }

  public static AppRatingTrackingServiceImpl_Factory create(
      Provider<IGtmService> gtmServiceProvider) {
    return new AppRatingTrackingServiceImpl_Factory(gtmServiceProvider);
  }

  public static AppRatingTrackingServiceImpl newInstance(IGtmService gtmService) {
    return new AppRatingTrackingServiceImpl(gtmService);
  }
}
