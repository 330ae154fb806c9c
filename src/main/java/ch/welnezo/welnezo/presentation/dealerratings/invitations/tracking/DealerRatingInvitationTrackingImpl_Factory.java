/*
 * Builds DealerRatingInvitationTrackingImpl objects for Dagger from an Android Application
 * provider and a GTM service provider. Both are resolved only when get runs and then passed
 * through newInstance to the tracking constructor.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerRatingInvitationTrackingImpl_Factory implements Factory<DealerRatingInvitationTrackingImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public DealerRatingInvitationTrackingImpl_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  /**
   * The Application is fetched before the GTM service, since Java evaluates arguments left to
   * right, and each call returns a new tracking object.
   */
  @Override
  public DealerRatingInvitationTrackingImpl get() {
    return newInstance(applicationProvider.get(), gtmServiceProvider.get());
  }

  public static DealerRatingInvitationTrackingImpl_Factory create(
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new DealerRatingInvitationTrackingImpl_Factory(applicationProvider, gtmServiceProvider);
  }

  public static DealerRatingInvitationTrackingImpl newInstance(Application application,
      IGtmService gtmService) {
    return new DealerRatingInvitationTrackingImpl(application, gtmService);
  }
}
