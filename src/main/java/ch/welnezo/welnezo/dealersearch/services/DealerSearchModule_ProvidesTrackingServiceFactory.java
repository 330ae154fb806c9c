/*
 * Factory for IDealerSearchTrackingService. On each get() it resolves the Application, IGtmService
 * and INativeTrackingService providers and passes the results to the module's
 * providesTrackingService through the static helper. The helper forwards to the module and throws
 * if the module returns null; nothing is cached in the factory itself.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesTrackingServiceFactory implements Factory<IDealerSearchTrackingService> {
  private final DealerSearchModule module;

  /**
   * The Application must be bound in the component's graph, since this factory only asks its
   * provider for it.
   */
  private final Provider<Application> mApplicationProvider;

  private final Provider<IGtmService> mGtmServiceProvider;

  private final Provider<INativeTrackingService> mNativeTrackingServiceProvider;

  public DealerSearchModule_ProvidesTrackingServiceFactory(
      DealerSearchModule module,
      Provider<Application> mApplicationProvider,
      Provider<IGtmService> mGtmServiceProvider,
      Provider<INativeTrackingService> mNativeTrackingServiceProvider) {
    this.module = module;
    this.mApplicationProvider = mApplicationProvider;
    this.mGtmServiceProvider = mGtmServiceProvider;
    this.mNativeTrackingServiceProvider = mNativeTrackingServiceProvider;
  }

  @Override
  public IDealerSearchTrackingService get() {
    // Each call queries all three providers in order, then invokes the module once.
    return providesTrackingService(module, mApplicationProvider.get(), mGtmServiceProvider.get(), mNativeTrackingServiceProvider.get());
  }

  public static DealerSearchModule_ProvidesTrackingServiceFactory create(
      DealerSearchModule module,
      Provider<Application> mApplicationProvider,
      Provider<IGtmService> mGtmServiceProvider,
      Provider<INativeTrackingService> mNativeTrackingServiceProvider) {
    return new DealerSearchModule_ProvidesTrackingServiceFactory(module, mApplicationProvider, mGtmServiceProvider, mNativeTrackingServiceProvider);
  }

  public static IDealerSearchTrackingService providesTrackingService(DealerSearchModule instance,
      Application application,
      IGtmService gtmService,
      INativeTrackingService nativeTrackingService) {
    // Rejects a null tracking service with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesTrackingService(application, gtmService, nativeTrackingService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
