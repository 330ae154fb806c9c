/*
 * Adapts MyListingListModule.providesTrackingService to a Factory whose get() fetches the
 * Application and IGtmService from their providers each time and passes them to the module. The
 * component wraps the result of create in DoubleCheck so it builds one tracking service.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingListModule_ProvidesTrackingServiceFactory implements Factory<IMyListingListTrackingService> {
  private final MyListingListModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public MyListingListModule_ProvidesTrackingServiceFactory(MyListingListModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IMyListingListTrackingService get() {
    // Both providers are asked, in argument order, on every call before the module runs.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static MyListingListModule_ProvidesTrackingServiceFactory create(MyListingListModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new MyListingListModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static IMyListingListTrackingService providesTrackingService(MyListingListModule instance,
      Application application, IGtmService gtmService) {
    // Rejects a null tracking service with a NullPointerException rather than handing it on to the
    // view model.
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
