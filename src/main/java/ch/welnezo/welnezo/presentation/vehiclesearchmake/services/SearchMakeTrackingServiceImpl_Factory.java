/*
 * Supplies SearchMakeTrackingServiceImpl instances for Dagger by pairing the Android Application
 * with an IGtmService. The factory keeps both providers, and get() resolves the application first
 * and the service second. It then hands both to newInstance, which calls the constructor. create
 * is the static way to build the factory from providers.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMakeTrackingServiceImpl_Factory implements Factory<SearchMakeTrackingServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public SearchMakeTrackingServiceImpl_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public SearchMakeTrackingServiceImpl get() {
    // No instance is kept, so each call returns a fresh tracking service.
    return newInstance(applicationProvider.get(), gtmServiceProvider.get());
  }

  public static SearchMakeTrackingServiceImpl_Factory create(
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new SearchMakeTrackingServiceImpl_Factory(applicationProvider, gtmServiceProvider);
  }

  public static SearchMakeTrackingServiceImpl newInstance(Application application,
      IGtmService gtmService) {
    return new SearchMakeTrackingServiceImpl(application, gtmService);
  }
}
