/*
 * Produces the vehicle-detail tracking service for the notification detail graph. The factory
 * keeps the module plus one provider for each of the seven services the module method takes. Its
 * get() pulls a value from every provider in parameter order and then calls that method. It caches
 * nothing itself; reuse of one instance comes from the scope declared on the module method, not
 * from this class.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHitDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
  private final NotificationHitDetailModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Providers are stored as given, without null checks; a missing one fails only when get()
   * dereferences it.
   */
  public NotificationHitDetailModule_ProvidesTrackingServiceFactory(NotificationHitDetailModule moduleParam, Provider<Application> applicationProviderParam, Provider<IGtmService> gtmServiceProviderParam, Provider<INativeTrackingService> nativeTrackingServiceProviderParam, Provider<BranchService> branchServiceProviderParam, Provider<KruxService> kruxServiceProviderParam, Provider<IMasterDataService> masterDataServiceProviderParam, Provider<FacebookService> facebookServiceProviderParam) {
    this.module = moduleParam;

    this.applicationProvider = applicationProviderParam;

    this.gtmServiceProvider = gtmServiceProviderParam;

    this.nativeTrackingServiceProvider = nativeTrackingServiceProviderParam;

    this.branchServiceProvider = branchServiceProviderParam;

    this.kruxServiceProvider = kruxServiceProviderParam;

    this.masterDataServiceProvider = masterDataServiceProviderParam;

    this.facebookServiceProvider = facebookServiceProviderParam;
  }

  @Override
  public VehicleDetailTrackingService get() {
    // Every provider's get() runs on each call here. Dependencies that are unscoped in their own
    // bindings are therefore created anew each time a tracking service is built.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Wraps the constructor and takes the same eight arguments in the same order: the module first,
   * then providers matching the module method's parameters.
   */
  public static NotificationHitDetailModule_ProvidesTrackingServiceFactory create(NotificationHitDetailModule moduleParam, Provider<Application> applicationProviderParam, Provider<IGtmService> gtmServiceProviderParam, Provider<INativeTrackingService> nativeTrackingServiceProviderParam, Provider<BranchService> branchServiceProviderParam, Provider<KruxService> kruxServiceProviderParam, Provider<IMasterDataService> masterDataServiceProviderParam, Provider<FacebookService> facebookServiceProviderParam) {
    return new NotificationHitDetailModule_ProvidesTrackingServiceFactory(moduleParam, applicationProviderParam, gtmServiceProviderParam, nativeTrackingServiceProviderParam, branchServiceProviderParam, kruxServiceProviderParam, masterDataServiceProviderParam, facebookServiceProviderParam);
  }

  /**
   * Calls the module directly, so callers that already hold the seven services can build the
   * tracking service without providers. A null result becomes a NullPointerException with the
   * message below.
   */
  public static VehicleDetailTrackingService providesTrackingService(NotificationHitDetailModule instance, Application vehicleDetailActivity, IGtmService googleAnalytics, INativeTrackingService firebaseGoogleAnalytics, BranchService branchService, KruxService kruxService, IMasterDataService masterDataService, FacebookService facebookService) {
    return Preconditions.checkNotNull(instance.providesTrackingService(vehicleDetailActivity, googleAnalytics, firebaseGoogleAnalytics, branchService, kruxService, masterDataService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
