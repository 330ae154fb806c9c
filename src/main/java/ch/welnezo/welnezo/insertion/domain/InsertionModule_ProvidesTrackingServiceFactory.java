/*
 * Adapts the module's tracking service method to Dagger's Factory. It holds providers for the GTM
 * service and the Application and resolves both only when get() is called. The static helper
 * forwards them to the module and rejects a null result.
 */
package ch.welnezo.welnezo.insertion.domain;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvidesTrackingServiceFactory implements Factory<IInsertionTrackingService> {
  private final InsertionModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<Application> applicationProvider;

  public InsertionModule_ProvidesTrackingServiceFactory(InsertionModule module, Provider<IGtmService> gtmServiceProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IInsertionTrackingService get() {
    // The GTM service goes first and the Application second, following providesTrackingService's
    // signature; the module reverses them for the constructor.
    return providesTrackingService(module, gtmServiceProvider.get(), applicationProvider.get());
  }

  public static InsertionModule_ProvidesTrackingServiceFactory create(InsertionModule module, Provider<IGtmService> gtmServiceProvider, Provider<Application> applicationProvider) {
    return new InsertionModule_ProvidesTrackingServiceFactory(module, gtmServiceProvider, applicationProvider);
  }

  public static IInsertionTrackingService providesTrackingService(InsertionModule instance, IGtmService gtmService, Application application) {
    // checkNotNull throws a NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.providesTrackingService(gtmService, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
