/*
 * Dagger factory for the tracking service. It holds one provider per dependency of the module
 * method. On each get it resolves all four and passes them to the module, which constructs a new
 * DealerPageEmailContactTrackingService. The static create and providesTrackingService helpers
 * give the same result, without or with already-resolved arguments.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageEmailContactModule_ProvidesTrackingServiceFactory implements Factory<IDealerPageEmailContactTrackingService> {
  private final DealerPageEmailContactModule module;

  /**
   * Providers are stored unresolved, so the dependencies are only obtained when get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public DealerPageEmailContactModule_ProvidesTrackingServiceFactory(DealerPageEmailContactModule module, Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider, Provider<BranchService> branchServiceProvider, Provider<FacebookService> facebookServiceProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public IDealerPageEmailContactTrackingService get() {  
    // Providers are read in the module method's parameter order: application, IGtmService,
    // BranchService, FacebookService. Any change here has to keep matching that signature.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), branchServiceProvider.get(), facebookServiceProvider.get());
  }

  public static DealerPageEmailContactModule_ProvidesTrackingServiceFactory create(DealerPageEmailContactModule module, Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider, Provider<BranchService> branchServiceProvider, Provider<FacebookService> facebookServiceProvider) {  
    return new DealerPageEmailContactModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, branchServiceProvider, facebookServiceProvider);
  }

  public static IDealerPageEmailContactTrackingService providesTrackingService(DealerPageEmailContactModule module, Application application, IGtmService gtmService, BranchService branchService, FacebookService facebookService) {  
    // If the module returns null, this throws NullPointerException with the message below instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.providesTrackingService(application, gtmService, branchService, facebookService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
