/*
 * Supplies EmailConfirmationTrackingServiceImpl objects from three providers: the application, the
 * tag manager service and the master data use case. get resolves all three on each call and passes
 * them to newInstance, which is the single place that calls the constructor. For that reason the
 * constructor, create and newInstance keep the same argument order.
 */
package ch.welnezo.welnezo.presentation.contact.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailConfirmationTrackingServiceImpl_Factory implements Factory<EmailConfirmationTrackingServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<MasterDataUsecase> masterDataServiceProvider;

  public EmailConfirmationTrackingServiceImpl_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public EmailConfirmationTrackingServiceImpl get() {
    // Providers are resolved left to right on every call, and a fresh tracking service is built
    // each time; any sharing comes only from how the providers themselves are scoped.
    return newInstance(applicationProvider.get(), gtmServiceProvider.get(), masterDataServiceProvider.get());
  }

  public static EmailConfirmationTrackingServiceImpl_Factory create(
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider) {
    return new EmailConfirmationTrackingServiceImpl_Factory(applicationProvider, gtmServiceProvider, masterDataServiceProvider);
  }

  public static EmailConfirmationTrackingServiceImpl newInstance(Application application,
      IGtmService gtmService, MasterDataUsecase masterDataUsecase) {
    return new EmailConfirmationTrackingServiceImpl(application, gtmService, masterDataUsecase);
  }
}
