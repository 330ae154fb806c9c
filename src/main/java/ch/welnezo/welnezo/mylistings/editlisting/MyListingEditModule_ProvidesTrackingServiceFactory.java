/*
 * Adapts MyListingEditModule.providesTrackingService into a Factory. get resolves the application
 * and the GTM service from their providers, passes them to the module and rejects a null result.
 */
package ch.welnezo.welnezo.mylistings.editlisting;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.editlisting.services.IMyListingEditTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingEditModule_ProvidesTrackingServiceFactory implements Factory<IMyListingEditTrackingService> {
  private final MyListingEditModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public MyListingEditModule_ProvidesTrackingServiceFactory(MyListingEditModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IMyListingEditTrackingService get() {
    // Nothing is cached here. Each call resolves both providers and asks the module for a new
    // service, which is why the component wraps this factory in DoubleCheck to keep one instance.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  /**
   * Only stores its arguments; no provider is called until get runs.
   */
  public static MyListingEditModule_ProvidesTrackingServiceFactory create(MyListingEditModule module, Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new MyListingEditModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static IMyListingEditTrackingService providesTrackingService(MyListingEditModule module, Application application, IGtmService gtmService) {
    // A null return from the module throws NullPointerException with this message, so a null
    // service is never injected.
    return Preconditions.checkNotNull(module.providesTrackingService(application, gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
