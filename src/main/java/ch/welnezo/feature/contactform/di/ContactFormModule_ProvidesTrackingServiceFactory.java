/*
 * Supplies a ContactFormTracking to the Dagger graph by delegating to
 * ContactFormModule.providesTrackingService. The factory holds the module and four providers. Each
 * get() asks every provider for a value, in the order of the module method's parameters, and hands
 * them to the static providesTrackingService helper. That helper rejects a null result, so a
 * broken module method fails at the point of injection. create() and the static helper also let
 * graph code that already holds the module or the finished dependencies skip the instance path.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.contactform.ContactFormTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module instance is kept so that get() can call its non-static provides method. Each provider
 * is resolved only when get() runs, never in the constructor.
 */
public final class ContactFormModule_ProvidesTrackingServiceFactory implements Factory<ContactFormTracking> {
  private final ContactFormModule module;

  private final Provider<IGtmService> gtmTrackingServiceProvider;

  private final Provider<FacebookService> facebookTrackingServiceProvider;

  private final Provider<BranchService> branchTrackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  public ContactFormModule_ProvidesTrackingServiceFactory(ContactFormModule module,
      Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    this.module = module;
    this.gtmTrackingServiceProvider = gtmTrackingServiceProvider;
    this.facebookTrackingServiceProvider = facebookTrackingServiceProvider;
    this.branchTrackingServiceProvider = branchTrackingServiceProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
  }

  @Override
  public ContactFormTracking get() {
    // Nothing is cached here, so every get() call runs the module method again. Whether the result
    // is a shared or a new ContactFormTracking depends on the module and on the scoping of the
    // four providers.
    return providesTrackingService(module, gtmTrackingServiceProvider.get(), facebookTrackingServiceProvider.get(), branchTrackingServiceProvider.get(), masterDataUsecaseProvider.get());
  }

  public static ContactFormModule_ProvidesTrackingServiceFactory create(ContactFormModule module,
      Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    return new ContactFormModule_ProvidesTrackingServiceFactory(module, gtmTrackingServiceProvider, facebookTrackingServiceProvider, branchTrackingServiceProvider, masterDataUsecaseProvider);
  }

  public static ContactFormTracking providesTrackingService(ContactFormModule instance, IGtmService gtmTrackingService, FacebookService facebookTrackingService, BranchService branchTrackingService, MasterDataUsecase masterDataUsecase) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. Callers can therefore rely on a non-null ContactFormTracking.
    return Preconditions.checkNotNull(instance.providesTrackingService(gtmTrackingService, facebookTrackingService, branchTrackingService, masterDataUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
