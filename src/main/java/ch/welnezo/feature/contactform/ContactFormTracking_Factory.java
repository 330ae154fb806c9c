/*
 * Dagger factory that builds ContactFormTracking from four dependencies: an IGtmService, a
 * FacebookService, a BranchService and a MasterDataUsecase. It stores one Provider for each, and
 * get() takes a value from every provider and passes them to newInstance, which calls the
 * constructor directly. The factory keeps no instance of its own, so each get() call produces a
 * new ContactFormTracking.
 */
package ch.welnezo.feature.contactform;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFormTracking_Factory implements Factory<ContactFormTracking> {
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<FacebookService> facebookTrackingServiceProvider;

  private final Provider<BranchService> branchTrackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  public ContactFormTracking_Factory(Provider<IGtmService> gtmServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.facebookTrackingServiceProvider = facebookTrackingServiceProvider;
    this.branchTrackingServiceProvider = branchTrackingServiceProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
  }

  @Override
  public ContactFormTracking get() {
    // Java evaluates arguments left to right, so the providers are asked in the order GTM,
    // Facebook, Branch, then master data; a provider that throws stops construction before the
    // later ones are called.
    return newInstance(gtmServiceProvider.get(), facebookTrackingServiceProvider.get(), branchTrackingServiceProvider.get(), masterDataUsecaseProvider.get());
  }

  /**
   * Does the same as the constructor and gives callers a static entry point for building the
   * factory.
   */
  public static ContactFormTracking_Factory create(Provider<IGtmService> gtmServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    return new ContactFormTracking_Factory(gtmServiceProvider, facebookTrackingServiceProvider, branchTrackingServiceProvider, masterDataUsecaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all four dependencies.
   */
  public static ContactFormTracking newInstance(IGtmService gtmService,
      FacebookService facebookTrackingService, BranchService branchTrackingService,
      MasterDataUsecase masterDataUsecase) {
    return new ContactFormTracking(gtmService, facebookTrackingService, branchTrackingService, masterDataUsecase);
  }
}
