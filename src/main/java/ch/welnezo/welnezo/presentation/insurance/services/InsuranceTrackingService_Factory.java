/*
 * Dagger factory for InsuranceTrackingService that holds providers for the Application and the
 * IGtmService. Each get() asks both providers for a value and constructs a new service from them
 * through newInstance. create is a static entry point that does the same as the constructor.
 */
package ch.welnezo.welnezo.presentation.insurance.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceTrackingService_Factory implements Factory<InsuranceTrackingService> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public InsuranceTrackingService_Factory(
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public InsuranceTrackingService get() {
    // The Application is requested before the GTM service, matching the constructor's parameter
    // order.
    return newInstance(applicationProvider.get(), gtmServiceProvider.get());
  }

  public static InsuranceTrackingService_Factory create(
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    return new InsuranceTrackingService_Factory(applicationProvider, gtmServiceProvider);
  }

  public static InsuranceTrackingService newInstance(Application application,
      IGtmService gtmService) {
    return new InsuranceTrackingService(application, gtmService);
  }
}
