/*
 * Adapts the module's tracking-service method into a provider. Each get pulls the application and
 * tag-manager service from their providers and then calls the module. The factory does no caching
 * of its own, and the component wraps it to keep one instance. A null result from the module
 * becomes a NullPointerException instead of being handed on to callers.
 */
package ch.welnezo.welnezo.dealerreview.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DealerReviewModule_ProvidesDealerReviewTrackingServiceFactory implements Factory<IDealerReviewTrackingService> {
  private final DealerReviewModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public DealerReviewModule_ProvidesDealerReviewTrackingServiceFactory(
      DealerReviewModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IDealerReviewTrackingService get() {
    // Both providers are read on every call, so each get repeats the upstream lookups before the
    // module is invoked.
    return providesDealerReviewTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static DealerReviewModule_ProvidesDealerReviewTrackingServiceFactory create(
      DealerReviewModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    return new DealerReviewModule_ProvidesDealerReviewTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  // Takes the module as an explicit argument, so the same null check on the result applies whether
  // it is called from get or on its own.
  public static IDealerReviewTrackingService providesDealerReviewTrackingService(
      DealerReviewModule instance, Application application, IGtmService gtmService) {
    return Preconditions.checkNotNull(instance.providesDealerReviewTrackingService(application, gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
