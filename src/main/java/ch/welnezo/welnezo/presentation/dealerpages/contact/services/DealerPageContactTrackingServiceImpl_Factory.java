/*
 * Builds DealerPageContactTrackingServiceImpl objects for the Dagger object graph from four
 * providers: the GTM, native tracking, Branch and Facebook services. The providers are only stored
 * at construction and asked for values inside get, which passes all four to newInstance and so to
 * the service constructor; create is a static shortcut to this constructor.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.services;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageContactTrackingServiceImpl_Factory implements Factory<DealerPageContactTrackingServiceImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Nothing is checked here, so a null provider only fails later, with a NullPointerException on
   * the first get.
   */
  public DealerPageContactTrackingServiceImpl_Factory(Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried GTM, native, Branch,
   * Facebook; if one throws, the later ones are skipped and no service is built, and each
   * successful call returns a new object.
   */
  @Override
  public DealerPageContactTrackingServiceImpl get() {
    return newInstance(gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), facebookServiceProvider.get());
  }

  public static DealerPageContactTrackingServiceImpl_Factory create(
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new DealerPageContactTrackingServiceImpl_Factory(gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, facebookServiceProvider);
  }

  /**
   * Takes already resolved services and bypasses the providers, so callers can build the service
   * without going through get.
   */
  public static DealerPageContactTrackingServiceImpl newInstance(IGtmService gtmService,
      INativeTrackingService nativeTrackingService, BranchService branchService,
      FacebookService facebookService) {
    return new DealerPageContactTrackingServiceImpl(gtmService, nativeTrackingService, branchService, facebookService);
  }
}
