/*
 * Supplies the login tracking service to Dagger. get() pulls an Application and an IGtmService
 * from their providers and hands both to LoginModule.providesTrackingService, which builds the
 * service. The static providesTrackingService makes the same module call with instances already at
 * hand, so both paths reject a null result the same way.
 */
package ch.welnezo.welnezo.account.login;

import android.app.Application;

import ch.welnezo.welnezo.account.login.services.ILoginTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvidesTrackingServiceFactory implements Factory<ILoginTrackingService> {
  private final LoginModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public LoginModule_ProvidesTrackingServiceFactory(LoginModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public ILoginTrackingService get() {
    // The providers are queried on each call, so whether the same Application or IGtmService comes
    // back is decided by them, not by this factory.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static LoginModule_ProvidesTrackingServiceFactory create(LoginModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    return new LoginModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static ILoginTrackingService providesTrackingService(LoginModule instance,
      Application application,
      IGtmService gtmService) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null service never reaches the graph.
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
