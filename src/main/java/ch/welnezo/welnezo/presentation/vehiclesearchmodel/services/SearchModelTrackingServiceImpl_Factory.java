/*
 * Supplies SearchModelTrackingServiceImpl instances for Dagger by combining the Android
 * Application with an IGtmService. Both providers are kept from construction. get() resolves the
 * application first and then the service, and passes both to newInstance, which calls the
 * constructor. create is the static entry for building the factory.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelTrackingServiceImpl_Factory implements Factory<SearchModelTrackingServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public SearchModelTrackingServiceImpl_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public SearchModelTrackingServiceImpl get() {
    // Nothing is cached here, so each call returns a new tracking service.
    return newInstance(applicationProvider.get(), gtmServiceProvider.get());
  }

  public static SearchModelTrackingServiceImpl_Factory create(
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new SearchModelTrackingServiceImpl_Factory(applicationProvider, gtmServiceProvider);
  }

  public static SearchModelTrackingServiceImpl newInstance(Application application,
      IGtmService gtmService) {
    return new SearchModelTrackingServiceImpl(application, gtmService);
  }
}
