/*
 * Supplies PushSearchJobTrackingServiceImpl objects to Dagger. Each time get() runs, it pulls the
 * Application and an IGtmService from its providers and passes them to the constructor through
 * newInstance. create builds the factory from the two providers without resolving them.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSearchJobTrackingServiceImpl_Factory implements Factory<PushSearchJobTrackingServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public PushSearchJobTrackingServiceImpl_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public PushSearchJobTrackingServiceImpl get() {
    // Resolution happens here rather than in the constructor, so the providers are only touched
    // when a tracking service is actually requested. Each call yields a new service.
    return newInstance(applicationProvider.get(), gtmServiceProvider.get());
  }

  public static PushSearchJobTrackingServiceImpl_Factory create(
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new PushSearchJobTrackingServiceImpl_Factory(applicationProvider, gtmServiceProvider);
  }

  public static PushSearchJobTrackingServiceImpl newInstance(Application application,
      IGtmService gtmService) {
    return new PushSearchJobTrackingServiceImpl(application, gtmService);
  }
}
