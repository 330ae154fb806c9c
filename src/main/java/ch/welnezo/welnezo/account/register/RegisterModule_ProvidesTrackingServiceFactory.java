/*
 * Adapts the module's tracking-service method to Dagger's Factory interface: get pulls each
 * argument from its provider, calls the module and rejects a null result. The factory keeps no
 * instance, so every get builds a new service; the component wraps it in DoubleCheck to keep one.
 */
package ch.welnezo.welnezo.account.register;

import android.app.Application;

import ch.welnezo.welnezo.account.register.services.IRegisterTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidesTrackingServiceFactory
    implements Factory<IRegisterTrackingService> {
  private final RegisterModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get.
   */
  public RegisterModule_ProvidesTrackingServiceFactory(
      RegisterModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
  }

  @Override
  public IRegisterTrackingService get() {
    // Arguments are fetched in parameter order on each call; if any provider throws, the build
    // stops before the module runs.
    return providesTrackingService(
        module, applicationProvider.get(), gtmServiceProvider.get(), branchServiceProvider.get());
  }

  public static RegisterModule_ProvidesTrackingServiceFactory create(
      RegisterModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider) {
    return new RegisterModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, branchServiceProvider);
  }

  /**
   * Static so the null check can be used without a factory instance; a null from the module throws
   * with the non-nullable message.
   */
  public static IRegisterTrackingService providesTrackingService(
      RegisterModule module,
      Application application,
      IGtmService gtmService,
      BranchService branchService) {
    return Preconditions.checkNotNull(
        module.providesTrackingService(application, gtmService, branchService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
